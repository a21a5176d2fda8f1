package obvatia.bl.applicationaccess;

/**
 * When the dialogs that were open at the last logout are opened again.
 */
public enum PreferenceReopenLastUsedEnum {
    DO_NOT_REOPEN_DIALOGS, REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE, REOPEN_DIALOGS_WHEN_SWITCHING_BU, REOPEN_DIALOGS_WHEN_STARTING_ABSSOLUTE_OR_SWITCHING_BU
}
