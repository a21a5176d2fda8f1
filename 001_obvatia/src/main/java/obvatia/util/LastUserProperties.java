package obvatia.util;

import java.util.prefs.Preferences;

import org.apache.log4j.Logger;

/**
 * <code>LastUserProperties</code> keeps the choices of the user of this computer between sessions
 * (java.util.prefs, user node of this package).
 */
public final class LastUserProperties {
    private static final Logger log = Logger.getLogger(LastUserProperties.class);
    private static final String AUTO_CLOSE_PROGRESS_DLG = "autoCloseProgressDlg";

    private LastUserProperties() {
    }

    /** Whether progress windows close by themselves when their process ends (default false). */
    public static boolean isAutoCloseProgressDlg() {
        try {
            return prefs().getBoolean(AUTO_CLOSE_PROGRESS_DLG, false);
        } catch (RuntimeException e) {
            log.warn("Cannot read user preference " + AUTO_CLOSE_PROGRESS_DLG, e);
            return false;
        }
    }

    public static void setAutoCloseProgressDlg(boolean autoClose) {
        try {
            Preferences prefs = prefs();
            prefs.putBoolean(AUTO_CLOSE_PROGRESS_DLG, autoClose);
            prefs.flush();
        } catch (Exception e) {
            log.warn("Cannot keep user preference " + AUTO_CLOSE_PROGRESS_DLG, e);
        }
    }

    private static Preferences prefs() {
        return Preferences.userNodeForPackage(LastUserProperties.class);
    }
}
