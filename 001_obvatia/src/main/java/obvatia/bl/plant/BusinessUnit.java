/*
 * Carries a code, a description and the owning Plant, each with accessors that store and return
 * the reference unchanged, with no checks.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOCodeDescription;
import obvatia.bl.PersistentObject;

/**
 * A business unit (laundry, depot, sales office ...) of a plant.
 */
public class BusinessUnit extends PersistentObject implements IPOCodeDescription {

    /**
     * No constructor is declared, so Java's implicit one calls PersistentObject's no-arg
     * constructor instead of passing -1L as the other entities here do.
     */
    private String code;
    private String description;
    private Plant plant;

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

    public Plant getPlant() {
        return plant;
    }

    public void setPlant(Plant plant) {
        this.plant = plant;
    }
}
