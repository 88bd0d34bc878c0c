/*
 * Tests Joiner and JPfmJoiner against real files in a temporary folder. They cover a split
 * followed by a join into another folder, a join of hand-made three-digit parts, and size
 * formatting. Each construction starts a thread, so the tests call join before checking the file
 * contents, the bar and the status label.
 */
package lorrinia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * JoinerTest - Joins of .v1 and .001 parts, the delete flag, and sizes in their units.
 */
public class JoinerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final JProgressBar bar = new JProgressBar();
    private final JLabel status = new JLabel();

    @Test
    public void joinsV1PartsIntoOtherFolderAndDeletesThem() throws Exception {
        File input = tmp.newFile("a.bin");
        byte[] data = SplitterTest.write(input, 100000);
        // Splitting with input as its own output puts a.bin.v1 to a.bin.v3 beside a.bin.
        new SplitterByParts(input, input, 3, bar, status, false).join();
        File dir = tmp.newFolder("out");
        // The output lies in another folder, and cutting its .v1 gives out/a.bin, while the parts
        // are still read from beside the input.
        new Joiner(new File(input + ".v1"), new File(dir, "a.bin.v1"), bar, status, true).join();
        assertArrayEquals(data, Files.readAllBytes(new File(dir, "a.bin").toPath()));
        for (int i = 1; i <= 3; i++) {
            assertFalse(new File(input + ".v" + i).exists());
        }
        assertEquals(100, bar.getValue());
        assertTrue(status.getText(), status.getText().contains("3 parts"));
    }

    @Test
    public void joins001PartsInPlaceAndKeepsThem() throws Exception {
        byte[] one = SplitterTest.write(tmp.newFile("b.bin.001"), 100);
        byte[] two = SplitterTest.write(tmp.newFile("b.bin.002"), 50);
        File first = new File(tmp.getRoot(), "b.bin.001");
        // The first part doubles as the output, so the joined file is b.bin beside it.
        new JPfmJoiner(first, first, bar, status, false).join();
        byte[] joined = Files.readAllBytes(new File(tmp.getRoot(), "b.bin").toPath());
        assertArrayEquals(one, Arrays.copyOfRange(joined, 0, 100));
        assertArrayEquals(two, Arrays.copyOfRange(joined, 100, joined.length));
        assertTrue(new File(tmp.getRoot(), "b.bin.002").exists());
    }

    @Test
    public void sizesInStepsOf1024() {
        assertEquals("1023 bytes", Joiner.getSize(1023));
        assertEquals("1.00 KB", Joiner.getSize(1024));
        assertEquals("1.50 KB", Joiner.getSize(1536));
        assertEquals("1.00 MB", Joiner.getSize(1024 * 1024));
        assertEquals("1.00 GB", Joiner.getSize(1024L * 1024 * 1024));
    }
}
