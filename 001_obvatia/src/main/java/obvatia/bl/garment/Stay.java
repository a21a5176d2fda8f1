/*
 * Description record for a stay, adding an int stay number that reads as 0 until setStayNr is
 * called.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObjectDesc;

/**
 * Stay (location) of an item.
 */
public class Stay extends PersistentObjectDesc {
    private int stayNr;

    public Stay() {
        this(-1L);
    }

    public Stay(long id) {
        super(id);
    }

    public int getStayNr() {
        return stayNr;
    }

    public void setStayNr(int stayNr) {
        this.stayNr = stayNr;
    }
}
