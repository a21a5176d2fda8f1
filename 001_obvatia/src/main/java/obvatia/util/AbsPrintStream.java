package obvatia.util;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * <code>AbsPrintStream</code> is the console stream ABSSolute redirects to its log files; it writes UTF-8.
 */
public class AbsPrintStream extends PrintStream {

    public AbsPrintStream(OutputStream out, boolean autoFlush) {
        super(out, autoFlush, StandardCharsets.UTF_8);
    }
}
