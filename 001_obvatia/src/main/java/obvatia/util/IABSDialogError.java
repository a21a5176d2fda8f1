package obvatia.util;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Component;
import java.awt.Frame;

/**
 * <code>IABSDialogError</code> shows an error to the user: a friendly message and, on request, the details.
 */
public interface IABSDialogError {

    void showDialogError(DTODialogInfo dialogInfo, Frame parent, String errorFriendlyMessage);

    void showDialogError(DTODialogInfo dialogInfo, Frame parent, String errorFriendlyMessage, String errorDetailsMessage);

    void showDialogErrorFromComponent(DTODialogInfo dialogInfo, Component parent, String errorFriendlyMessage,
                                      String errorDetailsMessage);
}
