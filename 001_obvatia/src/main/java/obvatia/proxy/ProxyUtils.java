/*
 * One shared instance caches system user names by ID and setting values by plant and setting name,
 * each fetched from the given proxy on first request and kept until resetCache clears both maps.
 * The other getters ask the proxy's managers on every call and cache nothing. The caching methods
 * and resetCache synchronize on the instance, so two threads asking for the same missing entry do
 * not both fetch it.
 */
package obvatia.proxy;

import obvatia.bl.ABSModules;
import obvatia.bl.plant.Plant;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Values the client proxies fetch from the application server once and keep until {@link #resetCache()}.
 */
public final class ProxyUtils {

    private static final ProxyUtils INSTANCE = new ProxyUtils();

    private final Map<String, Object> settings = new HashMap<>();
    private final Map<Long, String> sysUserNames = new HashMap<>();

    private ProxyUtils() {
    }

    public static ProxyUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void resetCache() {
        settings.clear();
        sysUserNames.clear();
    }

    public synchronized String getSysUserName(IAbsProxy proxy, long sysUserID) {
        // computeIfAbsent stores nothing when the lookup returns null, so such an ID is fetched
        // again on each call.
        return sysUserNames.computeIfAbsent(sysUserID, id -> proxy.getAppServerCache().getSysUserName(id));
    }

    public String getCompanyShortName(IAbsProxy proxy) {
        return proxy.getDatabaseSettingsCache().getCompanyShortName();
    }

    public int getReferenceWeek(IAbsProxy proxy) throws Exception {
        return proxy.getDatabaseSettingsCache().getReferenceWeek();
    }

    public int getReferenceYear(IAbsProxy proxy) throws Exception {
        return proxy.getDatabaseSettingsCache().getReferenceYear();
    }

    /**
     * The locale of the database settings (language_COUNTRY, the first of the locale and time zone pair).
     */
    public Locale getCustomerLocale(IAbsProxy proxy) {
        List<String> localeAndTimezone = proxy.getDatabaseSettingsCache().getDatabaseSettingsLocaleAndTimezone();
        // A null first entry becomes the text "null"; "de_CH" gives language de with country CH,
        // while "de" gives a language-only locale.
        String[] parts = String.valueOf(localeAndTimezone.get(0)).split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public boolean hasModule(IAbsProxy proxy, String plantCode, ABSModules module) {
        return proxy.getSystemSettingsAndModulesMgr().hasModule(plantCode, module);
    }

    public synchronized Object getSettingValue(IAbsProxy proxy, Plant plant, String settingName) {
        String plantCode = plant == null ? null : plant.getCode();
        // A null plant gives a key beginning "null|", so all plant-less lookups of a name share
        // one entry.
        String key = plantCode + "|" + settingName;
        // containsKey rather than a null check, so a null setting value is cached too and not
        // fetched again.
        if (!settings.containsKey(key)) {
            settings.put(key, proxy.getSystemSettingsAndModulesMgr().getSettingValue(plantCode, settingName));
        }
        return settings.get(key);
    }
}
