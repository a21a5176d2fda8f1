/*
 * Writes characters to a named file in UTF-8, appending to its current content or replacing it, as
 * the flag says.
 */
package obvatia.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * <code>FileEncodingWriter</code> writes text to a file in UTF-8.
 */
public class FileEncodingWriter extends OutputStreamWriter {

    public FileEncodingWriter(String fileName, boolean append) throws IOException {
        super(new FileOutputStream(fileName, append), StandardCharsets.UTF_8);
    }
}
