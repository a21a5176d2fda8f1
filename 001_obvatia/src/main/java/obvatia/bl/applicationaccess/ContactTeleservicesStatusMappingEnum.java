package obvatia.bl.applicationaccess;

public enum ContactTeleservicesStatusMappingEnum { 

	OPEN("Open", 1), 
	AUS_IN_PROGRESS("AUS In Progress", 3), 
	AUS_CALLBACK("AUS 100% Callback", 4),
	CLOSED("Closed", 6),
	REOPEN("Reopen", 3);

	private String srStatus;
	private int absContactStatus;
	
	private ContactTeleservicesStatusMappingEnum(String srStatus, int absContactStatus) {
		this.srStatus = srStatus;
		this.absContactStatus = absContactStatus;
	}
	
	private String getSrStatus() {
		return srStatus;
	}

	private int getAbsContactStatus() {
		return absContactStatus;
	}
	
	public static String getSrStatus(int absContactStatus){
		switch (absContactStatus) {
		case 1:
			return ContactTeleservicesStatusMappingEnum.OPEN.getSrStatus();
		case 3:
			return ContactTeleservicesStatusMappingEnum.AUS_IN_PROGRESS.getSrStatus();
		case 4:
			return ContactTeleservicesStatusMappingEnum.AUS_CALLBACK.getSrStatus();
		case 6:
			return ContactTeleservicesStatusMappingEnum.CLOSED.getSrStatus();
		default:
			return "";
		}
	}
	
	public static int getAbsContactStatus(String srStatus){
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
