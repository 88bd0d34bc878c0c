/*
 * Tests both splitters on real files in a temporary folder, checking part sizes, that the parts
 * rejoin into the input, the final bar value and status text, and what becomes of the input. A
 * zero part size refused in the constructor and a write into a missing folder are covered too.
 * write is shared with the other test classes.
 */
package lorrinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SplitterTest - Both split modes, the delete flag, a zero size and a write error.
 */
public class SplitterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JProgressBar bar = new JProgressBar();
    private final JLabel status = new JLabel();

    /** Fills the file with length random bytes and gives them back. */
    static byte[] write(File file, int length) throws IOException {
        byte[] data = new byte[length];
        // Seeding with the length makes the data repeatable for a given size.
        new Random(length).nextBytes(data);
        Files.write(file.toPath(), data);
        return data;
    }

    /** Checks that output.v1 ... hold data in parts of the given sizes, and nothing more. */
    private void assertParts(File output, byte[] data, long... sizes) throws IOException {
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int i = 1; i <= sizes.length; i++) {
            File part = new File(output + ".v" + i);
            // Sizes are checked in order, so the remainder has to land in the last part.
            assertEquals(sizes[i - 1], part.length());
            joined.write(Files.readAllBytes(part.toPath()));
        }
        // The next number must be absent, so no extra part was written.
        assertFalse(new File(output + ".v" + (sizes.length + 1)).exists());
        assertArrayEquals(data, joined.toByteArray());
        assertEquals(100, bar.getValue());
        assertTrue(status.getText(), status.getText().contains(sizes.length + " parts"));
    }

    @Test
    public void splitsIntoPartsAndKeepsInput() throws Exception {
        File input = tmp.newFile("a.bin");
        byte[] data = write(input, 100000);
        File output = new File(tmp.newFolder("out"), "a.bin");
        new SplitterByParts(input, output, 3, bar, status, false).join();
        // 100000 / 3 = 33333 for the first two parts, and the last takes 100000 - 66666 = 33334.
        assertParts(output, data, 33333, 33333, 33334);
        assertTrue(input.exists());
    }

    @Test
    public void splitsBySizeAndDeletesInput() throws Exception {
        File input = tmp.newFile("a.bin");
        byte[] data = write(input, 100000);
        new SplitterBySize(input, input, 40000, bar, status, true).join();
        // A part size of 40000 rounds up to three parts, the last holding 20000.
        assertParts(input, data, 40000, 40000, 20000);
        assertFalse(input.exists());
    }

    @Test(expected = ArithmeticException.class)
    public void zeroSizeIsRefused() throws Exception {
        File input = tmp.newFile("a.bin");
        write(input, 10);
        // No join is needed, since the exception comes from the constructor before any thread
        // starts.
        new SplitterBySize(input, input, 0, bar, status, false);
    }

    @Test
    public void writeErrorIsShown() throws Exception {
        File input = tmp.newFile("a.bin");
        write(input, 10);
        // The missing folder makes opening .v1 fail, and the input stays despite the delete flag.
        new SplitterBySize(input, new File(tmp.getRoot(), "missing/a.bin"), 4, bar, status, true).join();
        assertTrue(status.getText(), status.getText().startsWith("Splitter: Error"));
        assertTrue(input.exists());
    }
}
