package lorrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JTabbedPane;

import org.junit.Test;

/**
 * LorriNiaTest - The window opens, with its images, and shows its three tabs.
 */
public class LorriNiaTest {

    @Test
    public void windowOpensWithItsTabs() throws Exception {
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
                    assertTrue(tabs.getTitleAt(i).contains(titles[i]));
                }
                window.dispose();
            }
        });
    }
}
