package obvatia.dto.delivery;

import obvatia.bl.PersistentObjectDesc;

/**
 * Code and descriptions (per language) of a reason code, kept instead of the full reason code.
 */
public class DTOReasonCode extends PersistentObjectDesc {

    public DTOReasonCode(long id) {
        super(id);
    }
}
