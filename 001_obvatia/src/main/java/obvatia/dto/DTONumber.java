package obvatia.dto;

import obvatia.bl.PersistentObject;

/**
 * Light copy of an object that is shown by its number and name (department, distribution point, ...).
 */
public class DTONumber extends PersistentObject {

    private long number;
    private String name;

    public DTONumber(long id, long number, String name) {
        super(id);
        this.number = number;
        this.name = name;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
