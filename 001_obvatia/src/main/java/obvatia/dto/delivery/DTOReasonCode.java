package obvatia.dto.delivery;

import obvatia.bl.PersistentObjectDesc;

/**
 * Code and descriptions (per language) of a reason code, kept instead of the full reason code.
 */
public class DTOReasonCode extends PersistentObjectDesc {

    private static final long serialVersionUID = 1L;

    public DTOReasonCode(long id) {
        super(id);
    }
}
