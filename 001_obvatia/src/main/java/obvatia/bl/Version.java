package obvatia.bl;

import obvatia.api.ManifestApiDummy;
import obvatia.exceptions.InvalidVersionException;
import obvatia.exceptions.ServerArchipelException;
import obvatia.server.IServerVersionCheckMgr;
import obvatia.util.MessageQueueThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.Manifest;

/**
 * The version of this module and of the application server it talks to, and the check that they fit.
 * Versions are dotted: major.minor.revision[.build].
 */
public final class Version {

    private static final Version INSTANCE = new Version();

    private VersionEnum module;
    private String absWebVersionFull;
    private String serverVersion;

    private Version() {
    }

    public static Version getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the web module's version from the manifest under its root folder (else from the obvatia.api package)
     * and asks the application server for its version.
     */
    public void fillVersionForWebModule(IServerVersionCheckMgr serverVersionCheckMgr, MessageQueueThread errorLog,
            String realPath, VersionEnum module) throws ServerArchipelException {
        this.module = module;
        this.absWebVersionFull = readManifestVersion(realPath);
        this.serverVersion = serverVersionCheckMgr.getServerVersion();
        if (errorLog != null) {
            errorLog.add("Version of " + module + ": " + absWebVersionFull + ", application server: " + serverVersion);
        }
    }

    private static String readManifestVersion(String realPath) throws ServerArchipelException {
        File file = new File(realPath, "META-INF" + File.separator + "MANIFEST.MF");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                String version = new Manifest(in).getMainAttributes().getValue("Implementation-Version");
                if (version != null) {
                    return version.trim();
                }
            } catch (IOException e) {
                throw new ServerArchipelException("Cannot read " + file, e.toString());
            }
        }
        return ManifestApiDummy.class.getPackage().getImplementationVersion();
    }

    /**
     * @return major.minor.revision of the web module
     */
    public String getAbsWebVersion() {
        return part(absWebVersionFull, 3);
    }

    public String getAbsWebVersionFull() {
        return absWebVersionFull;
    }

    /**
     * Checks the web module's version against the application server's: major, minor and, unless noRevision,
     * the revision must be equal.
     *
     * @param applicationID the number of the checking application, named in the message
     */
    public void checkVersion(int applicationID, boolean noRevision) throws InvalidVersionException {
        int parts = noRevision ? 2 : 3;
        String mine = part(absWebVersionFull, parts);
        String server = part(serverVersion, parts);
        if (mine == null || !mine.equals(server)) {
            throw new InvalidVersionException("Invalid version.",
                    "The version of " + module + " (application " + applicationID + ") does not match the application server.\n"
                            + "Module version: " + absWebVersionFull + "\n"
                            + "Application server version: " + serverVersion + "\n"
                            + "Install the module of the server's version.",
                    absWebVersionFull);
        }
    }

    private static String part(String version, int parts) {
        if (version == null) {
            return null;
        }
        String[] numbers = version.split("\\.");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(parts, numbers.length); i++) {
            sb.append(i == 0 ? "" : ".").append(numbers[i]);
        }
        return sb.toString();
    }
}
