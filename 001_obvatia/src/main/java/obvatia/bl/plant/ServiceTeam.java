/*
 * Holds a code and a description with plain accessors. No constructor is declared, so the implicit
 * one calls PersistentObject's no-arg constructor.
 */
package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * A service team.
 */
public class ServiceTeam extends PersistentObject {

    private String code;
    private String description;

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
