package obvatia.dto;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.BusinessUnit;

/**
 * Code and description of a business unit or service team, kept instead of the full object.
 */
public class DTOCodeDesc extends PersistentObject {

    private String code;
    private String description;

    public DTOCodeDesc() {
        this(-1, null, null);
    }

    public DTOCodeDesc(long id, String code, String description) {
        super(id);
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return a business unit with the ID, code and description of this DTO
     */
    public BusinessUnit getBusinessUnit() {
        BusinessUnit businessUnit = new BusinessUnit();
        businessUnit.setID(getID());
        businessUnit.setCode(code);
        businessUnit.setDescription(description);
        return businessUnit;
    }
}
