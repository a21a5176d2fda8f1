package obvatia.dto.plant;

import obvatia.dto.DTOCodeDesc;

/**
 * Code and description of a business unit, as listed at login.
 */
public class DTOBusinessUnit extends DTOCodeDesc {

    private static final long serialVersionUID = 1L;

    public DTOBusinessUnit(long id, String code, String description) {
        super(id, code, description);
    }
}
