/*
 * Ties a dialog to a user group's access to it, with visible saying whether the group sees it.
 * WorkflowStep holds one for its dialog and one for its report.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * The access of a user group to a dialog.
 */
public class UserGroupDialogAccess extends PersistentObject {

    private Dialogs dialog;
    private boolean visible;

    public Dialogs getDialog() {
        return dialog;
    }

    public void setDialog(Dialogs dialog) {
        this.dialog = dialog;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
