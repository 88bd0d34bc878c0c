/*
 * Splits a file into a fixed count of parts by working out the part size and handing both to
 * SplitterBySize, whose last part takes whatever is left.
 */
package lorrinia;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * SplitterByParts - Splits a file into a given number of parts of equal size, the last one also
 * taking the remainder, named as SplitterBySize names them.
 */
public class SplitterByParts extends SplitterBySize {

    /** Starts the split into the given number of parts. */
    public SplitterByParts(File input, File output, int parts, JProgressBar bar, JLabel status, boolean deleteInput) {
        // Integer division: 100000 bytes in 3 parts gives 33333 each, and the last part gets
        // 33334.
        super(input, output, input.length() / parts, parts, bar, status, deleteInput);
    }
}
