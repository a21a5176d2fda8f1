/*
 * Pairs status strings with Contact status ints and converts between them in both directions
 * through two static lookups. The mapping is not one-to-one: "Reopen" maps to STATUS_IN_PROGRESS,
 * but STATUS_IN_PROGRESS maps back to "AUS In Progress".
 */
package obvatia.bl.applicationaccess;

public enum ContactTeleservicesStatusMappingEnum { 

	OPEN("Open", Contact.STATUS_NEW), 
	AUS_IN_PROGRESS("AUS In Progress", Contact.STATUS_IN_PROGRESS), 
	AUS_CALLBACK("AUS 100% Callback", Contact.STATUS_COMPLETED),
	CLOSED("Closed", Contact.STATUS_CLOSED),
	REOPEN("Reopen", Contact.STATUS_IN_PROGRESS);

	private String srStatus;
	private int absContactStatus;
	
	private ContactTeleservicesStatusMappingEnum(String srStatus, int absContactStatus) {
		this.srStatus = srStatus;
		this.absContactStatus = absContactStatus;
	}
	
	/**
	 * These private accessors are read only by the two static lookups below.
	 */
	private String getSrStatus() {
		return srStatus;
	}

	private int getAbsContactStatus() {
		return absContactStatus;
	}
	
	public static String getSrStatus(int absContactStatus){
		// STATUS_IN_PROGRESS always yields "AUS In Progress" and never "Reopen". Any status not
		// listed returns an empty string.
		switch (absContactStatus) {
		case Contact.STATUS_NEW:
			return ContactTeleservicesStatusMappingEnum.OPEN.getSrStatus();
		case Contact.STATUS_IN_PROGRESS:
			return ContactTeleservicesStatusMappingEnum.AUS_IN_PROGRESS.getSrStatus();
		case Contact.STATUS_COMPLETED:
			return ContactTeleservicesStatusMappingEnum.AUS_CALLBACK.getSrStatus();
		case Contact.STATUS_CLOSED:
			return ContactTeleservicesStatusMappingEnum.CLOSED.getSrStatus();
		default:
			return "";
		}
	}
	
	public static int getAbsContactStatus(String srStatus){
		// A switch on a String throws NullPointerException for null. Matching is exact and
		// case-sensitive, so "open" falls to the default of 0. The case labels repeat the
		// constants' strings, so a renamed status has to be changed in both places.
		switch (srStatus) {
		case "Open":
			return ContactTeleservicesStatusMappingEnum.OPEN.getAbsContactStatus();
		case "AUS In Progress":
			return ContactTeleservicesStatusMappingEnum.AUS_IN_PROGRESS.getAbsContactStatus();
		case "AUS 100% Callback":
			return ContactTeleservicesStatusMappingEnum.AUS_CALLBACK.getAbsContactStatus();
		case "Closed":
			return ContactTeleservicesStatusMappingEnum.CLOSED.getAbsContactStatus();
		case "Reopen":
			return ContactTeleservicesStatusMappingEnum.REOPEN.getAbsContactStatus();
		default:
			return 0;
		}
	}
}
