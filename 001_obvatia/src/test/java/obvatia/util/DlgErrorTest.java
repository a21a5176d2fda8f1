/*
 * Drives the error dialog that ExceptionHandler.handleWithDialog opens. The call runs on a second
 * thread because the modal dialog blocks its caller until the dialog is closed. The test finds the
 * dialog and its text areas through the Windows helpers, toggles the details view and closes the
 * dialog, then checks that the blocked thread has finished.
 */
package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JTextArea;

import org.junit.Test;

public class DlgErrorTest {

    @Test
    public void errorDialogShowsTheMessageAndOnRequestTheDetails() throws Exception {
        // Skips the test when no display is available, and sets up the error log before any
        // exception is handled.
        Windows.assumeDisplay();
        TestErrorLog.file();
        Thread caller = new Thread(() -> ExceptionHandler.handleWithDialog(
                new IllegalArgumentException("Quantity must be positive"), "The order cannot be saved"));
        caller.start();

        DlgError dialog = Windows.waitForWindow(DlgError.class, d -> true);
        List<JTextArea> areas = Windows.find(dialog.getContentPane(), JTextArea.class);
        assertEquals("Error", dialog.getTitle());
        assertTrue(dialog.isModal());
        assertEquals(1, areas.size());
        assertEquals("The order cannot be saved", areas.get(0).getText());

        // Clicks run on the event dispatch thread, and the details area shows up as the second
        // text area only after the toggle, so it is looked up again.
        Windows.onEdt(() -> { Windows.button(dialog, "Details>>>").doClick(); return null; });
        JTextArea details = Windows.onEdt(() -> Windows.find(dialog.getContentPane(), JTextArea.class).get(1));
        assertTrue(details.isShowing());
        assertEquals("Quantity must be positive", details.getText());
        assertEquals("Details<<<", Windows.button(dialog, "Details").getText());

        Windows.onEdt(() -> { Windows.button(dialog, "Close").doClick(); return null; });
        // join waits at most five seconds, and a thread that is still alive afterwards means the
        // modal call never returned.
        caller.join(5000);
        assertFalse(caller.isAlive());
        assertFalse(dialog.isDisplayable());
    }
}
