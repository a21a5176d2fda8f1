/*
 * Drives a JGenerationProgress window, and one JModalGenerationProgress, through the Swing event
 * thread and checks what the user sees and what the window reports back. The checks cover the
 * message log and its colours, the Cancel button turning into Close, the question asked before
 * cancelling, the auto-close box and its saved user setting, saving the log to a file, and the
 * modal countdown. openWindow builds a fresh window for each test, and its processCancelled
 * override records the cancel in the cancelled field; closeWindow disposes it. Text is read from
 * the first JTextPane found. After endProcess the tests poll with waitForText or Windows.waitUntil
 * before they read it.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProgressWindowTest {

    private JGenerationProgress window;
    private boolean cancelled;

    @Before
    public void openWindow() throws Exception {
        // A failed assumption in @Before marks every test of the class as skipped rather than
        // failed when there is no display.
        Windows.assumeDisplay();
        // Sets the shared error log file once before any window is built; every test class in the
        // JVM shares that one log.
        TestErrorLog.file();
        // The auto-close setting is kept for the user from one test to the next (autoCloseIsKept…
        // ticks it), so each test starts with it off.
        LastUserProperties.setAutoCloseProgressDlg(false);
        // Built on the event thread like any Swing component. The override lets
        // cancelAsksFirstAndThenStopsTheProcess see that the window called processCancelled.
        window = Windows.onEdt(() -> new JGenerationProgress("Stock counting import", true, true, true, 50000L, true) {
            @Override
            protected void processCancelled() {
                cancelled = true;
            }
        });
    }

    @After
    public void closeWindow() throws Exception {
        if (window != null) {
            // Disposes the window even after a failed test, so it stays out of a later
            // Windows.waitForWindow scan of showing windows.
            Windows.onEdt(() -> { window.dispose(); return null; });
        }
    }

    private String text() throws Exception {
        return text(window.getContentPane());
    }

    /**
     * Reads the whole document of the first JTextPane in the container's tree, on the event
     * thread.
     */
    private static String text(java.awt.Container window) throws Exception {
        JTextPane pane = Windows.find(window, JTextPane.class).get(0);
        return Windows.onEdt(() -> pane.getDocument().getText(0, pane.getDocument().getLength()));
    }

    private Color colourOf(String message) throws Exception {
        JTextPane pane = Windows.find(window.getContentPane(), JTextPane.class).get(0);
        // Offset of the message's first character. The character element at that offset carries
        // the foreground colour the message was written in.
        int at = text().indexOf(message);
        return Windows.onEdt(() -> StyleConstants.getForeground(
                ((StyledDocument) pane.getDocument()).getCharacterElement(at).getAttributes()));
    }

    private void waitForText(String message) throws Exception {
        Windows.waitUntil("the window shows " + message, () -> {
            try {
                return text().contains(message);
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so a failed read is wrapped;
                // onEdt rethrows it and the wait ends with that exception.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void windowShowsItsMessagesAndEndsWithCloseEnabled() throws Exception {
        // Looked up by the prefix "Cancel" before the process starts. The same button object is
        // expected to read "Close" at the end.
        AbstractButton close = Windows.button(window, "Cancel");
        window.startProcess();
        assertTrue(window.isShowing());
        window.setNoOfUnitsBar(4);
        window.setMessage("Reading the HHT file");
        window.incrementBar();
        window.setWarningMessage("Location STOCK-C is empty");
        window.setErrorMessage("Garment 4711 is unknown");
        window.endProcess();

        // Only the start of the end line is fixed, because the seconds after "0:0:" vary; hence
        // startsWith below.
        waitForText("Process ended. Total time: 0:0:");
        String text = text();
        // incrementBar adds no line. The log holds the start line, the three messages in call
        // order, then the end line.
        assertTrue(text, text.startsWith("Process started.\nReading the HHT file\nLocation STOCK-C is empty\n"
                + "Garment 4711 is unknown\nProcess ended. Total time: 0:0:"));
        assertEquals(Color.black, colourOf("Reading the HHT file"));
        assertEquals(JGenerationProgress.WARNING_COLOR, colourOf("Location STOCK-C"));
        assertEquals(JGenerationProgress.ERROR_COLOR, colourOf("Garment 4711"));
        // Only the setErrorMessage call is counted; the warning is not.
        assertEquals(1, window.getErrorCount());
        assertEquals("Close", close.getText());
        assertTrue(close.isEnabled());
        assertTrue(Windows.button(window, "Print").isEnabled());

        // Closing after endProcess disposes the window without marking the process cancelled.
        Windows.onEdt(() -> { close.doClick(); return null; });
        assertFalse(window.isDisplayable());
        assertFalse(window.isProcessCancelled());
    }

    @Test
    public void cancelAsksFirstAndThenStopsTheProcess() throws Exception {
        // A one-element array, so the anonymous listener can set a flag that the test reads
        // afterwards.
        boolean[] finished = new boolean[1];
        window.addABSProcessListener(new ABSProcessListener() {
            public void processStarted() {
            }

            public void processFinished() {
                finished[0] = true;
            }

            public void unregisterProcessListener() {
            }
        });
        window.startProcess();
        AbstractButton cancel = Windows.button(window, "Cancel");
        // The first round answers No, which must leave the process running; the second answers
        // Yes, which cancels it.
        for (String answer : new String[] { "No", "Yes" }) {
            // invokeLater rather than onEdt: the click opens a modal question, so waiting for the
            // click to finish would block until the question is answered, and only this thread
            // answers it.
            javax.swing.SwingUtilities.invokeLater(cancel::doClick);
            JDialog question = Windows.waitForWindow(JDialog.class, d -> "Question".equals(d.getTitle()));
            JOptionPane pane = Windows.find(question.getContentPane(), JOptionPane.class).get(0);
            assertEquals("Do you want to stop the process?", pane.getMessage());
            // Answering closes the question, and the next round clicks Cancel again.
            Windows.onEdt(() -> { Windows.button(question, answer).doClick(); return null; });
        }

        Windows.waitUntil("the process is cancelled", () -> window.isProcessCancelled());
        // Neither answer may lead the window to call processFinished on its listeners.
        assertFalse("No kept the process and its listeners", finished[0]);
        assertTrue(cancelled);
        // After Yes, Cancel is disabled but the window stays showing.
        assertFalse(cancel.isEnabled());
        assertTrue(window.isShowing());
    }

    @Test
    public void autoCloseIsKeptForTheUserAndErrorsKeepTheWindowOpen() throws Exception {
        // The first check box in the window is the auto-close box.
        JCheckBox autoClose = Windows.find(window.getContentPane(), JCheckBox.class).get(0);
        assertFalse(autoClose.isSelected());
        Windows.onEdt(() -> { autoClose.doClick(); return null; });
        // Ticking the box writes the user setting at once.
        assertTrue(LastUserProperties.isAutoCloseProgressDlg());

        window.startProcess();
        window.setErrorMessage("Garment 4711 is unknown");
        window.endProcess();
        // One error keeps the window open even with auto-close ticked, and the window says so in
        // its log.
        waitForText("There are 1 errors and 0 warnings. The dialog will not close automatically.");
        assertTrue(window.isShowing());
    }

    @Test
    public void saveWritesTheLogToTheChosenFile() throws Exception {
        // Writes under target. The old file is deleted so that chosen.exists() proves this run
        // wrote it.
        File dir = new File("target/progress-save");
        dir.mkdirs();
        File chosen = new File(dir, "import-log.txt");
        chosen.delete();
        window.setFileToSave(new File(dir, "import.txt"));
        window.startProcess();
        window.setMessage("Location STOCK-A: 120 garments");
        window.endProcess();
        waitForText("Process ended.");

        // invokeLater because the Save click opens a chooser dialog, and this thread has to stay
        // free to fill it in.
        javax.swing.SwingUtilities.invokeLater(Windows.button(window, "Save")::doClick);
        JDialog saveDialog = Windows.waitForWindow(JDialog.class,
                d -> !Windows.find(d.getContentPane(), JFileChooser.class).isEmpty());
        JFileChooser chooser = Windows.find(saveDialog.getContentPane(), JFileChooser.class).get(0);
        Windows.onEdt(() -> { chooser.setSelectedFile(chosen); chooser.approveSelection(); return null; });

        Windows.waitUntil("the file is written", chosen::exists);
        // The file can exist before all of its content is written, so the test waits a little
        // longer before reading it.
        Thread.sleep(200);
        String saved = new String(Files.readAllBytes(chosen.toPath()), StandardCharsets.UTF_8);
        // The saved file, read as UTF-8, must equal the shown log exactly.
        assertEquals(text(), saved);
    }

    @Test
    public void modalWindowCountsDownToCloseUntilTheUserUnticksAutoClose() throws Exception {
        // With the setting on, the modal window starts with the box ticked and counts down after
        // endProcess.
        LastUserProperties.setAutoCloseProgressDlg(true);
        JModalGenerationProgress modal = Windows.onEdt(() -> new JModalGenerationProgress("Stock counting import"));
        try {
            JCheckBox autoClose = Windows.find(modal.getContentPane(), JCheckBox.class).get(0);
            assertTrue(autoClose.isSelected());
            modal.startProcess();
            modal.setMessage("Location STOCK-A: 120 garments");
            modal.endProcess();
            Windows.waitUntil("the countdown runs", () -> {
                try {
                    return text(modal.getContentPane()).contains("4 seconds to close the dialog.");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });

            // Unticking during the countdown must also turn the user setting off.
            Windows.onEdt(() -> { autoClose.doClick(); return null; });
            assertFalse(LastUserProperties.isAutoCloseProgressDlg());
            // Waits over a second, so any further countdown line would appear before the text is
            // checked; the log must still end on the 4-second line.
            Thread.sleep(1100);
            String text = text(modal.getContentPane());
            // "0:0:0 h:m:s" expects the modal run to end within its first second.
            assertTrue(text, text.endsWith("Location STOCK-A: 120 garments\nProcess ended. Total time: 0:0:0 h:m:s\n"
                    + "4 seconds to close the dialog."));
            assertTrue(modal.isShowing());
        } finally {
            // The modal window is not the one closeWindow disposes, so it is disposed here even
            // when an assertion fails.
            Windows.onEdt(() -> { modal.dispose(); return null; });
        }
    }
}
