/*
 * Lazily built, process-wide view of one properties resource. The first getInstance call loads it
 * into memory, and each getter afterwards reads a single key from that copy, so later edits to the
 * file are not seen. If the resource is missing or cannot be read, the set stays empty, and a read
 * failure is also logged. The String getters then return null rather than throwing.
 */
package obvatia.bl.webservices;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Connection settings of the web modules, read once from AppServer.properties on the class path
 * (keys named as the getters without "get", e.g. nsHost, nsPort, systemUserLA); absent keys are null.
 */
public final class AppServerProperties {

    private static final Logger log = Logger.getLogger(AppServerProperties.class);
    private static final String FILE_NAME = "/AppServer.properties";

    /**
     * The JVM initialises this holder, and so runs the constructor, only when getInstance first
     * reads INSTANCE. Class initialisation runs it once even when several threads call at the same
     * time.
     */
    private static class InstanceHolder {
        private static final AppServerProperties INSTANCE = new AppServerProperties();
    }

    private final Properties properties = new Properties();

    private AppServerProperties() {
        // The leading slash resolves the name from the class-path root. A null stream means the
        // resource is absent, which is not treated as an error.
        try (InputStream in = AppServerProperties.class.getResourceAsStream(FILE_NAME)) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            log.error("Cannot read " + FILE_NAME, e);
        }
    }

    public static AppServerProperties getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getInitialContextFactory() {
        return properties.getProperty("initialContextFactory");
    }

    public String getUrlProvider() {
        return properties.getProperty("urlProvider");
    }

    public String getSecurityPrincipal() {
        return properties.getProperty("securityPrincipal");
    }

    public String getSecurityCredentials() {
        return properties.getProperty("securityCredentials");
    }

    public String getNsHost() {
        return properties.getProperty("nsHost");
    }

    /**
     * @return the configured RMI port, 0 when none
     */
    public int getNsPort() {
        // An absent key falls back to "0" and yields 0. Spaces are trimmed, so " 1099 " gives
        // 1099. A non-numeric value such as "abc" throws NumberFormatException on every call,
        // because nothing is cached.
        return Integer.parseInt(properties.getProperty("nsPort", "0").trim());
    }

    public String getSystemUserLA() {
        return properties.getProperty("systemUserLA");
    }

    public String getSystemPassLA() {
        return properties.getProperty("systemPassLA");
    }

    public String getWorkstationLA() {
        return properties.getProperty("workstationLA");
    }

    public String getSystemUserGA() {
        return properties.getProperty("systemUserGA");
    }

    public String getSystemPassGA() {
        return properties.getProperty("systemPassGA");
    }

    public String getWorkstationGA() {
        return properties.getProperty("workstationGA");
    }

    public String getSystemUserSI() {
        return properties.getProperty("systemUserSI");
    }

    public String getSystemPassSI() {
        return properties.getProperty("systemPassSI");
    }

    public String getWorkstationSI() {
        return properties.getProperty("workstationSI");
    }

    public String getSystemUserID() {
        return properties.getProperty("systemUserID");
    }

    public String getSystemPassID() {
        return properties.getProperty("systemPassID");
    }

    public String getWorkstationID() {
        return properties.getProperty("workstationID");
    }
}
