package obvatia.dto;

import obvatia.bl.PersistentObject;

/**
 * Light copy of an object that is shown by its code and description (delivery point, locker, flag, ...).
 */
public class DTOCode extends PersistentObject {

    private String code;
    private String description;

    public DTOCode(long id, String code, String description) {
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
}
