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

    public boolean isModel() {
        return model;
    }

    public boolean isPack() {
        return pack;
    }

    public PersistentObjectDesc getDTOColor() {
        return dtoColor;
    }
}
