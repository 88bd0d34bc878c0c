/*
 * Rebuilds one file from numbered parts on a thread of its own, which the constructor starts. run
 * first counts parts from 1 upward until the next name is missing, summing their sizes. It then
 * copies each part in order into the joined file, updating the progress bar and status label, and
 * can delete each part once it is copied. Subclasses change only suffix, which both the name
 * stripping and the part lookup go through, while getSize is a separate formatting helper.
 */
package lorrinia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Joiner - Joins name.v1, name.v2, ... back into name on a thread of its own, and gives file sizes
 * in the units the window shows.
 */
public class Joiner extends Thread {

    private final File firstPart, output;
    private final JProgressBar bar;
    private final JLabel status;
    private final boolean deleteParts;

    /**
     * Starts the join of the parts next to firstPart, for as long as the next one exists. output
     * still has the part suffix, which is taken off to name the joined file.
     */
    public Joiner(File firstPart, File output, JProgressBar bar, JLabel status, boolean deleteParts) {
        this.firstPart = firstPart;
        this.output = output;
        this.bar = bar;
        this.status = status;
        this.deleteParts = deleteParts;
        // The thread starts before the constructor returns, so run may already be under way;
        // callers wait for it with join, as the tests do.
        start();
    }

    /** The suffix of part number n, with its "v" in the case of the first part's. */
    protected String suffix(int n) {
        // Takes the second-to-last character of the first part's name: for a.bin.v1 that is 'v',
        // and part 3 then gives ".v3".
        return "." + firstPart.getName().charAt(firstPart.getName().length() - 2) + n;
    }

    private String withoutSuffix(File part) {
        // Cuts suffix(1)'s length off the path, so a.bin.v1 minus ".v1" gives a.bin; output is cut
        // the same way, so it must carry a suffix of that length too.
        return part.getPath().substring(0, part.getPath().length() - suffix(1).length());
    }

    public void run() {
        String base = withoutSuffix(firstPart);
        File joined = new File(withoutSuffix(output));
        long total = 0, done = 0;
        int parts = 0;
        // Counting stops at the first missing number, so a gap ends the join there; with no first
        // part, parts stays 0.
        for (File part; (part = new File(base + suffix(parts + 1))).exists(); parts++) {
            total += part.length();
        }
        byte[] buffer = new byte[65536];
        bar.setValue(0);
        try (OutputStream out = new FileOutputStream(joined)) {
            for (int i = 1; i <= parts; i++) {
                File part = new File(base + suffix(i));
                status.setText("Joiner: Joining part " + i + " of " + parts + "..");
                try (InputStream in = new FileInputStream(part)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // The percentage is worked out in long before the cast, e.g. 50000 of
                        // 100000 bytes gives 50.
                        bar.setValue((int) (done * 100 / total));
                    }
                }
                if (deleteParts) {
                    // Each part goes right after it is copied, so an error on a later part leaves
                    // the earlier ones already deleted.
                    part.delete();
                }
            }
        } catch (IOException ex) {
            status.setText("Joiner: Error- " + ex.getMessage());
            // Returning here skips the final 100 and the Done text.
            return;
        }
        bar.setValue(100);
        status.setText("Joiner: Done! " + parts + " parts have been joined into " + joined + "..");
    }

    /** Gives a size in bytes, KB, MB or GB, in steps of 1024, for example "1.50 KB". */
    public static String getSize(long bytes) {
        // Each step divides by a power of 1024, e.g. 1536 bytes gives 1536/1024 = 1.5, shown as
        // "1.50 KB".
        if (bytes < 1024) {
            return bytes + " bytes";
        } else if (bytes < 1024 * 1024) {
            return String.format("%.2f KB", bytes / 1024.0);
        } else if (bytes < 1024 * 1024 * 1024) {
            return String.format("%.2f MB", bytes / (1024.0 * 1024));
        }
        return String.format("%.2f GB", bytes / (1024.0 * 1024 * 1024));
    }
}
