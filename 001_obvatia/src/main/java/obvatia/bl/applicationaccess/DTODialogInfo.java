package obvatia.bl.applicationaccess;

import java.io.Serializable;

/**
 * Information about the dialog in which something happens (shown with errors).
 */
public class DTODialogInfo implements Serializable {
}
