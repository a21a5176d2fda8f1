/*
 * Holds one contact record: a persistent object that moves through numbered statuses, keeps a
 * timestamp plus a user profile and user name for each stage, and links to customer, department,
 * category, cause, resolution, stop and route data. The public constants supply property-name keys
 * and codes for status, priority, origin, flags, counters and filters; this class itself uses only
 * a few of them, as defaults. Both constructors run fillDefaultValues, so a fresh object starts as
 * status new, low priority, unblocked, with empty strings, null links and empty lists for extra
 * customers, follow-up notes and attachments. generateNewFollowUpNotesString flattens the
 * follow-up notes into one string of at most 500 characters. Custom serialization adds the six
 * stage timestamps as longs after the default fields and reads them back in the same order.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.Stop;
import obvatia.bl.contact.ContactAttachment;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.CustomerLink;
import obvatia.bl.customer.DepartmentLink;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.plant.BusinessUnit;
import obvatia.bl.product.Activity;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Apart from fillDefaultValues, toString, the note flattening and the serialization hooks, every
 * method is a plain getter or setter. No setter validates its value or keeps related fields in
 * step: a status change does not stamp a date or user, and setting a SysUserProfile does not
 * update the matching user name string.
 */
public class Contact extends PersistentObject {
	/**
	 * Property keys used by other code. Several values differ from their field names in case or
	 * spelling: FOLLOWUP_DATE is followUpdate, SHOW_ON_ROUTE_LIST is showonroutelist, and
	 * CONTACT_ORIGIN is origin. Any lookup by key must use the string exactly as written here.
	 */
	public static final String CALL_NUMBER = "callNumber";
	public static final String NEW_DATE = "newDate";
	public static final String FOLLOWUP_DATE = "followUpdate";
	public static final String INPROGRESS_DATE = "inprogressDate";
	public static final String CLOSE_DATE = "closeDate";
	public static final String STATUS = "status";
	public static final String CONTACT_PERSON_NAME = "contactPersonName";
	public static final String CREATED_BY_USERNAME = "createdByUserName";
	public static final String FOLLOWUP_BY_USERNAME = "followUpByUserName";
	public static final String CONTACT_NOTES = "contactNotes";
	public static final String FOLLOWUP_NOTES = "followUpNotes";
	public static final String ATTACHMENT = "attachment";
	public static final String CONTACT_CATEGORY = "contactCategory";
	public static final String BUSINESS_UNIT = "businessUnit";
	public static final String CONTACT_PERSON = "contactPerson";
	public static final String CREATED_BY_USER = "createdByUser";
	public static final String FOLLOWUP_BY_USER = "followUpByUser";
	public static final String CUSTOMER_LINK = "customerLink";
	public static final String DEPARTMENT_LINK = "departmentLink";
	public static final String SHOW_ON_ROUTE_LIST = "showonroutelist";
	public static final String CLOSED_BY_USER = "closedByUser";
    public static final String INPROGRESS_BY_USER = "inProgressByUser";
	public static final String PRIORITY = "priority";
	public static final String ROUTE_NUMBER = "routenumber";
	public static final String ROUTE_DESCRIPTION = "routeDescription";
    public static final String DRIVING_DAY = "drivingDay";
	public static final String DISTRICT_CODE = "districtCode";
	public static final String DISTRICT_DESCRIPTION = "districtDescription";
	public static final String DRIVER_NUMBER = "driverNumber";
	public static final String DRIVER_NAME = "driverName";
	public static final String ROUTE_MANAGER_NUMBER = "routemanagerNumber";
	public static final String ROUTE_MANAGER_NAME = "routemanagerName";
	public static final String CREATED_BY_FULL_NAME = "createdByFullName";
	public static final String FOLLOWEDUP_BY_FULL_NAME = "followedUpByFullName";
   public static final String REVIEWED_BY_USERNAME = "reviewedByUserName";
   public static final String REVIEWED_DATE = "reviewedDate";
   public static final String REVIEWED_BY_FULL_NAME = "reviewedByFullName";
   public static final String COMPLETED_BY_USERNAME = "completedByUserName";
   public static final String COMPLETED_DATE = "completedDate";
   public static final String COMPLETED_BY_FULL_NAME = "completedByFullName";
   public static final String INPROGRESS_BY_USERNAME = "inProgressByUserName";
   public static final String INPROGRESS_BY_FULLNAME = "inProgressByFullName";
   public static final String CLOSED_BY_USERNAME = "closedByUserName";
   public static final String CLOSED_BY_FULLNAME = "closedByFullName";
	public static final String BLOCK_DEPARTURE_ON_STOP = "blockDepartureOnStop";
	public static final String CHECK_BEFORE_ROUTE_START = "checkBeforeRouteStart";
	public static final String FOLLOWUP_BY_ROUTE = "followUpByRoute";
	public static final String CONTACT_ORIGIN = "origin";
    
    public static final String SUBJECT_TITLE = "title";
    public static final String BUSINESS_LINE = "businessLine";
    
	/**
	 * Status codes 1 to 7, stored in the status field. fillDefaultValues starts every contact at
	 * STATUS_NEW. Only four of the codes have display strings below (New, Follow up needed, In
	 * Progress, Closed).
	 */
	public static final int STATUS_NEW = 1;
	public static final int FOLLOW_UP = 2;
	public static final int STATUS_IN_PROGRESS = 3;
	public static final int STATUS_COMPLETED = 4;
	public static final int STATUS_REVIEWED = 5;
	public static final int STATUS_CLOSED = 6;
	public static final int RB_REQUEST_CLOSE = 7;
	public static final String NEW_STRING_VAL = "New";
	public static final String FOLLOW_UP_STRING_VAL = "Follow up needed";
   public static final String INPROGRESS_STRING_VAL = "In Progress";
   public static final String CLOSED_STRING_VAL = "Closed";
	
	/**
	 * Priority codes 1 to 3 with display strings. The priority field defaults to PRIORITY_LOW.
	 */
	public static final int PRIORITY_LOW = 1;
	public static final int PRIORITY_MEDIUM = 2;
	public static final int PRIORITY_HIGH = 3;
	public static final String LOW_STRING_VAL = "Low";
	public static final String MEDIUM_STRING_VAL = "Medium";
	public static final String HIGH_STRING_VAL = "High";
	/**
	 * Integer 0/1 codes for the blockDepartureOnStop and checkBeforeRouteStart fields. Both
	 * default to their 0 value.
	 */
	public static final int DEPARTURE_ON_STOP_NOT_BLOCK = 0;
	public static final int DEPARTURE_ON_STOP_BLOCK = 1;
	public static final int SHOULD_NOT_CHECK_BEFORE_ROUTE_START = 0;
	public static final int SHOULD_CHECK_BEFORE_ROUTE_START = 1;

	/**
	 * Counter codes 1 to 10 in three groups: overdue follow-ups, created by me, and last updated
	 * by me. Nothing in this class reads them.
	 */
	public static final int COUNTER_CONTACT_OVERDUE_FOLLOW_UP_BY_ME = 1;
	public static final int COUNTER_CONTACT_OVERDUE_FOLLOW_UP_CREATED_BY_ME = 2;

	public static final int COUNTER_CONTACT_CREATED_BY_ME_NEW = 3;
	public static final int COUNTER_CONTACT_CREATED_BY_ME_IN_PROGRESS = 4;
	public static final int COUNTER_CONTACT_CREATED_BY_ME_COMPLETE = 5;
	public static final int COUNTER_CONTACT_CREATED_BY_ME_REVIEWED = 6;

	public static final int COUNTER_CONTACT_LAST_UPDATED_BY_ME_NEW = 7;
	public static final int COUNTER_CONTACT_LAST_UPDATED_BY_ME_IN_PROGRESS = 8;
	public static final int COUNTER_CONTACT_LAST_UPDATED_BY_ME_COMPLETE = 9;
	public static final int COUNTER_CONTACT_LAST_UPDATED_BY_ME_REVIEWED = 10;
	
	/**
	 * Filter names. FILTER_STATUS_REVIEWED has the value FILTER_STATUS_REVIEW, without the final
	 * ED, so compare against the constant rather than a typed string.
	 */
	public static final String FILTER_FOLLOW_UP_MESSAGE = "FILTER_FOLLOW_UP_MESSAGE";
	public static final String FILTER_NOTIFICATION = "FILTER_NOTIFICATION";
	public static final String FILTER_STATUS_NEW = "FILTER_STATUS_NEW";
	public static final String FILTER_STATUS_OVERDUE = "FILTER_STATUS_OVERDUE";
	public static final String FILTER_STATUS_IN_PROGRESS = "FILTER_STATUS_IN_PROGRESS";
	public static final String FILTER_STATUS_COMPLETED = "FILTER_STATUS_COMPLETED";
	public static final String FILTER_STATUS_REVIEWED = "FILTER_STATUS_REVIEW";
   public static final String FILTER_STATUS_CLOSED = "FILTER_STATUS_CLOSED";
	public static final String FILTER_ON_DEPOT = "FILTER_ON_DEPOT";
	public static final String FILTER_ON_ROUTE = "FILTER_ON_ROUTE";
	public static final String FILTER_ON_CUSTOMER = "FILTER_ON_CUSTOMER";
	public static final String FILTER_ON_BUSINESS_UNIT = "FILTER_ON_BUSINESS_UNIT";
        public static final String FILTER_ALL_ROUTES = "FILTER_ALL_ROUTES";
	public static final String FILTER_CREATED_BY_ME = "FILTER_CREATED_BY_ME";
	public static final String FILTER_CONTACT_MONITOR = "FILTER_CONTACT_MONITOR";
	public static final int DAYS_NO_FOR_RA_CONTACT_CLEAN = 2;
	
	/**
	 * Origin codes stored in the origin field. A new contact is ORIGIN_UNKNOWN until setOrigin is
	 * called.
	 */
	public static final int ORIGIN_UNKNOWN = 0;
	public static final int ORIGIN_CREATED_BY_CLIENT_APP = 1;
	public static final int ORIGIN_CREATED_BY_RA = 2;
        public static final int ORIGIN_CREATED_BY_WEB_PORTAL = 3;

    /**
     * Handled-by codes 0 to 2. No field of this class stores them.
     */
    public static final int HANDLED_BY_DEFAULT_BU = 0;
    public static final int HANDLED_BY_INVOICING_BU = 1;
    public static final int HANDLED_BY_BU_WEB_PORTAL = 2;
	
	/**
	 * Defaults to 0 in fillDefaultValues. Nothing here assigns or checks a unique call number.
	 */
	private long callNumber;

	/**
	 * Stage timestamps. All six start null, and writeObject also stores each one as a long.
	 */
	private Timestamp newDate;
	private Timestamp inProgressDate;
	private Timestamp completedDate;
	private Timestamp reviewedDate;
	private Timestamp closeDate;
	private Timestamp followUpDate;

	/**
	 * Holds one of the status codes above. setStatus accepts any int, including values outside 1
	 * to 7.
	 */
	private int status;

	/**
	 * The user name strings default to empty strings, not null. They sit beside the SysUserProfile
	 * fields, which default to null, and each pair is set independently.
	 */
	private String contactPersonName;
	private String createdByUserName;
	private String inProgressByUserName;
	private String completedByUserName;
	private String reviewedByUserName;
	private String closedByUserName;
	private String followUpByUserName;
	private String contactNotes;
	private String followUpNotes;
	private String attachment;
	private ContactCategory contactCategory;
	private BusinessUnit businessUnit;
	private ContactPerson contactPerson;
	private SysUserProfile followUpByUser;
	private SysUserProfile createdByUser;
        private SysUserProfile inProgressByUser;
        private SysUserProfile completedByUser;
        private SysUserProfile reviewedByUser;
	private SysUserProfile closedByUser;
	private CustomerLink customerLink;
	private DepartmentLink departmentLink;
	/**
	 * Backed by the key SHOW_ON_ROUTE_LIST. Defaults to false.
	 */
	private boolean showOnRouteAssistant;
	private ContactWav contactWav;
	private Stop stop;
	private int priority;
	private ContactCause contactCause;
	private ContactResolution contactResolution;
	/**
	 * Integer flags rather than booleans, holding the DEPARTURE_ON_STOP_* and
	 * *_CHECK_BEFORE_ROUTE_START codes.
	 */
	private int blockDepartureOnStop;
	private int checkBeforeRouteStart;
	private boolean followUpByRoute;
	private Contact originalContact;
	/**
	 * Like stop, stopNumber, routeDescription, routeDay, contactResolution, activity, the web
	 * users and the boolean markers, this field is not touched by fillDefaultValues. It keeps the
	 * Java default (null, 0 or false) when constructed, and keeps any earlier value if
	 * fillDefaultValues runs again.
	 */
	private String routeStopCode;
	private long stopNumber;
	/**
	 * linkContactCustomerList starts as an empty list, but linkedContacts starts as null. Callers
	 * must null-check linkedContacts before iterating it.
	 */
	private List<LinkContactExtraCustomers> linkContactCustomerList;
	private List<Contact> linkedContacts;
	/**
	 * Source for generateNewFollowUpNotesString. The list is sorted in place there.
	 */
	private List<ContactFollowUpNote> followUpNotesList;
	private boolean defaultFollowUpDateChanged;
	private String routeDescription;
	private String routeDay;
	private String title;
	private String contactPhone;
	private String contactEmail;
    private ContactTeleservices contactTeleservices;
    private boolean isTeleservicesContact;
    private boolean isNewFollowUpNoteAdded;
    private boolean isRequestedStatusClosed;
	private int origin;
    private Activity activity;
    /**
     * This flag, the attachment string and the contactAttachments list are set independently.
     * Setting one does not update the others.
     */
    private boolean anyAttachment;
    private WEBUser createdByWebUser;
    private WEBUser closedByWebUser;

	private List<ContactAttachment> contactAttachments;

	/**
	 * Uses -1 as the ID, so both constructors share the single path that sets defaults.
	 */
	public Contact() {
		this(-1);
	}

	/**
	 * fillDefaultValues runs after the superclass constructor returns. Any value set by the
	 * superclass for the fields it resets is overwritten here.
	 */
	public Contact(long ID) {
		super(ID);
		this.fillDefaultValues();
	}

	/**
	 * Resets the fields it lists to their starting values and can be called again to reset a
	 * contact. It replaces the extra-customer, follow-up-note and attachment lists with new empty
	 * lists, so lists obtained earlier from the getters are no longer attached to this object.
	 * linkedContacts is set to null, not to an empty list.
	 */
	@Override
	public void fillDefaultValues() {
		this.callNumber = 0;
		this.customerLink = null;
		this.contactPerson = null;
		this.contactPersonName = "";
		this.contactCause = null;
		this.priority = PRIORITY_LOW;
		this.contactCategory = null;
		this.attachment = "";
		this.departmentLink = null;
		this.showOnRouteAssistant = false;
		this.blockDepartureOnStop = DEPARTURE_ON_STOP_NOT_BLOCK;
		this.checkBeforeRouteStart = SHOULD_NOT_CHECK_BEFORE_ROUTE_START;
		this.followUpDate = null;
		this.followUpByUser = null;
		this.followUpByUserName = "";
		this.followUpByRoute = false;
		this.status = STATUS_NEW;

		this.newDate = null;
		this.createdByUser = null;
		this.createdByUserName = "";
		this.inProgressDate = null;
		this.inProgressByUser = null;
		this.inProgressByUserName = "";
		this.completedDate = null;
		this.completedByUser = null;
		this.completedByUserName = "";
        this.reviewedDate = null;
        this.reviewedByUser = null;
        this.reviewedByUserName = "";
		this.closeDate = null;
		this.closedByUser = null;
		this.closedByUserName = "";
		this.contactNotes = "";
		this.followUpNotes = "";

		this.originalContact = null;
		this.linkContactCustomerList = new ArrayList<LinkContactExtraCustomers>();
		this.linkedContacts = null;

		this.businessUnit = null;
		this.contactWav = null;
		this.followUpNotesList = new ArrayList<ContactFollowUpNote>();
		this.defaultFollowUpDateChanged = false;
		this.title = null;
		this.contactPhone = null;
		this.contactEmail = null;
		this.contactTeleservices = null;
        this.origin = Contact.ORIGIN_UNKNOWN;
        this.contactAttachments = new ArrayList<ContactAttachment>();
	}

	public long getCallNumber() {
		return callNumber;
	}

	public void setCallNumber(long callNumber) {
		this.callNumber = callNumber;
	}

	public Timestamp getNewDate() {
		return newDate;
	}

	public void setNewDate(java.sql.Timestamp newDate) {
		this.newDate = newDate;
	}

	public Timestamp getFollowUpDate() {
		return followUpDate;
	}

	public void setFollowUpDate(java.sql.Timestamp followUpDate) {
		this.followUpDate = followUpDate;
	}
	
	public Timestamp getInProgressDate() {
		return inProgressDate;
	}
	
	public void setInProgressDate(java.sql.Timestamp inProgressDate) {
		this.inProgressDate = inProgressDate;
	}
	
	public Timestamp getCompletedDate() {
		return completedDate;
	}
	
	public void setCompletedDate(java.sql.Timestamp completedDate) {
		this.completedDate = completedDate;
	}
	
	public Timestamp getReviewedDate() {
		return reviewedDate;
	}

	public void setReviewedDate(java.sql.Timestamp reviewedDate) {
	    this.reviewedDate = reviewedDate;
	}
	public Timestamp getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(java.sql.Timestamp closeDate) {
		this.closeDate = closeDate;
	}

	/**
	 * Returns the raw code. Only codes 1 to 4 and 6 have matching string constants above.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Stores any int without checking it against the STATUS_* codes and without updating any date
	 * or user field.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	public int getPriority() {
		return priority;
	}
	
	/**
	 * Accepts any int. Only 1 to 3 have display strings.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public String getFollowUpByUserName() {
		return followUpByUserName;
	}

	public void setFollowUpByUserName(String followUpByUserName) {
		this.followUpByUserName = followUpByUserName;
	}
	
	public String getCreatedByUserName() {
		return createdByUserName;
	}
	
	public void setCreatedByUserName(String createdByUserName) {
		this.createdByUserName = createdByUserName;
	}
	
	public void setInProgressByUserName(String inProgressByUserName) {
		this.inProgressByUserName=inProgressByUserName;
	}
        public String getInProgressByUserName() {
		return inProgressByUserName;
	}
	
	
	public String getCompletedByUserName() {
		return completedByUserName;
	}
	
	public void setCompletedByUserName(String completedByUserName) {
		this.completedByUserName=completedByUserName;
	}
	
	public String getReviewedByUserName() {
		return reviewedByUserName;
	}
	
	public void setReviewedByUserName(String reviewedByUserName) {
		this.reviewedByUserName=reviewedByUserName;
	}
    public SysUserProfile getCompletedByUser() {
        return completedByUser;
    }

    public void setCompletedByUser(SysUserProfile completedByUser) {
        this.completedByUser = completedByUser;
    }

    public SysUserProfile getReviewedByUser() {
        return reviewedByUser;
    }

    public void setReviewedByUser(SysUserProfile reviewedByUser) {
        this.reviewedByUser = reviewedByUser;
    }

    public void setClosedByUserName(String closedByUserName) {
		this.closedByUserName=closedByUserName;
	}

	public String getClosedByUserName() {
		return closedByUserName;
	}
	
	public String getContactNotes() {
		return contactNotes;
	}

	public void setContactNotes(String contactNotes) {
		this.contactNotes = contactNotes;
	}

	public String getFollowUpNotes() {
		return followUpNotes;
	}

	public void setFollowUpNotes(String followUpNotes) {
		this.followUpNotes = followUpNotes;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public ContactCategory getContactCategory() {
		return contactCategory;
	}

	public void setContactCategory(ContactCategory contactCategory) {
		this.contactCategory = contactCategory;
	}

	public BusinessUnit getBusinessUnit() {
		return businessUnit;
	}

	public void setBusinessUnit(BusinessUnit businessUnit) {
		this.businessUnit = businessUnit;
	}

	public ContactPerson getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(ContactPerson contactPerson) {
		this.contactPerson = contactPerson;
	}

	public SysUserProfile getCreatedByUser() {
		return createdByUser;
	}

	public void setCreatedByUser(SysUserProfile createdByUser) {
		this.createdByUser = createdByUser;
	}

	public SysUserProfile getFollowUpByUser() {
		return followUpByUser;
	}

	public void setFollowUpByUser(SysUserProfile followUpByUser) {
		this.followUpByUser = followUpByUser;
	}
	
	public SysUserProfile getInProgressByUser() {
		return inProgressByUser;
	}

	public void setInProgressByUser(SysUserProfile inProgressByUser) {
		this.inProgressByUser = inProgressByUser;
	}	

	public SysUserProfile getClosedByUser() {
		return closedByUser;
	}

	public void setClosedByUser(SysUserProfile closedByUser) {
		this.closedByUser = closedByUser;
	}

	public CustomerLink getCustomerLink() {
		return customerLink;
	}

	public void setCustomerLink(CustomerLink customerLink) {
		this.customerLink = customerLink;
	}

	public DepartmentLink getDepartmentLink() {
		return this.departmentLink;
	}

	public void setDepartmentLink(DepartmentLink departmentLink)
	{
		this.departmentLink = departmentLink;
	}

	public void setShowOnRouteAssistant(boolean showOnRouteAssistant) {
		this.showOnRouteAssistant = showOnRouteAssistant;
	}

	public boolean isShowOnRouteAssistant() {
		return this.showOnRouteAssistant;
	}

	public void setContactWav(ContactWav contactWav) {
		this.contactWav = contactWav;
	}

	public ContactWav getContactWav() {
		return this.contactWav;
	}

	public Stop getStop() {
		return stop;
	}

	public void setStop(Stop s) {
		this.stop = s;
	}

	public void setContactCause(ContactCause contactCause) {
		this.contactCause = contactCause;
	}

	public ContactCause getContactCause() {
		return this.contactCause;
	}

	public void setContactResolution(ContactResolution contactResolution) {
		this.contactResolution = contactResolution;
	}

	public ContactResolution getContactResolution() {
		return this.contactResolution;
	}

	public int getBlockDepartureOnStop() {
		return this.blockDepartureOnStop;
	}

	/**
	 * Expected to hold DEPARTURE_ON_STOP_NOT_BLOCK or DEPARTURE_ON_STOP_BLOCK, but any int is
	 * stored as given.
	 */
	public void setBlockDepartureOnStop(int blockDepartureOnStop) {
		this.blockDepartureOnStop = blockDepartureOnStop;
	}

	public int getCheckBeforeRouteStart() {
		return checkBeforeRouteStart;
	}

	/**
	 * Expected to hold one of the *_CHECK_BEFORE_ROUTE_START codes. No check is made.
	 */
	public void setCheckBeforeRouteStart(int checkBeforeRouteStart) {
		this.checkBeforeRouteStart = checkBeforeRouteStart;
	}

	public boolean isFollowUpByRoute() {
		return followUpByRoute;
	}

	public void setFollowUpByRoute(boolean followUpByRoute) {
		this.followUpByRoute = followUpByRoute;
	}

	/**
	 * Returns the list held in the field, so changes made by the caller affect this contact.
	 */
	public List<LinkContactExtraCustomers> getLinkContactCustomerList() {
		return linkContactCustomerList;
	}

	/**
	 * Stores the given reference, so a null here replaces the empty default list with null.
	 */
	public void setLinkContactCustomerList(List<LinkContactExtraCustomers> linkContactCustomerList) {
		this.linkContactCustomerList = linkContactCustomerList;
	}

	public Contact getOriginalContact() {
		return originalContact;
	}

	public void setOriginalContact(Contact originalContact) {
		this.originalContact = originalContact;
	}

	public String getRouteStopCode() {
		return this.routeStopCode;
	}

	public void setRouteStopCode(String routeStopCode) {
		this.routeStopCode = routeStopCode;
	}

	/**
	 * Returns null unless setLinkedContacts has been called, because fillDefaultValues sets this
	 * field to null.
	 */
	public List<Contact> getLinkedContacts() {
		return linkedContacts;
	}

	public void setLinkedContacts(List<Contact> linkedContacts) {
		this.linkedContacts = linkedContacts;
	}

	/**
	 * Returns the same list that generateNewFollowUpNotesString sorts in place, so its order can
	 * change after that call.
	 */
	public List<ContactFollowUpNote> getFollowUpNotesList() {
		return followUpNotesList;
	}

	/**
	 * A null list makes generateNewFollowUpNotesString throw, because Collections.sort needs a
	 * list.
	 */
	public void setFollowUpNotesList(
			List<ContactFollowUpNote> followUpNotesList) {
		this.followUpNotesList = followUpNotesList;
	}

	public boolean isDefaultFollowUpDateChanged() {
		return defaultFollowUpDateChanged;
	}

	public void setDefaultFollowUpDateChanged(boolean defaultFollowUpDateChanged) {
		this.defaultFollowUpDateChanged = defaultFollowUpDateChanged;
	}

	public String getRouteDescription() {
		return routeDescription;
	}

	public void setRouteDescription(String routeDescription) {
		this.routeDescription = routeDescription;
	}

	public String getRouteDay() {
		return routeDay;
	}

	public void setRouteDay(String routeDay) {
		this.routeDay = routeDay;
	}

	public long getStopNumber() {
		return stopNumber;
	}

	public void setStopNumber(long stopNumber) {
		this.stopNumber = stopNumber;
	}
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
	public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

	public ContactTeleservices getContactTeleservices() {
		return contactTeleservices;
	}

	public void setContactTeleservices(ContactTeleservices contactTeleservices) {
		this.contactTeleservices = contactTeleservices;
	}

	/**
	 * Linked objects are shown only by their getID value, or by the text null when absent. Notes
	 * and attachment text are included in full. The title is printed under the label
	 * contactIntSummary. The completed, reviewed and closed user profiles, the lists and the route
	 * fields are not printed.
	 */
	@Override
	public String toString()
	{
		return "Contact: ID="+this.getID()+",callNumber="+this.callNumber+",status="+this.status+",contactPersonName="+this.contactPersonName
		+",createdByUserName="+this.createdByUserName+",followUpByUserName="+this.followUpByUserName+",contactNotes="+this.contactNotes+",followUpNotes="+this.followUpNotes+",attachment="+this.attachment
		+",contactCategory="+(this.contactCategory == null ? "null" : String.valueOf(this.contactCategory.getID()))+",businessUnit="+(this.businessUnit == null ? "null" : String.valueOf(this.businessUnit.getID()))
		+",contactPerson="+(this.contactPerson == null ? "null" : String.valueOf(this.contactPerson.getID()))+",createdByUser="+(this.createdByUser == null ? "null" : String.valueOf(this.createdByUser.getID()))
		+",followUpByUser="+(this.followUpByUser == null ? "null" : String.valueOf(this.followUpByUser.getID()))
		+",inProgressByUser="+(this.inProgressByUser == null ? "null" : String.valueOf(this.inProgressByUser.getID()))
		+",customerLink="+(this.customerLink == null ? "null" : String.valueOf(this.customerLink.getID()))+",departmentLink="+(this.departmentLink == null ? "null" : String.valueOf(this.departmentLink.getID()))
		+",contactCause="+(this.contactCause == null ? "null" : String.valueOf(this.contactCause.getID()))
		+",contactResolution="+(this.contactResolution == null ? "null" : String.valueOf(this.contactResolution.getID()))
		+",followupdate="+this.followUpDate+",newDate"+this.newDate+",inProgressDate"+this.inProgressDate+",completedDate"+this.completedDate
		         +",reviewedDate"+this.reviewedDate	
		+",closeDate"+this.closeDate+",contactIntSummary"+this.title+",contactIntContactPhone="+this.contactPhone+",contactIntContactEmail="+this.contactEmail
		+",origin="+this.origin
		;
	}



	/**
	 * Builds a string by putting a space before each follow-up note, so any non-empty result
	 * starts with a space and an empty list gives an empty string. For example, notes "a" and "bb"
	 * join to " a bb" or " bb a" depending on the sort, a length of 5. Every note must be
	 * non-null, because String.concat throws on null.
	 */
	public String generateNewFollowUpNotesString() {
		String note = "";
		
		// Sorts followUpNotesList itself, not a copy, by creation timestamp. The comparator passes
		// f2 before f1, which reverses the order that ABSDateUtils.compareTimestamps defines for
		// its first two arguments.
		Collections.sort(followUpNotesList, (f1, f2) -> ABSDateUtils.compareTimestamps(f2.getCreationTimestamp(), f1.getCreationTimestamp(), true));
        for (ContactFollowUpNote cfun : followUpNotesList) {
            note = note.concat(" ".concat(cfun.getNote()));
        }
        
        // The 500-character limit includes the leading spaces. A joined string of 620 characters
        // returns its first 500, which can cut a note in the middle. A string of exactly 500 is
        // returned whole.
        if(note.length() > 500) {
			return note.substring(0, 500);
		}
		
		return note;
	}

    public boolean isNewFollowUpNoteAdded() {
        return isNewFollowUpNoteAdded;
    }

    public void setNewFollowUpNoteAdded(boolean isNewFollowUpNoteAdded) {
        this.isNewFollowUpNoteAdded = isNewFollowUpNoteAdded;
    }

    public boolean isTeleservicesContact() {
        return isTeleservicesContact;
    }

    public void setTeleservicesContact(boolean isTeleservicesContact) {
        this.isTeleservicesContact = isTeleservicesContact;
    }

    public boolean isRequestedStatusClosed() {
        return isRequestedStatusClosed;
    }

    /**
     * Only stores the flag. It does not change status or set any close date or user.
     */
    public void setRequestedStatusClosed(boolean isStatusClosed) {
        this.isRequestedStatusClosed = isStatusClosed;
    }

	public int getOrigin() {
		return origin;
	}

	public void setOrigin(int origin) {
		this.origin = origin;
	}

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored flag only. It does not inspect the attachment string or the
     * contactAttachments list.
     */
    public boolean hasAnyAttachment() {
        return anyAttachment;
    }

    public void setAnyAttachment(boolean anyAttachment) {
        this.anyAttachment = anyAttachment;
    }

    public WEBUser getCreatedByWebUser() {
        return createdByWebUser;
    }

    public void setCreatedByWebUser(WEBUser createdByWebUser) {
        this.createdByWebUser = createdByWebUser;
    }

    public WEBUser getClosedByWebUser() {
        return closedByWebUser;
    }

    public void setClosedByWebUser(WEBUser closedByWebUser) {
        this.closedByWebUser = closedByWebUser;
    }

	public List<ContactAttachment> getContactAttachments() {
		return contactAttachments;
	}

	/**
	 * A null here replaces the empty default list set by fillDefaultValues.
	 */
	public void setContactAttachments(List<ContactAttachment> contactAttachments) {
		this.contactAttachments = contactAttachments;
	}
	
	// The timestamps are written as longs after the default fields
	private void writeObject(ObjectOutputStream s) throws IOException {
		// The default fields go first so that readObject can call defaultReadObject before reading
		// the six longs.
		s.defaultWriteObject();
		
		// The write order is new, in progress, reviewed, completed, close, follow-up. Reviewed
		// comes before completed, which is not the order of the field declarations. readObject
		// must read the longs in exactly this order, or dates would land in the wrong fields.
		s.writeLong(ABSDateUtils.fromTimestampToLong(newDate));
		s.writeLong(ABSDateUtils.fromTimestampToLong(inProgressDate));
		s.writeLong(ABSDateUtils.fromTimestampToLong(reviewedDate));
		s.writeLong(ABSDateUtils.fromTimestampToLong(completedDate));
		s.writeLong(ABSDateUtils.fromTimestampToLong(closeDate));
		s.writeLong(ABSDateUtils.fromTimestampToLong(followUpDate));
	}
	
	// Reads the timestamps back in the order writeObject wrote them
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Restores the default fields first. The six timestamp fields are then overwritten by the
		// values built from the longs that follow.
		s.defaultReadObject();
		
		// Each readLong consumes the next value in stream order. Changing the order of these
		// lines, or of the writes, would silently swap stage dates without raising an error.
		newDate = ABSDateUtils.fromLongToTimestamp(s.readLong());
		inProgressDate = ABSDateUtils.fromLongToTimestamp(s.readLong());
		reviewedDate = ABSDateUtils.fromLongToTimestamp(s.readLong());
		completedDate = ABSDateUtils.fromLongToTimestamp(s.readLong());
		closeDate = ABSDateUtils.fromLongToTimestamp(s.readLong());
		followUpDate = ABSDateUtils.fromLongToTimestamp(s.readLong());
	}
}
