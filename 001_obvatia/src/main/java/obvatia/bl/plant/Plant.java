/*
 * Holds the master data of a plant as a persistent object. This covers contact fields, flags,
 * billing settings, time zone and an image, plus child lists of departments, depots, companies,
 * district links, PDF exports, scrutiny checks and statement handling prices. The constructors
 * create most child lists empty. fillDefaultValues resets the fields to a starting state and makes
 * the plant its own head office. makeCopy empties three child lists on the copy, and custom
 * serialization carries the two transient invoice remark dates as long values.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.applicationaccess.DialogFlexFields;
import obvatia.bl.applicationaccess.IFlexFieldsAwarePO;
import obvatia.bl.billing.TurnoverGroup;
import obvatia.bl.customer.Address;
import obvatia.bl.customer.Country;
import obvatia.bl.customer.FirstDeliveryScheme;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.PaymentTerms;
import obvatia.util.ABSDateUtils;
import obvatia.util.InternalImage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * @see Depot
 * @see PlantCompany
 * @see PlantDepartment
 */
public class Plant extends PersistentObjectDesc implements IPOCodeMLDescription, IFlexFieldsAwarePO {
	/**
	 * Only these two values are expected in subcontractor; setSubcontractor stores whatever int it
	 * is given without checking it.
	 */
	public static final int PLANT_NO_SUBCONTRACTOR = 0;
	public static final int PLANT_SUBCONTRACTOR = 1;
	private String code;
	private String name;
	private String phoneNo;
	private String faxNo;
	private String eMail;
	private boolean active;
	private double financeChargePercentage;
	private Plant headOffice;
	private List<PlantDepartment> plantDepartment=null;
	private List<Depot> depots=null;
	private List<PlantCompany> plantcompanies=null;
	private Country country;
	private Address address;
	private Language language;
	private List<ServiceTeam> serviceTeams=null;
	private String webSite;
	private TurnoverGroup creditSqueezeTurnoverGroup;
	private TurnoverGroup roundAmntTurnoverGroup;
	
	private String timezone;
	/**
	 * Starts at NULL_VALUE (-999), the same value fillDefaultValues restores, so 0 stays an
	 * ordinary difference distinct from this marker.
	 */
	private int timezoneHrsDiff = NULL_VALUE;
	
	// Possible values: PLANT_SUBCONTRACTOR, PLANT_NO_SUBCONTRACTOR
	private int subcontractor;
	/**
	 * Kept apart from subcontractor: setSubcontractor does not touch this flag, so it changes only
	 * through setSubcontractorChanged.
	 */
	private boolean subcontractorChanged = false;
	private Time rbLimitTime;
	
	/**
	 * Both remark dates are transient, so default serialization skips them; writeObject and
	 * readObject carry them as longs instead.
	 */
	transient Date invoiceRemarkStartDate;
	transient Date invoiceRemarkEndDate;
	
	public static final String PLANTID = "plant_id";
	public static final String SUBCONTRACTOR = "subcontractor";
	public static final String PlantsForBU = "plantsForBU";
	public final static String PLANT_HAS_COMBINATION_OF_INTERNALCALC_AND_BATCHJOB = "internalCalcBatchJobCombination";
	public final static int NULL_VALUE = -999;
	
	private List<DistrictPlant> districtPlants=null;
	
	private int keywordFileFormat;
	private List<PlantPDFExport> plantPDFExports;
	
	private List<Integer> plantScrutinyChecks;
	
	/**
	 * Transient, so after deserialization this field is null; setImage, getImageData and
	 * getImageSize each handle that case.
	 */
	private transient InternalImage image;
	private PaymentTerms defaultDownPaymentTerms;
	
	private List<PlantStmtHandlingPrice> allStmtHandlingPrices;
	
	private FirstDeliveryScheme defaultFirstDeliveryScheme;
	 private ArrayList<DialogFlexFields> allDialogFlexFields;

    public Plant() {
		// Chains to the id constructor with -1, so the child lists are set up the same way for
		// both constructors.
		this(-1);
	}
    public Plant(long id) {
		super(id);
		// serviceTeams and allDialogFlexFields are not created here, so their getters return null
		// until a setter is called.
		plantDepartment = new ArrayList<PlantDepartment>();
		depots = new ArrayList<Depot>();
		plantcompanies = new ArrayList<PlantCompany>();
		districtPlants = new ArrayList<DistrictPlant>();
		
		plantPDFExports = new ArrayList<PlantPDFExport>();
		plantScrutinyChecks = new ArrayList<Integer>();
		image = new InternalImage();
		
		allStmtHandlingPrices = new ArrayList<PlantStmtHandlingPrice>();
	}
	
	public String getCode() {
		return code;
	}
	
	public String getName() {
		return name;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getPhoneNo() {
		return phoneNo;
	}
	
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	
	public String getFaxNo() {
		return faxNo;
	}
	
	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}
	
	public String getEMail() {
		return eMail;
	}
	
	public void setEMail(String eMail) {
		this.eMail = eMail;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public double getFinanceChargePercentage() {
		return financeChargePercentage;
	}
	
	public void setFinanceChargePercentage(double d) {
		financeChargePercentage = d;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public Address getAddress() {
		return address;
	}

	public Plant getHeadOffice() {
		return headOffice;
	}

	public void setHeadOffice(Plant headOfficePlant) {
		headOffice = headOfficePlant;
	}
	
	public Country getCountry() {
		return country;
	}
	
	public void setCountry(Country country) {
		this.country = country;
	}
	
	/**
	 * Returns the live list, not a copy; a caller adding to it changes this plant's departments
	 * directly.
	 */
	public List<PlantDepartment> getAllPlantDepartments() {
		return plantDepartment;
	}
	
	public void setAllPlantDepartments(List<PlantDepartment> plantDepartments) {
		plantDepartment = plantDepartments;
	}
	
	public List<Depot> getAllDepots() {
		return depots;
	}
	
	public void setAllDepots(List<Depot> depots) {
		this.depots = depots;
	}
	
	public List<DistrictPlant> getAllDistrictPlants() {
		return districtPlants;
	}
	
	public void setAllDistrictPlants(List<DistrictPlant> districtPlants) {
		this.districtPlants = districtPlants;
	}
	
	public List<PlantCompany> getAllPlantCompanies() {
		return plantcompanies;
	}
	
	public void setAllPlantCompanies(List<PlantCompany> plantCompanies) {
		plantcompanies = plantCompanies;
	}

	/**
	 * Throws a NullPointerException if the list was replaced by null through
	 * setAllPlantDepartments.
	 */
	public void addPlantDepartment(PlantDepartment plantDepartment) {
		this.plantDepartment.add(plantDepartment);
	}

	/**
	 * Uses List.remove(Object), so only the first element equal to the argument is removed, and a
	 * missing one is ignored.
	 */
	public void removePlantDepartment(PlantDepartment plantDepartment) {
		this.plantDepartment.remove(plantDepartment);
	}

	public void removeAllPlantDepartments() {
		plantDepartment.clear();
	}
	
	public Language getLanguage() {
		return language;
	}
	
	public void setLanguage(Language language) {
		this.language = language;
	}
	
	public List<ServiceTeam> getAllServiceTeams() {
		return serviceTeams;
	}
	
	public void setAllServiceTeams(List<ServiceTeam> st) {
		this.serviceTeams = st;
	}
	
	public TurnoverGroup getCreditSqueezeTurnoverGroup() {
		return creditSqueezeTurnoverGroup;
	}
	
	public void setCreditSqueezeTurnoverGroup(TurnoverGroup newcreditSqueezeTurnoverGroup) {
		creditSqueezeTurnoverGroup = newcreditSqueezeTurnoverGroup;
	}
	
	public TurnoverGroup getRoundAmntTurnoverGroup() {
		return roundAmntTurnoverGroup;
	}
	
	public void setRoundAmntTurnoverGroup(TurnoverGroup roundAmntTurnoverGroup) {
		this.roundAmntTurnoverGroup = roundAmntTurnoverGroup;
	}
	
	/**
	 * Leaves districtPlants, plantPDFExports, allStmtHandlingPrices, serviceTeams, language,
	 * webSite, defaultFirstDeliveryScheme and subcontractorChanged as they were.
	 */
	public void fillDefaultValues() {
		code = "";
		name = "";
		phoneNo = "";
		faxNo = "";
		eMail = "";
		active = true;
		financeChargePercentage = 0.00d;
		// A fresh plant points to itself as head office, so getHeadOffice does not return null
		// right after this call.
		headOffice = this;
		plantDepartment = new ArrayList<PlantDepartment>();
		depots = new ArrayList<Depot>();
		plantcompanies = new ArrayList<PlantCompany>();
		country = null;
		address = null;
		creditSqueezeTurnoverGroup = null;
		roundAmntTurnoverGroup = null;
		timezone = "";
		timezoneHrsDiff = NULL_VALUE;
		invoiceRemarkStartDate = null;
		invoiceRemarkEndDate = null;
		subcontractor = PLANT_NO_SUBCONTRACTOR;
		keywordFileFormat = 0;
		
		// Ten entries, each 1. The fixed-size Arrays.asList is wrapped in an ArrayList so entries
		// can later be added or removed.
		plantScrutinyChecks = new ArrayList<Integer>(Arrays.asList(1, 1, 1, 1, 1, 1, 1, 1, 1, 1));
		
		image = new InternalImage();
		defaultDownPaymentTerms = null;
		// Built from the millisecond value of the maximum date that ABSDateUtils supplies, so the
		// limit time carries that date's full instant.
		rbLimitTime = new Time(ABSDateUtils.getABSMaxDate().getTime());
	}
	
	public String toString() {
		return "ID/ Address_ID/ Code/ Name : " + getID() + " / addr. not implemented yed / " + getCode() + " / " + getName();
	}
	
	
	public PersistentObject makeCopy() {
		// The copy keeps the rest of the state produced by super.makeCopy, but gets new empty
		// depot, department and company lists instead of the source's entries.
		Plant plant=(Plant) super.makeCopy();
		plant.setAllDepots(new ArrayList<Depot>());
		plant.setAllPlantDepartments(new ArrayList<PlantDepartment>());
		plant.setAllPlantCompanies(new ArrayList<PlantCompany>());
		return plant;
	}
	
	public void setWebSite(String newWebSite) {
		this.webSite = newWebSite;
	}
	
	public String getWebSite() {
		return this.webSite;
	}
	
	public void setTimezone(String newTimezone) {
		this.timezone = newTimezone;
	}
	
	public String getTimezone() {
		return this.timezone;
	}
	
	public void setTimezoneHrsDiff(int newTimezoneHrsDiff) {
		this.timezoneHrsDiff = newTimezoneHrsDiff;
	}
	
	public int getTimezoneHrsDiff() {
		return this.timezoneHrsDiff;
	}
	
	public Date getInvoiceRemarkStartDate() {
		return invoiceRemarkStartDate;
	}
	
	public void setInvoiceRemarkStartDate(Date startDate) {
		invoiceRemarkStartDate = startDate;
	}
	
	public Date getInvoiceRemarkEndDate() {
		return invoiceRemarkEndDate;
	}
	
	public void setInvoiceRemarkEndDate(Date endDate) {
		invoiceRemarkEndDate = endDate;
	}

	public void setSubcontractor(int subcontractor) {
		this.subcontractor = subcontractor;
	}
	
	public int getSubcontractor() {
		return this.subcontractor;
	}
	
	public void setSubcontractorChanged(boolean subcontractorChanged) {
		this.subcontractorChanged = subcontractorChanged;
	}
	
	public boolean isSubcontractorChanged() {
		return this.subcontractorChanged;
	}

	public void setRbLimitTime(Time rbLimitTime)
	{
		this.rbLimitTime = rbLimitTime;
	}
	public Time getRbLimitTime()
	{
		return rbLimitTime;
	}
	
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		// Writes the non-transient fields first, then the start and end dates as longs; readObject
		// must read them back in exactly this order.
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(invoiceRemarkStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(invoiceRemarkEndDate));
	}
	
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// Reads the two longs in the order writeObject wrote them: the start date first, then the
		// end date.
		invoiceRemarkStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		invoiceRemarkEndDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	public void setKeywordFileFormat(int keywordFileFormat) {
		this.keywordFileFormat = keywordFileFormat;
	}

	public int getKeywordFileFormat(){
		return keywordFileFormat;
	}

	public void setPlantPDFExports(List<PlantPDFExport> plantPDFExports) {
		this.plantPDFExports = plantPDFExports;
	}      

	public List<PlantPDFExport> getPlantPDFExports() {
		return plantPDFExports;
	}      
	
	public void setPlantScrutinyChecks(List<Integer> plantScrutinyChecks) {
		this.plantScrutinyChecks = plantScrutinyChecks;
	}
	
	/**
	 * Returns the live list, so changes by the caller affect this plant.
	 */
	public List<Integer> getPlantScrutinyChecks() {
		return plantScrutinyChecks;
	}

	public InternalImage getImage() {
		return image;
	}

	public void setImage(byte[] imageData) {
		// Recreates the holder when clearImage or deserialization left it null.
		if(image==null)
			image = new InternalImage();
		image.setImage(imageData);
	}

	public byte[] getImageData() {
		// Returns null both when there is no holder and when the holder has zero bytes, so callers
		// get null rather than an empty array.
		if(image==null || image.getInternalImageSize()==0) return null;
		else
			return image.getInternalImageData();
	}

	
	public int getImageSize() {
		// A missing holder counts as an image of size 0.
		if(image==null) return 0;
		return image.getInternalImageSize();
	}

	public void clearImage() {
		// Drops the holder instead of emptying it; the next setImage call creates a new one.
		image = null;
	}

	public PaymentTerms getDefaultDownPaymentTerms() {
		return defaultDownPaymentTerms;
	}

	public void setDefaultDownPaymentTerms(PaymentTerms defaultDownPaymentTerms) {
		this.defaultDownPaymentTerms = defaultDownPaymentTerms;
	}

	public List<PlantStmtHandlingPrice> getAllStmtHandlingPrices() {
		return allStmtHandlingPrices;
	}
	public void setAllStmtHandlingPrices(List<PlantStmtHandlingPrice> allStmtHandlingPrices) {
		this.allStmtHandlingPrices = allStmtHandlingPrices;
	}

    public FirstDeliveryScheme getDefaultFirstDeliveryScheme() {
        return defaultFirstDeliveryScheme;
    }
    public void setDefaultFirstDeliveryScheme(FirstDeliveryScheme defaultFirstDeliveryScheme) {
        this.defaultFirstDeliveryScheme = defaultFirstDeliveryScheme;
    }
	@Override
	public ArrayList<DialogFlexFields> getAllDialogFlexFields() {
		// Neither the constructors nor fillDefaultValues set this list, so it stays null until
		// setAllDialogFlexFields is called.
		return allDialogFlexFields;
	}
	@Override
	public void setAllDialogFlexFields(ArrayList<DialogFlexFields> allDialogFlexFields) {
	  this.allDialogFlexFields = allDialogFlexFields;
	}

}
