/*
 * Holds a persistent record of a blocked access attempt. It stores the dialog and plant involved,
 * a target, a signature with its arguments as text, optional dialog information, the dialogs
 * opened read-only and a user group. The five-argument constructor fills only the first five
 * fields, and the rest are set afterwards through setters. toString writes out every field but
 * shows only the ID of the user group.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.Plant;

public class AccessRightsViolation extends PersistentObject {

	private Dialogs dialog;
	private Plant plant;
	private String target;
	private String signature;
	private String arguments;
	private String dialogInfo;
	private String dialogsOpenInReadOnly;
	private UserGroup userGroup;

	public AccessRightsViolation() {
		this(-1);
	}

	public AccessRightsViolation(long id) {
		super(id);
	}

	public AccessRightsViolation(Dialogs dialog, Plant plant, String target, String signature, String arguments) {
		// This uses super() rather than super(-1), so the ID is whatever PersistentObject's
		// no-argument constructor sets, not the -1 passed by this class's own no-argument
		// constructor.
		super();
		this.dialog = dialog;
		this.plant = plant;
		this.target = target;
		this.signature = signature;
		this.arguments = arguments;
	}

	@Override
	public void fillDefaultValues() {
		dialog = null;
		plant = null;
		target = null;
		signature = null;
		arguments = null;
		dialogInfo = null;
		dialogsOpenInReadOnly = null;
	}

	public Dialogs getDialog() {
		return dialog;
	}

	public void setDialog(Dialogs dialog) {
		this.dialog = dialog;
	}

	public Plant getPlant() {
		return plant;
	}

	public void setPlant(Plant plant) {
		this.plant = plant;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getArguments() {
		return arguments;
	}

	public void setArguments(String arguments) {
		this.arguments = arguments;
	}

	public String getDialogInfo() {
		return dialogInfo;
	}

	public void setDialogInfo(String dialogInfo) {
		this.dialogInfo = dialogInfo;
	}

	public String getDialogsOpenInReadOnly() {
		return dialogsOpenInReadOnly;
	}

	public void setDialogsOpenInReadOnly(String dialogsOpenedInReadOnly) {
		this.dialogsOpenInReadOnly = dialogsOpenedInReadOnly;
	}

	public UserGroup getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(UserGroup userGroup) {
		this.userGroup = userGroup;
	}

	@Override
	public String toString() {
		// A null userGroup leaves the userGroupID part empty instead of calling getID() on it.
		// Dialog and plant are printed through their own toString.
		return "AccessRightsViolation [dialogs=" + dialog + ", plant=" + plant + ", target=" + target + ", signature="
				+ signature + ", arguments=" + arguments + ", dialogInfo=" + dialogInfo + ", dialogsOpenInReadOnly= "
				+ dialogsOpenInReadOnly + ", userGroupID="+(userGroup != null ? userGroup.getID() : "")+"]";
	}

}
