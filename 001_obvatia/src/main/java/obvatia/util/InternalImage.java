package obvatia.util;

import java.io.Serializable;

/**
 * <code>InternalImage</code> holds the bytes of an image stored in the database (e.g. a plant's logo).
 */
public class InternalImage implements Serializable {
    private byte[] data;

    public void setImage(byte[] data) {
        this.data = data;
    }

    public byte[] getInternalImageData() {
        return data;
    }

    public int getInternalImageSize() {
        return data == null ? 0 : data.length;
    }
}
