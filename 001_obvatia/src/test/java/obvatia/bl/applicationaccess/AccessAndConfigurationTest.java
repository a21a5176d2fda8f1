/*
 * Exercises the access and configuration entities through small fixtures built by static helpers:
 * access makes a dialog access row from a code and a visibility flag, step wraps one in a workflow
 * step, and unit and note build business units and follow-up notes. Each test builds its own
 * objects, calls the entity method under test and asserts on the result, so no state is shared and
 * the tests may run in any order. Copies made by makeCopy are checked for new child rows carrying
 * the insert flag 'I', and PersistentObjectTest.serialiseAndRead checks that date and timestamp
 * fields come back unchanged after being written and read.
 */
package obvatia.bl.applicationaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import obvatia.bl.PersistentObjectTest;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.scan.WorkstationSpecialScans;

/**
 * User groups, workflows, workstations, contacts' follow-up notes and the teleservices status mapping.
 */
public class AccessAndConfigurationTest {

    /**
     * Builds a dialog access whose dialog carries only a code; that code is what the lookup by
     * dialog code and the list of inaccessible steps read in these tests.
     */
    private static UserGroupDialogAccess access(String dialogCode, boolean visible) {
        Dialogs dialog = new Dialogs();
        dialog.setCode(dialogCode);
        UserGroupDialogAccess access = new UserGroupDialogAccess();
        access.setDialog(dialog);
        access.setVisible(visible);
        return access;
    }

    /**
     * Type 1 attaches the access as the step's dialog and any other type attaches it as the
     * report; the workflow test uses 4 for reports, and both kinds appear in the inaccessible
     * list.
     */
    private static WorkflowStep step(int type, UserGroupDialogAccess access) {
        WorkflowStep step = new WorkflowStep();
        step.setStepType(type);
        if (type == 1) {
            step.setDialog(access);
        } else {
            step.setReport(access);
        }
        return step;
    }

    @Test
    public void aUserGroupFindsItsAccessByDialogCode() {
        UserGroup group = new UserGroup(1);
        UserGroupDialogAccess customers = access("DLG_CUSTOMER", true);
        // The wanted entry sits second, so a lookup that checked only the first element would
        // fail.
        group.setAllUserGroupDialogAccess(new ArrayList<>(Arrays.asList(access("DLG_WEARER", true), customers)));

        assertSame(customers, group.getUserGroupDialogAccessForDialogCode("DLG_CUSTOMER"));
        // Unknown, blank and null codes all give null rather than an exception.
        assertNull(group.getUserGroupDialogAccessForDialogCode("DLG_UNKNOWN"));
        assertNull(group.getUserGroupDialogAccessForDialogCode("  "));
        assertNull(group.getUserGroupDialogAccessForDialogCode(null));
    }

    private static BusinessUnit unit(long id) {
        BusinessUnit unit = new BusinessUnit();
        unit.setID(id);
        return unit;
    }

    @Test
    public void aUserGroupRemovesABusinessUnitByItsId() {
        UserGroup group = new UserGroup();
        // With a null list, removal reports false instead of failing, and the adds that follow
        // still work.
        group.setAllBusinessUnits(null);
        assertFalse(group.removeOneBusinessUnit(unit(3)));

        group.addOneBusinessUnit(unit(3));
        group.addOneBusinessUnit(unit(4));
        // unit(3) is a new object on each call, so removal matches by ID rather than identity; the
        // second removal finds nothing and gives false.
        assertTrue(group.removeOneBusinessUnit(unit(3)));
        assertFalse(group.removeOneBusinessUnit(unit(3)));
        // The remaining list equals a list holding another unit set up only with ID 4, so two such
        // units count as equal.
        assertEquals(Arrays.asList(unit(4)), group.getAllBusinessUnits());
    }

    @Test
    public void aWorkflowListsTheDialogsAndReportsTheUserCannotOpen() {
        Workflow workflow = new Workflow(1);
        // A workflow without steps gives an empty string, not null.
        assertEquals("", workflow.getInaccessibleSteps());

        workflow.setWorkflowSteps(Arrays.asList(step(1, access("DLG_A", true)), step(1, access("DLG_B", false)),
                step(4, access("RPT_C", false)), step(4, access("RPT_D", true))));
        assertTrue(workflow.hasInaccessibleSteps());
        // Only steps whose access is not visible are listed, by their dialog or report code, in
        // step order and joined by comma and space: DLG_B and RPT_C out of the four.
        assertEquals("DLG_B, RPT_C", workflow.getInaccessibleSteps());
    }

    @Test
    public void aCopiedWorkflowGetsNewChildRowsMarkedForInsert() {
        Workflow workflow = new Workflow(1);
        WorkflowStep step = step(1, access("DLG_A", true));
        // 'X' is a flag the copy must not keep, so the test can tell the copy's flag apart from
        // the original's.
        step.setDbFlag('X');
        workflow.setWorkflowSteps(Arrays.asList(step));
        workflow.setBusinessUnitsPerWorkflow(Arrays.asList(new BusinessUnitPerWorkflow()));
        // A null child list stays null in the copy.
        workflow.setUserGroupsPerWorkflow(null);

        Workflow copy = (Workflow) workflow.makeCopy();

        // The workflow copy keeps the original's ID, unlike the web menu dialog copy below, which
        // gets -1.
        assertEquals(1, copy.getID());
        assertNotSame(step, copy.getWorkflowSteps().get(0));
        assertEquals('I', copy.getWorkflowSteps().get(0).getDbFlag());
        assertEquals('X', step.getDbFlag());
        assertEquals('I', copy.getBusinessUnitsPerWorkflow().get(0).getDbFlag());
        assertNull(copy.getUserGroupsPerWorkflow());
    }

    @Test
    public void aCopiedWebMenuDialogIsNewWithNewInvoiceFrequencies() {
        WebMenuDialog dialog = new WebMenuDialog(5);
        // After the defaults are filled, the invoice-frequency list can be added to directly.
        dialog.fillDefaultValues();
        WebMenuDialogInvFrequency frequency = new WebMenuDialogInvFrequency();
        frequency.setID(9);
        dialog.getWebMenuDialogInvFrequencyList().add(frequency);

        WebMenuDialog copy = (WebMenuDialog) dialog.makeCopy();

        // The copy is a new row with ID -1 while the original keeps 5; its child frequency also
        // gets -1 and the insert flag.
        assertEquals(-1, copy.getID());
        assertEquals(5, dialog.getID());
        WebMenuDialogInvFrequency copied = copy.getWebMenuDialogInvFrequencyList().get(0);
        assertEquals(-1, copied.getID());
        assertEquals('I', copied.getDbFlag());
    }

    @Test
    public void aWorkstationReopensTheLastDialogsAtLoginWhenItsPreferenceSaysSo() {
        Workstation workstation = new Workstation(2);
        // With no preference set, a new workstation does not reopen dialogs at login.
        assertFalse(workstation.shouldOpenLastUsedDialogsWhenLogin());
        // The starting value answers yes for login only; the combined value set later answers yes
        // for both login and switching business unit.
        workstation.setPreferenceOpenLastUsed(PreferenceReopenLastUsedEnum.REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE);
        assertTrue(workstation.shouldOpenLastUsedDialogsWhenLogin());
        assertFalse(workstation.shouldOpenLastUsedDialogsWhenSwitchBU());
        workstation.setPreferenceOpenLastUsed(PreferenceReopenLastUsedEnum.REOPEN_DIALOGS_WHEN_SWITCHING_BU);
        assertFalse(workstation.shouldOpenLastUsedDialogsWhenLogin());
        workstation.setPreferenceOpenLastUsed(
                PreferenceReopenLastUsedEnum.REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE_OR_SWITCHING_BU);
        assertTrue(workstation.shouldOpenLastUsedDialogsWhenLogin());
        assertTrue(workstation.shouldOpenLastUsedDialogsWhenSwitchBU());
    }

    @Test
    public void aCopiedWorkstationMarksItsSpecialScansForInsertAndKeepsItsDateOverTheWire() throws Exception {
        Workstation workstation = new Workstation(2);
        WorkstationSpecialScans scan = new WorkstationSpecialScans(8);
        workstation.setWorkstationSpecialScans(new ArrayList<>(Arrays.asList(scan)));
        workstation.setDateLastUsed(Date.valueOf("2024-03-31"));

        Workstation copy = (Workstation) workstation.makeCopy();
        // Like the workflow, the copied workstation keeps its ID, while its special scans are
        // marked for insert.
        assertEquals(2, copy.getID());
        assertEquals('I', copy.getWorkstationSpecialScans().get(0).getDbFlag());

        // Writes the workstation to a stream and reads it back, so the date field must survive
        // serialisation.
        Workstation read = PersistentObjectTest.serialiseAndRead(workstation);
        assertEquals(Date.valueOf("2024-03-31"), read.getDateLastUsed());
    }

    @Test
    public void followUpNotesAreJoinedNewestFirstAndCutAt500Characters() {
        Contact contact = new Contact(1);
        // Notes are added out of order; the joined string orders them by creation timestamp,
        // newest first, and puts a single space before each.
        contact.getFollowUpNotesList().add(note("called back", "2024-05-01 09:00:00"));
        contact.getFollowUpNotesList().add(note("driver informed", "2024-05-03 10:00:00"));
        contact.getFollowUpNotesList().add(note("customer called", "2024-04-30 16:30:00"));

        assertEquals(" driver informed called back customer called", contact.generateNewFollowUpNotesString());

        // A 600-character note, the newest of all, comes first; the whole string is cut to 500
        // characters, so only the leading space and 499 of its characters remain.
        contact.getFollowUpNotesList().add(note(String.join("", java.util.Collections.nCopies(600, "x")),
                "2024-06-01 08:00:00"));
        String notes = contact.generateNewFollowUpNotesString();
        assertEquals(500, notes.length());
        assertTrue(notes.startsWith(" xxx"));
    }

    @Test
    public void contactTimestampsSurviveSerialisation() throws Exception {
        Contact contact = new Contact(4);
        // The value holds half a second, so the fractional part must survive the round trip as
        // well.
        contact.setFollowUpDate(Timestamp.valueOf("2024-05-03 10:15:30.5"));

        Contact read = PersistentObjectTest.serialiseAndRead(contact);

        assertEquals(Timestamp.valueOf("2024-05-03 10:15:30.5"), read.getFollowUpDate());
        // A close date that was never set reads back as null.
        assertNull(read.getCloseDate());
    }

    /**
     * Builds a note with only text and creation time, the two fields the joined string depends on.
     */
    private static ContactFollowUpNote note(String text, String created) {
        ContactFollowUpNote note = new ContactFollowUpNote();
        note.setNote(text);
        note.setCreationTimestamp(Timestamp.valueOf(created));
        return note;
    }

    @Test
    public void teleservicesStatusesMapToContactStatusesAndBack() {
        // Contact status constants map to service-request status strings; a status with no mapping
        // gives an empty string.
        assertEquals("Open", ContactTeleservicesStatusMappingEnum.getSrStatus(Contact.STATUS_NEW));
        assertEquals("AUS In Progress", ContactTeleservicesStatusMappingEnum.getSrStatus(Contact.STATUS_IN_PROGRESS));
        assertEquals("AUS 100% Callback", ContactTeleservicesStatusMappingEnum.getSrStatus(Contact.STATUS_COMPLETED));
        assertEquals("Closed", ContactTeleservicesStatusMappingEnum.getSrStatus(Contact.STATUS_CLOSED));
        assertEquals("", ContactTeleservicesStatusMappingEnum.getSrStatus(Contact.STATUS_REVIEWED));

        // The reverse mapping also accepts strings that no status maps to, such as Reopen giving
        // in progress, and gives 0 for an unknown string.
        assertEquals(Contact.STATUS_NEW, ContactTeleservicesStatusMappingEnum.getAbsContactStatus("Open"));
        assertEquals(Contact.STATUS_IN_PROGRESS, ContactTeleservicesStatusMappingEnum.getAbsContactStatus("Reopen"));
        assertEquals(Contact.STATUS_COMPLETED, ContactTeleservicesStatusMappingEnum.getAbsContactStatus("AUS 100% Callback"));
        assertEquals(0, ContactTeleservicesStatusMappingEnum.getAbsContactStatus("Unknown"));
    }
}
