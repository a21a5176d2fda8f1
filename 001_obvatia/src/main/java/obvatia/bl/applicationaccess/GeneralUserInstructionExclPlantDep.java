package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * A plant department excluded from a general user instruction.
 */
public class GeneralUserInstructionExclPlantDep extends PersistentObject {
}
