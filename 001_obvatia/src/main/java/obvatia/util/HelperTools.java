package obvatia.util;

import java.io.File;
import java.io.IOException;

/**
 * <code>HelperTools</code> holds small file helpers.
 */
public final class HelperTools {

    private HelperTools() {
    }

    /** Creates the folder and its parents when missing. */
    public static void makeFolder(String path) throws IOException {
        File folder = new File(path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create folder " + path);
        }
    }
}
