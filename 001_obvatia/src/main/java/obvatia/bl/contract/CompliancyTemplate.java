package obvatia.bl.contract;

import obvatia.bl.PersistentObject;

/**
 * A template of contract compliancy checks.
 */
public class CompliancyTemplate extends PersistentObject {
}
