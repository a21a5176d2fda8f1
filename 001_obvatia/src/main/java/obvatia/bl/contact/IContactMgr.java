/*
 * Declares the operations a contact manager offers, building on IGenericManager, for customer web
 * portal contacts, route check-in contacts, follow-up notes, linked contacts and pending-contact
 * counters. Callers pass plain long IDs or domain objects such as Contact, WEBUser and
 * SysUserProfile, and get back domain objects, DTOs, lists or maps. Each method declares
 * ServerArchipelException, so every caller must handle or pass it on. Shared state and any
 * required call order belong to the implementing class.
 */
package obvatia.bl.contact;

import obvatia.bl.IGenericManager;
import obvatia.bl.applicationaccess.Contact;
import obvatia.bl.applicationaccess.ContactCategory;
import obvatia.bl.applicationaccess.ContactCause;
import obvatia.bl.applicationaccess.ContactFollowUpNote;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.customer.ContactPerson;
import obvatia.bl.customer.CustomerActivities;
import obvatia.bl.customer.WEBUser;
import obvatia.dto.applicationaccess.abswebportal.WebLanguagesDTO;
import obvatia.dto.billing.DTOContactNotesDates;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.List;
import java.util.Map;

public interface IContactMgr extends IGenericManager{
	
	/**
	 * Needs both the customer ID and the contact ID and returns nothing, so a caller learns of
	 * failure only through the exception.
	 */
	public void closeWebContact(long lngCustomerId, long lngContactId)throws ServerArchipelException;
	
	public boolean existsContactCauseVisibleOnWeb() throws ServerArchipelException;
	
	public List<ContactCategory> getContactCategoriesForWeb(WEBUser theUser)throws ServerArchipelException;
	
	public List<ContactCause> getContactCausesForWeb(WEBUser theUser)throws ServerArchipelException;
	
	public ContactPerson getContactPersonForWebContact(long lngContactId, long lngCustomerId)throws ServerArchipelException;
	
	/**
	 * Returns ContactWebDTO rows rather than Contact objects, selected by customer and contact
	 * person, with the preferred language passed in.
	 */
	public List<ContactWebDTO> getContactsForWeb(long lngCustomerId, long lngContactPersonId, WebLanguagesDTO dtoPrefLanguage)throws ServerArchipelException;
	
	public List<CustomerActivities> getCustomerActivitiesForWebContact(WEBUser theUser, long lngCustomerId)throws ServerArchipelException;
	
	/**
	 * Takes three IDs, one of them a proposed new follow-up user, and returns a single
	 * SysUserProfile.
	 */
	public SysUserProfile getFollowUpUserForWebContact(long lngUserId, long lngCustomerId, long lngNewFollowUpUserId)throws ServerArchipelException;
	
	public Contact loadContactDetails(Contact theContact)throws ServerArchipelException;
	
	/**
	 * The two flags are passed with the customer ID to choose which of the customer's contact
	 * persons to return.
	 */
	public List<ContactPerson> getAllContactPersonsPerCustomer(long lCustomerId, boolean onlyAllowForPortal, boolean onlyReceivePortalInvoices)
	throws ServerArchipelException;
	
	public List<Contact> getLinkedContacts(long contactId)
	throws ServerArchipelException;
	
	public String getRouteStopCodeForContactID( long contactId ) throws ServerArchipelException;
	
	public void removeAllLinkedContacts(long contactId) throws ServerArchipelException ;
	
	/**
	 * Returns counts keyed by Integer for all pending contacts, unlike getCounterPendingContacts,
	 * which returns a list for one user.
	 */
	public Map<Integer,Integer> getCountersForContactManagerPendingContacts()
		throws ServerArchipelException ;
	
	public boolean hasSystemUserConnectedContacts( long iID )
		throws ServerArchipelException;
	
	public void disconnectLinkedContactsAndDeleteContact( long iID ) throws ServerArchipelException;
	
	public List<Integer> getCounterPendingContacts( long iUserID ) throws ServerArchipelException;
	
	public Contact getContactDetailsForRouteCheckIn( long contactID ) throws ServerArchipelException;
	
	public List<ContactFollowUpNote> getContactFollowUpNotes( long cortactID ) throws ServerArchipelException;
	
	/**
	 * The contact and its new note are passed together, so the note is processed against that
	 * contact.
	 */
	public void processAddFollowUpNoteInRouteCheckIn( Contact cContact, 
			ContactFollowUpNote cNewFollowUpNote ) throws ServerArchipelException;
	
	public boolean isRouteCheckInUserManagerOrDriver( long iContactID, long iUserID, long iCompanyID ) throws ServerArchipelException;
	
	public void updateContactSetFollowUpBy( Contact cContact ) throws ServerArchipelException;
	
	public DTOContactNotesDates getDTOContactNotesDates( long iContactID ) throws ServerArchipelException;

	public void sendNotificationToLaundryEmployee(  Contact cContactTemp ) throws ServerArchipelException ;
	
	public Contact getContactInfoForId(long contactID)throws ServerArchipelException;
	
	public void storeContact(Contact cCont) throws ServerArchipelException ;

	public void closeContactTeleservices( Contact cContact, SysUserProfile cSysUser ) 
		throws ServerArchipelException ;
	
	public List<Contact> getContactsForRouteCheckIn( long iCompanyID, String sLanguageCode , 
			SelectionCriteria theSelCriteria) throws ServerArchipelException ;
	
	public  void sendNotificationToLaundryEmployeeAfterDetailsLoad( Contact cContact ) 
			throws ServerArchipelException ;
	public List<Long> getActiveCustomerDeliverySchemeChildren(long lSchemeId) throws ServerArchipelException; 
	
}
