/*
 * Cuts one file into consecutive pieces named output.v1, output.v2 and so on, on a thread the
 * constructor starts. One input stream is read across all parts, each receiving partSize bytes
 * except the last, which receives whatever remains, while the progress bar and status label follow
 * along. The input is deleted only after every part has been written without an IOException.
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
 * SplitterBySize - Splits a file into output.v1, output.v2, ... of a given size each, the last
 * one shorter, on a thread of its own.
 */
public class SplitterBySize extends Thread {

    private final File input, output;
    private final long partSize;
    private final int parts;
    private final JProgressBar bar;
    private final JLabel status;
    private final boolean deleteInput;

    /** Starts the split. A partSize of 0 throws ArithmeticException. */
    public SplitterBySize(File input, File output, long partSize, JProgressBar bar, JLabel status, boolean deleteInput) {
        // The part count rounds up: 100000 bytes at 40000 gives (100000 + 39999) / 40000 = 3. A
        // zero partSize throws here, before any thread starts.
        this(input, output, partSize, (int) ((input.length() + partSize - 1) / partSize), bar, status, deleteInput);
    }

    /** Starts writing the given number of parts, each partSize bytes but the last, which takes the rest. */
    protected SplitterBySize(File input, File output, long partSize, int parts, JProgressBar bar, JLabel status, boolean deleteInput) {
        this.input = input;
        this.output = output;
        this.partSize = partSize;
        this.parts = parts;
        this.bar = bar;
        this.status = status;
        this.deleteInput = deleteInput;
        start();
    }

    public void run() {
        long total = input.length(), done = 0;
        byte[] buffer = new byte[65536];
        bar.setValue(0);
        try (InputStream in = new FileInputStream(input)) {
            for (int i = 1; i <= parts; i++) {
                status.setText("Splitter: Writing part " + i + " of " + parts + "..");
                // The last part takes the total less what has been written, e.g. 100000 - 80000 =
                // 20000.
                long left = i < parts ? partSize : total - done;
                try (OutputStream out = new FileOutputStream(output + ".v" + i)) {
                    // Each read is capped at the bytes still owed to this part, so nothing spills
                    // into the next one; the loop also ends at end of input.
                    for (int n; left > 0 && (n = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0; ) {
                        out.write(buffer, 0, n);
                        left -= n;
                        done += n;
                        bar.setValue((int) (done * 100 / total));
                    }
                }
            }
        } catch (IOException ex) {
            status.setText("Splitter: Error- " + ex.getMessage());
            // Returning here keeps the input even when deleteInput is set.
            return;
        }
        if (deleteInput) {
            input.delete();
        }
        bar.setValue(100);
        status.setText("Splitter: Done! " + input.getName() + " has been split into " + parts + " parts..");
    }
}
