package obvatia.dto.product;

import obvatia.bl.PersistentObjectDesc;

/**
 * Code, descriptions and main properties of a product, kept instead of the full product.
 */
public class DTOProduct extends PersistentObjectDesc {

    private byte typeOfMerchandise;
    private boolean model;
    private boolean pack;
    private PersistentObjectDesc dtoColor;

    public byte getTypeOfMerchandise() {
        return typeOfMerchandise;
    }

    public void setTypeOfMerchandise(byte typeOfMerchandise) {
        this.typeOfMerchandise = typeOfMerchandise;
    }

    public boolean isModel() {
        return model;
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    public boolean isPack() {
        return pack;
    }

    public void setPack(boolean pack) {
        this.pack = pack;
    }

    public PersistentObjectDesc getDTOColor() {
        return dtoColor;
    }

    public void setDTOColor(PersistentObjectDesc dtoColor) {
        this.dtoColor = dtoColor;
    }
}
