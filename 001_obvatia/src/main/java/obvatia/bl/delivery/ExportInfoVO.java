package obvatia.bl.delivery;

import java.io.Serializable;

/**
 * Export information of a packing note.
 */
public class ExportInfoVO implements Serializable {
}
