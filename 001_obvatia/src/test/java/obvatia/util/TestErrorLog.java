package obvatia.util;

import obvatia.exceptions.ExceptionHandlerBase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The error log of the test JVM: ExceptionHandler accepts one log file per program, so every test class shares it.
 */
final class TestErrorLog {

    private TestErrorLog() {
    }

    /** Sets the log file under target/test-logs once and returns the current weekly file. */
    static synchronized File file() {
        // setLogFileName throws on a second call, so it is only called while no name is set.
        // synchronized keeps two callers from both setting it.
        if (!ExceptionHandler.getLogFileName()) {
            ExceptionHandler.setLogFileName("target/test-logs/", ExceptionHandler.CLIENT_ERROR_LOG);
        }
        return new File(ExceptionHandlerBase.getErrorLog().getCurrentFileName());
    }

    /** Waits up to 5 s for the file to hold the text (the log is written by background threads). */
    static String waitFor(File file, String text) throws IOException, InterruptedException {
        String content = "";
        // 100 polls of 50 ms give 5 s. On timeout the last content read is returned so the
        // caller's assertion can show it.
        for (int i = 0; i < 100 && !content.contains(text); i++) {
            Thread.sleep(50);
            content = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        return content;
    }
}
