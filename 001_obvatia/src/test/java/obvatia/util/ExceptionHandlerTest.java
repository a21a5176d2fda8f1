package obvatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.rmi.RemoteException;

import org.junit.Test;

public class ExceptionHandlerTest {

    @Test
    public void handledExceptionLandsInWeeklyFileWithItsBlock() throws Exception {
        File log = TestErrorLog.file();
        assertTrue(log.getName().matches("ClientErrorLog_\\d{4}_\\d{2}\\.txt"));
        assertEquals(ExceptionHandler.getFileName("target/test-logs/", "ClientErrorLog"), log.getPath());

        ExceptionHandler.setUserName("jdoe");
        ExceptionHandler.handleWithLogOnly(new IllegalStateException("stock file locked"), "Import failed");
        ExceptionHandler.addToLog("Import retried");

        String content = TestErrorLog.waitFor(log, "Import retried");
        int block = content.indexOf("*----> ABSSolute exception occurred <----*");
        assertTrue(content, block >= 0);
        String entry = content.substring(block);
        assertTrue(entry, entry.contains("\tUser: jdoe"));
        assertTrue(entry, entry.contains("\tError message: Import failed"));
        assertTrue(entry, entry.contains("\tAdditional error message: stock file locked"));
        assertTrue(entry, entry.contains("\tStack trace: java.lang.IllegalStateException: stock file locked"));
        assertTrue(entry, entry.contains("at obvatia.util.ExceptionHandlerTest.handledExceptionLandsInWeeklyFileWithItsBlock"));
        assertTrue(content, content.matches("(?s).*\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3} Import retried.*"));
    }

    @Test
    public void networkErrorGetsTheNetworkMessage() throws Exception {
        File log = TestErrorLog.file();
        ExceptionHandler.handle(new RemoteException("connection refused to host"), "Saving the contract");
        String content = TestErrorLog.waitFor(log, "connection refused to host");
        assertTrue(content, content.contains("Error message: Saving the contract\nThere is a network problem"));
    }

    @Test
    public void secondSetLogFileNameIsRefused() {
        File log = TestErrorLog.file();
        try {
            ExceptionHandler.setLogFileName("target/other-logs/", "OtherLog");
            fail("a second log file was accepted");
        } catch (IllegalArgumentException expected) {
            assertEquals("Function should be called once.", expected.getMessage());
        }
        assertEquals(log.getPath(), obvatia.exceptions.ExceptionHandlerBase.getErrorLog().getCurrentFileName());
        assertFalse(new File("target/other-logs").exists());
    }

    @Test
    public void redirectedConsoleGoesToItsWeeklyFileWithoutNulCharacters() throws Exception {
        File dir = new File("target/test-logs");
        dir.mkdirs();
        PrintStream out = System.out;
        PrintStream err = System.err;
        try {
            ExceptionHandler.redirectConsoleOutput(dir.getPath(), ExceptionHandler.CLIENT_JAVA_CONSOLE_LOG);
            System.out.println("console line\u0000 one");
            System.err.println("error line");
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        File console = new File(ExceptionHandler.getFileName(dir.getPath() + "/", ExceptionHandler.CLIENT_JAVA_CONSOLE_LOG));
        String content = new String(Files.readAllBytes(console.toPath()), "UTF-8");
        assertTrue(content, content.contains("console line"));
        assertTrue(content, content.contains("NUL character found"));
        assertFalse(content, content.contains("\u0000"));
        assertTrue(content, content.contains("error line"));
    }
}
