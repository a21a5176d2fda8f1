/*
 * Describes one dialog placed in a web menu group: its sequence position, the linked dialog,
 * visibility and business-intelligence settings, a print/export option and a list of
 * invoice-frequency entries. Instances sort by sequence number through compareTo. makeCopy returns
 * a duplicate with id -1 that holds its own new list of copied invoice-frequency entries, each
 * given id -1 and db flag 'I'.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.IPOSequence;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.List;

public class WebMenuDialog extends PersistentObjectDesc implements Comparable<WebMenuDialog>, IPOSequence
{
	// Numbers of Business Intelligence Filter
	public static final int BI_FILTER_CUSTOMER 	= 0;
	public static final int BI_FILTER_DEBTOR = 1;
	public static final int BI_FILTER_MASTER_ACCOUNT = 2;
	public static final int BI_FILTER_COMMON_CUSTOMER = 3;
	public static final int BI_FILTER_RELATED_CUSTOMER = 4;
	
	// Numbers for the Business Intelligence Web Portal Content
	public static final int BI_CONTENT_ALWAYS = 0;
	public static final int BI_CONTENT_ONLY_DEBTOR = 1;
	public static final int BI_CONTENT_ONLY_DELTO = 2;
	public static final int BI_CONTENT_ONLY_MASTER_ACCOUNT = 3;
	public static final int BI_CONTENT_ONLY_NOT_MASTER_ACCOUNT = 4;
	public static final int BI_CONTENT_ONLY_COMMON_CUSTOMER = 5;
	public static final int BI_CONTENT_ONLY_NOT_COMMON_CUSTOMER = 6;
	public static final int BI_CONTENT_ONLY_NOT_COMMON_CUSTOMER_NOT_BILL_TO_NOT_MASTER_ACCOUNT = 7;
	
	/**
	 * Values for optionsPrintExport; 0 (enabled) is the default set by fillDefaultValues.
	 */
	public static final byte OPTIONS_PRINT_EXPORT_ENABLED = 0; 
	public static final byte OPTIONS_PRINT_EXPORT_DISABLED = 1; 
	
	// fields
	private short sequenceNumber;
	private WebMenuGroup webMenuGroup;
	private Dialogs dialog; 
	private boolean active;
	private char dbFlag;
	private boolean notInTheLicense;
	/**
	 * Starts at 1 through its initializer; fillDefaultValues leaves it unchanged.
	 */
	private int actionAutoAddToWebUsers = 1;
	private String biAnalysis;
	private int biWebPortalContent;
	/**
	 * Holds one of the BI_FILTER constants; defaults to BI_FILTER_CUSTOMER.
	 */
	private int biFilter;
	private boolean showForResidentialCustOnly;
	private boolean showForGarmentCustOnly;
	private byte optionsPrintExport;
	/**
	 * Must be non-null when makeCopy runs, because it is iterated there; fillDefaultValues sets it
	 * to an empty list.
	 */
	private List<WebMenuDialogInvFrequency> webMenuDialogInvFrequencyList;
	
	public WebMenuDialog( long ID )
	{
		super(ID);
	}

	public WebMenuDialog()
	{
		this(-1);
	}
	
	@Override
	public void fillDefaultValues()
	{
		// Superclass defaults are applied first. The BI, visibility and print/export fields are
		// then overridden, and this instance gets its own empty list.
		super.fillDefaultValues();
		biFilter = WebMenuDialog.BI_FILTER_CUSTOMER;
		biWebPortalContent = WebMenuDialog.BI_CONTENT_ALWAYS;
		showForResidentialCustOnly = false;
		showForGarmentCustOnly = false;
		optionsPrintExport = OPTIONS_PRINT_EXPORT_ENABLED;
		webMenuDialogInvFrequencyList = new ArrayList<>();
	}
	
	@Override
	public void setSequenceNumber( short value )
	{
		sequenceNumber = value;
	}
	
	@Override
	public short getSequenceNumber()
	{
		return sequenceNumber;
	}

	public void setWebMenuGroup( WebMenuGroup webMenuGroup )
	{
		this.webMenuGroup = webMenuGroup;
	}
	
	public WebMenuGroup getWebMenuGroup()
	{
		return webMenuGroup;
	}
	
	public void setDialog( Dialogs value )
	{
		dialog = value;
	}
	
	public Dialogs getDialog()
	{
		return dialog;
	}
	
	public void setActive( boolean value )
	{
		active = value;
	}
	
	public boolean isActive()
	{
		return active;
	}

	@Override
	public void setDbFlag( char value )
	{
		dbFlag = value;
	}
	
	@Override
	public char getDbFlag()
	{
		return dbFlag;
	}

	@Override
	public int compareTo( WebMenuDialog o )
	{
		// A null argument ranks this object first, so it sorts ahead of null.
		if ( o == null )
			return -1;
		
        // Equal sequence numbers compare as 0 even for different dialogs. Otherwise, for example,
        // 3 against 5 gives -1 and 5 against 3 gives 1.
        if ( getSequenceNumber() == o.getSequenceNumber() )
            return 0;
        return ( getSequenceNumber() < o.getSequenceNumber() ) ? -1 : 1;
	}
	
	public void setNotInTheLicense( boolean notInTheLicense )
	{
		this.notInTheLicense = notInTheLicense;
	}
	
	public boolean isNotInTheLicense()
	{
		return notInTheLicense;
	}

	public void setActionAutoAddToWebUsers( int actionAutoAddToWebUsers )
	{
		this.actionAutoAddToWebUsers = actionAutoAddToWebUsers;
	}

	public int getActionAutoAddToWebUsers()
	{
		return actionAutoAddToWebUsers;
	}

	public void setBiAnalysis( String biAnalysis )
	{
		this.biAnalysis = biAnalysis;
	}

	public String getBiAnalysis()
	{
		return biAnalysis;
	}

	public int getBiFilter()
	{
		return biFilter;
	}

	public void setBiFilter( int biFilter )
	{
		this.biFilter = biFilter;
	}

	public int getBiWebPortalContent()
	{
		return biWebPortalContent;
	}

	public void setBiWebPortalContent( int biWebPortalContent )
	{
		this.biWebPortalContent = biWebPortalContent;
	}

	public boolean isShowForResidentialCustOnly()
	{
		return showForResidentialCustOnly;
	}

	public void setShowForResidentialCustOnly( boolean showForResidentialCustOnly )
	{
		this.showForResidentialCustOnly = showForResidentialCustOnly;
	}

	public boolean isShowForGarmentCustOnly()
	{
		return showForGarmentCustOnly;
	}

	public void setShowForGarmentCustOnly( boolean showForGarmentCustOnly )
	{
		this.showForGarmentCustOnly = showForGarmentCustOnly;
	}

	public byte getOptionsPrintExport()
	{
		return optionsPrintExport;
	}

	public void setOptionsPrintExport( byte optionsPrintExport )
	{
		this.optionsPrintExport = optionsPrintExport;
	}

	public List<WebMenuDialogInvFrequency> getWebMenuDialogInvFrequencyList()
	{
		return webMenuDialogInvFrequencyList;
	}

	public void setWebMenuDialogInvFrequencyList( List<WebMenuDialogInvFrequency> webMenuDialogInvFrequencyList )
	{
		this.webMenuDialogInvFrequencyList = webMenuDialogInvFrequencyList;
	}

	@Override
	public PersistentObject makeCopy()
	{
		// Starts from the superclass copy, then sets the id to -1 so the copy does not carry the
		// source's id.
		WebMenuDialog webMenuDialog = ( WebMenuDialog ) super.makeCopy();
		webMenuDialog.setID( -1L );
		// A new list is installed before filling. Entries added below therefore go only into the
		// copy and never into the source's list, whatever list the superclass copy carried over.
		webMenuDialog.setWebMenuDialogInvFrequencyList( new ArrayList<>() );
		for ( WebMenuDialogInvFrequency webMenuInvFrequency : webMenuDialogInvFrequencyList )
		{
			// Each child is copied separately, given id -1 and db flag 'I', and appended in source
			// order.
			WebMenuDialogInvFrequency webMenuInvFrequencyCopy = ( WebMenuDialogInvFrequency ) webMenuInvFrequency.makeCopy();
			webMenuInvFrequencyCopy.setID( -1L );
			webMenuInvFrequencyCopy.setDbFlag( 'I' );
			
			webMenuDialog.getWebMenuDialogInvFrequencyList().add( webMenuInvFrequencyCopy );
		}
		return webMenuDialog;
	}
}
