package obvatia.util;

import java.io.Serializable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>ABSResourceBundle</code> gives the texts of a properties bundle found by its simple name at the root of
 * the classpath (e.g. "ExceptionHandlerServer_Res" -> ExceptionHandlerServer_Res[_locale].properties).
 * Only the bundle name is serialised; the texts are loaded again where needed.
 */
public class ABSResourceBundle implements Serializable {
    private final String name;
    private transient ResourceBundle bundle;

    private ABSResourceBundle(String name, ResourceBundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }

    /**
     * @throws MissingResourceException when no bundle of that name is on the classpath
     */
    public static ABSResourceBundle getBundle(String name) {
        return new ABSResourceBundle(name, ResourceBundle.getBundle(name));
    }

    /**
     * @throws MissingResourceException when the key is not in the bundle
     */
    public String getString(String key) {
        if (bundle == null) {
            bundle = ResourceBundle.getBundle(name);
        }
        return bundle.getString(key);
    }
}
