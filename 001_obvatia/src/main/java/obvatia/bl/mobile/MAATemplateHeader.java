package obvatia.bl.mobile;

import obvatia.bl.PersistentObject;

/**
 * The header of a template of the mobile app.
 */
public class MAATemplateHeader extends PersistentObject {
}
