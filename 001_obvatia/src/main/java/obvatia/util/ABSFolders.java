package obvatia.util;

import java.io.File;

/**
 * The application's folders, under the working folder: bin (batch files) and printjobs
 * (files to print, one subfolder per plant). Every path ends in a separator.
 */
public final class ABSFolders {

    private static final ABSFolders instance = new ABSFolders();

    private final String rootFolder;

    private ABSFolders() {
        rootFolder = withSeparator(new File(System.getProperty("user.dir")).getAbsolutePath());
    }

    public static ABSFolders getInstance() {
        return instance;
    }

    public String getBinFolder() {
        return rootFolder + "bin" + File.separator;
    }

    /** The print jobs folder of the plant (the common one for a null or empty plant code). */
    public String getPrintJobsFolder(String plantCode) {
        String folder = rootFolder + "printjobs" + File.separator;
        return plantCode == null || plantCode.isEmpty() ? folder : folder + plantCode + File.separator;
    }

    private static String withSeparator(String path) {
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
