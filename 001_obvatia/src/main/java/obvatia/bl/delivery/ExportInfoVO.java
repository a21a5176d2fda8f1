package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * Export information of a packing note.
 */
public class ExportInfoVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
