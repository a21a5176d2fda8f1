/*
 * Serializable holder that pairs a list of dialog names opened read-only with an optional dialog
 * info object. Both are settable after construction, and the one-argument constructor leaves the
 * dialog info null.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.io.Serializable;
import java.util.List;

public class DialogsAccessRightsDetails implements Serializable {
	
	private DTODialogInfo dialogInfo;
	private List<String> openedReadOnlyDialogs;
	
	public DialogsAccessRightsDetails(List<String> openedReadOnlyDialogs) {
		this.openedReadOnlyDialogs = openedReadOnlyDialogs;
	}
	
	public DialogsAccessRightsDetails(List<String> openedReadOnlyDialogs, DTODialogInfo dialogInfo) {
		this.openedReadOnlyDialogs = openedReadOnlyDialogs;
		this.dialogInfo = dialogInfo;
	}
	
	public List<String> getOpenedReadOnlyDialogs() {
		return openedReadOnlyDialogs;
	}
	
	public void setOpenedReadOnlyDialogs(List<String> openedReadOnlyDialogs) {
		this.openedReadOnlyDialogs = openedReadOnlyDialogs;
	}
	
	public DTODialogInfo getDTODialogInfo() {
		return dialogInfo;
	}
	
	public void setDTODialogInfo(DTODialogInfo dialogInfo) {
		this.dialogInfo = dialogInfo;
	}
	
	@Override
	public String toString() {
		// Only the read-only dialog list is printed; the dialog info is left out.
		return "DialogsAccessRightsDetails [openedReadOnlyDialogs=" + openedReadOnlyDialogs + "]";
	}

}
