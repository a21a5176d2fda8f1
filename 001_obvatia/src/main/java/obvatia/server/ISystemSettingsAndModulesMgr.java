package obvatia.server;

import obvatia.bl.ABSModules;

/**
 * System settings per plant and the licensed modules.
 */
public interface ISystemSettingsAndModulesMgr {

    Object getSettingValue(String plantCode, String settingName);

    boolean hasModule(String plantCode, ABSModules module);
}
