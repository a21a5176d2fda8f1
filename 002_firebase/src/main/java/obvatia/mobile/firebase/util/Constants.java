package obvatia.mobile.firebase.util;

/**
 * A class for storing String constants (Application specific)
 */
public class Constants {

    /**
     * Each value is the key string itself. Only this one matches its constant name, so changing a
     * value changes the key.
     */
    public final static String KEY_PROXYAPPSERVER = "KEY_PROXYAPPSERVER";

    public final static String KEY_INVALIDVERSION = "invalidVersionFound";

    public final static String KEY_VERSION = "version";

    public final static String KEY_VERSION_FULL = "versionFull";

    public static final String KEY_COMMUNICATION_OK = "communication_with_ABS_server_is_ok";

    /**
     * Constructor access is private, this is a utility class
     */
    private Constants() {
    }
}
