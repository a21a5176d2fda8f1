package obvatia.dto.plant;

import obvatia.dto.DTOCodeDesc;

/**
 * Code and description of a business unit, as listed at login.
 */
public class DTOBusinessUnit extends DTOCodeDesc {

    public DTOBusinessUnit(long id, String code, String description) {
        super(id, code, description);
    }
}
