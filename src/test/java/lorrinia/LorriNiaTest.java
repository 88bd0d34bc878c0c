/*
 * Drives the LorriNia window without a user. One test opens it on the event thread and checks its
 * tab titles. The other sets private fields by reflection in place of the file chooser and presses
 * Split twice, checking that the delete box and the size as they stand at the moment of pressing
 * decide the outcome. Split is pressed through invokeLater while the test thread polls the status
 * label, so a dialog waiting on the event thread cannot hold the test forever.
 */
package lorrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * LorriNiaTest - The window opens, with its images, and shows its three tabs, and its Split
 * button takes the delete box and the size as they stand on each press.
 */
public class LorriNiaTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void windowOpensWithItsTabs() throws Exception {
        // The window is built and checked on the event thread; an assertion failing there comes
        // back to the test through invokeAndWait.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                LorriNia window = new LorriNia();
                window.setVisible(true);
                JTabbedPane tabs = null;
                for (Component c : window.getContentPane().getComponents()) {
                    if (c instanceof JTabbedPane) {
                        tabs = (JTabbedPane) c;
                    }
                }
                String[] titles = { "Joiner", "Splitter", "About" };
                assertEquals(titles.length, tabs.getTabCount());
                for (int i = 0; i < titles.length; i++) {
                    // contains rather than equals, so a title may carry more text.
                    assertTrue(tabs.getTitleAt(i).contains(titles[i]));
                }
                window.dispose();
            }
        });
    }

    /** Gives the window's private field of that name, after setting it when a value is given. */
    private static Object field(LorriNia window, String name, Object... value) throws Exception {
        // getDeclaredField finds only fields declared in LorriNia itself.
        Field f = LorriNia.class.getDeclaredField(name);
        f.setAccessible(true);
        // With no value given, the field is only read.
        if (value.length > 0) {
            f.set(window, value[0]);
        }
        return f.get(window);
    }

    /** Stands in for the chooser: takes the file as the split input, as the window does. */
    private static void choose(LorriNia window, File input) throws Exception {
        // The output takes the input's own path, so the parts are written beside it.
        field(window, "splitterInputFile", input);
        field(window, "splitterOutputFile", input);
        field(window, "filesize", input.length());
    }

    /** Presses Split later on the event thread, where a warning would wait, and waits for Done. */
    private static void splitAndWait(final LorriNia window) throws Exception {
        final JLabel status = (JLabel) field(window, "status");
        // Clearing the label keeps the Done text of an earlier split from ending the wait at once.
        status.setText("");
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                try {
                    ((AbstractButton) field(window, "splitterSplitButton")).doClick();
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
        });
        // Polls every 100 ms, at most 100 times, about ten seconds in all.
        for (int i = 0; i < 100 && !status.getText().startsWith("Splitter: Done!"); i++) {
            Thread.sleep(100);
        }
        assertTrue(status.getText(), status.getText().startsWith("Splitter: Done!"));
    }

    @Test
    public void splitTakesTheBoxAndSizeAsTheyStandOnEachPress() throws Exception {
        File first = tmp.newFile("a.bin"), second = tmp.newFile("b.bin");
        SplitterTest.write(first, 300 * 1024);
        SplitterTest.write(second, 300 * 1024);
        LorriNia window = new LorriNia();
        try {
            choose(window, first);
            ((AbstractButton) field(window, "splitterCheckBox")).setSelected(true);
            splitAndWait(window);
            // With the box ticked, the input is gone once the split is done.
            assertFalse(first.exists());

            // The box is unticked, and the size typed as 1 MB is changed to 100 KB before Split.
            ((AbstractButton) field(window, "splitterCheckBox")).setSelected(false);
            choose(window, second);
            ((AbstractButton) field(window, "sizeRadioButton")).doClick();
            JComboBox unit = (JComboBox) field(window, "splitSizeComboBox");
            JTextField size = (JTextField) field(window, "splitSizeTextField");
            unit.setSelectedItem("MB");
            size.setText("1");
            // Calling setNoOfParts while 1 MB is set stands in for typing in the field, before the
            // values change again.
            Method keyed = LorriNia.class.getDeclaredMethod("setNoOfParts");
            keyed.setAccessible(true);
            keyed.invoke(window);
            unit.setSelectedItem("KB");
            size.setText("100");
            splitAndWait(window);
            assertTrue(second.exists());
            // 307200 bytes in 100 KB pieces gives exactly .v1 to .v3, where the earlier 1 MB would
            // have given one part.
            assertTrue(new File(second + ".v3").exists());
            assertFalse(new File(second + ".v4").exists());
        } finally {
            // Every window is disposed, including any dialog the window opened.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        }
    }
}
