/*
 * One numbered step of a workflow, either a dialog step (type 1) or a report step (type 4), saved
 * as a child row through its dbFlag. The step holds the access entry that matches its type.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;

/**
 * A step of a workflow: a dialog (type 1) or a report (type 4), with the user's access to it.
 */
public class WorkflowStep extends PersistentObject implements IPOChild {

    /**
     * Order of the step within its workflow, stored as given with no check.
     */
    private int sequenceNumber;
    /**
     * 1 marks a dialog step, which uses dialog, and 4 marks a report step, which uses report.
     */
    private int stepType;
    private UserGroupDialogAccess dialog;
    private UserGroupDialogAccess report;
    private char dbFlag;

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getStepType() {
        return stepType;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public UserGroupDialogAccess getDialog() {
        return dialog;
    }

    public void setDialog(UserGroupDialogAccess dialog) {
        this.dialog = dialog;
    }

    public UserGroupDialogAccess getReport() {
        return report;
    }

    public void setReport(UserGroupDialogAccess report) {
        this.report = report;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /** @return a shallow copy of this step */
    public WorkflowStep makeCopyStep() {
        // The cast holds because Object.clone keeps the runtime class. The copy keeps the ID, so a
        // copy of saved step 12 equals step 12, and it shares the same dialog and report objects.
        return (WorkflowStep) makeCopy();
    }
}
