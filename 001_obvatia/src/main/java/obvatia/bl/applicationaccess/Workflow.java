/*
 * Models a workflow: its code, display order, active flag and step count, plus three lists (steps,
 * business-unit links and user-group links) that callers supply through setters. The query methods
 * walk the step list to find the highest step sequence number and to find steps whose dialog or
 * report is not visible. makeCopy builds on the inherited copy and swaps each non-null list for a
 * new list of per-element copies, each marked with db flag 'I'.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.ABSSystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The three lists are never set by the constructors or fillDefaultValues, so their getters return
 * null until a setter has been called.
 */
public class Workflow extends PersistentObjectDesc implements IPOCodeMLDescription {

    private String  code;
    private int     displaySequence;
    private boolean active;
    private short   numberOfSteps;

    /**
     * String key whose value matches the name of the active field.
     */
    public final static String ACTIVE = "active";

    private List<WorkflowStep>              workflowSteps;
    private List<BusinessUnitPerWorkflow>   businessUnitsPerWorkflow;
    private List<UserGroupPerWorkflow>      userGroupsPerWorkflow;

    /**
     * A workflow built without an ID gets -1, then the same defaults as one built with an ID.
     */
    public Workflow() {
        this(-1);
    }

    public Workflow(long ID) {
        super(ID);
        // Runs after the superclass constructor, so the defaults are in place before the object is
        // returned.
        fillDefaultValues();
    }

    /**
     * Resets only code, displaySequence and active; the three lists and numberOfSteps keep
     * whatever values they already had.
     */
    public void fillDefaultValues() {

        this.code               = "";
        this.displaySequence    = 0;
        this.active             = true;
    }    
    
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDisplaySequence() {
        return displaySequence;
    }

    public void setDisplaySequence(int displaySequence) {
        this.displaySequence = displaySequence;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<WorkflowStep> getWorkflowSteps() {
        return workflowSteps;
    }

    public void setWorkflowSteps(List<WorkflowStep> workflowSteps) {
        this.workflowSteps = workflowSteps;
    }

    public List<BusinessUnitPerWorkflow> getBusinessUnitsPerWorkflow() {
        return businessUnitsPerWorkflow;
    }

    public void setBusinessUnitsPerWorkflow(List<BusinessUnitPerWorkflow> businessUnitsPerWorkflow) {
        this.businessUnitsPerWorkflow = businessUnitsPerWorkflow;
    }

    public List<UserGroupPerWorkflow> getUserGroupsPerWorkflow() {
        return userGroupsPerWorkflow;
    }

    public void setUserGroupsPerWorkflow(List<UserGroupPerWorkflow> userGroupsPerWorkflow) {
        this.userGroupsPerWorkflow = userGroupsPerWorkflow;
    }

    // returns the maximum display sequence number of the different steps
    public int getMaxDisplaySequenceNumber() {

        // A missing or empty step list yields 0 without looping.
        if (ABSSystemUtils.isEmpty(workflowSteps))
            return 0;

        // Because the running maximum starts at 0, zero or negative step numbers never raise it;
        // steps numbered 3, 7 and 5 give 7.
        int maxSeqNo = 0;

        for(WorkflowStep workflowStep : workflowSteps) {
            if (workflowStep.getSequenceNumber() > maxSeqNo)
                maxSeqNo = workflowStep.getSequenceNumber();
        }

        return maxSeqNo;
    }

    // returns true if one of the steps is a dialog (type 1) or report (type 4) that is not visible
    public boolean hasInaccessibleSteps() {

        // Returns true at the first matching step; steps of any type other than 1 or 4 never
        // count.
        if (!ABSSystemUtils.isEmpty(workflowSteps)) {

            for(WorkflowStep workflowStep : workflowSteps) {

                // For type 1 the visibility check goes through getDialog(), and for type 4 it goes
                // through getReport().
                if (workflowStep.getStepType() == 1 && !workflowStep.getDialog().isVisible())
                    return true;

                if (workflowStep.getStepType() == 4 && ! workflowStep.getReport().isVisible())
                    return true;
            }
        }

        return false;
    }

    // returns the comma separated codes of dialogs (type 1) and reports (type 4) that are not visible
    public String getInaccessibleSteps() {

        // Stays empty, and an empty string is returned, when the list is empty or no step matches.
        StringBuilder result = new StringBuilder();

        if (!ABSSystemUtils.isEmpty(workflowSteps)) {

            for(WorkflowStep workflowStep : workflowSteps) {

                // The else-if means each step adds at most one code; for a report step the code is
                // read through getReport().getDialog().getCode().
                if (workflowStep.getStepType() == 1 && !workflowStep.getDialog().isVisible())
                    result.append(workflowStep.getDialog().getDialog().getCode()).append(", ");

                else if (workflowStep.getStepType() == 4 && ! workflowStep.getReport().isVisible())
                    result.append(workflowStep.getReport().getDialog().getCode()).append(", ");
            }

            // Drops the trailing two-character separator, so codes A and B build "A, B, " and
            // return "A, B".
            if (result.length() > 0)
                result.delete(result.length() - 2, result.length());
        }

        return result.toString();
    }

    public short getNumberOfSteps() {
        return numberOfSteps;
    }

    public void setNumberOfSteps(short numberOfSteps) {
        this.numberOfSteps = numberOfSteps;
    }

   @Override
    public PersistentObject makeCopy() {

        // The cast requires the inherited makeCopy to return a Workflow; any other type throws
        // ClassCastException here.
        Workflow po = (Workflow) super.makeCopy();
        
       // A null list is skipped and stays null on the copy; a non-null list is replaced with a new
       // list of the same size.
       if (po.getWorkflowSteps() != null) {
            List<WorkflowStep> newStepsList = new ArrayList<>(po.getWorkflowSteps().size());
            WorkflowStep newStepElement = null;
            for (WorkflowStep step : po.getWorkflowSteps()) {
                newStepElement = step.makeCopyStep();
                // Every copied step is flagged 'I', and so are the business-unit and user-group
                // copies below.
                newStepElement.setDbFlag('I');
                newStepsList.add(newStepElement);
            }
            po.setWorkflowSteps(newStepsList);
        }
        if (po.getBusinessUnitsPerWorkflow() != null) {
             List<BusinessUnitPerWorkflow> newBUList = new ArrayList<>(po.getBusinessUnitsPerWorkflow().size());
            BusinessUnitPerWorkflow newBUElement = null;
            for (BusinessUnitPerWorkflow bu : po.getBusinessUnitsPerWorkflow()) {
                // The result of makeCopy is cast back to the element type before it is flagged and
                // added.
                newBUElement = (BusinessUnitPerWorkflow) bu.makeCopy();
                newBUElement.setDbFlag('I');
                newBUList.add(newBUElement);
            }
            po.setBusinessUnitsPerWorkflow(newBUList);           
        }
        if (po.getUserGroupsPerWorkflow() != null) {
            List<UserGroupPerWorkflow> newUserGroupsList = new ArrayList<>(po.getUserGroupsPerWorkflow().size());
            UserGroupPerWorkflow newUserGroupElement = null;
            for (UserGroupPerWorkflow i : po.getUserGroupsPerWorkflow()) {
                newUserGroupElement = (UserGroupPerWorkflow) i.makeCopy();
                newUserGroupElement.setDbFlag('I');
                newUserGroupsList.add(newUserGroupElement);
            }
            po.setUserGroupsPerWorkflow(newUserGroupsList);
        }
        return po;
    }

}
