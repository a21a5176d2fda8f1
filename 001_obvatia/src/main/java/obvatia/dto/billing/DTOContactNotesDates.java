package obvatia.dto.billing;

import java.io.Serializable;

/**
 * Data transfer object named in the signatures of IContactMgr.
 */
public class DTOContactNotesDates implements Serializable {
}
