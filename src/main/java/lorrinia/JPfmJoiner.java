/*
 * Joins parts whose suffixes are three-digit numbers, such as .001, reusing the whole join of
 * Joiner and changing only how each part's suffix is formed.
 */
package lorrinia;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * JPfmJoiner - Joins name.001, name.002, ... back into name, the way Joiner joins its parts.
 */
public class JPfmJoiner extends Joiner {

    /** Starts the join of the parts next to firstPart, as Joiner does. */
    public JPfmJoiner(File firstPart, File output, JProgressBar bar, JLabel status, boolean deleteParts) {
        super(firstPart, output, bar, status, deleteParts);
    }

    /** The suffix of part number n, in three digits. */
    protected String suffix(int n) {
        // Part 1 gives ".001", so Joiner strips four characters from the names it is given.
        return String.format(".%03d", n);
    }
}
