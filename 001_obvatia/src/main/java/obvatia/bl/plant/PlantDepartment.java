/*
 * Holds one department of a plant: its code, description, owning plant, default and internet
 * flags, and lists of norms, finishing methods, flexible storage locations and material sort
 * positions. The constructors chain down to the id-and-code constructor. makeCopy sets the flag of
 * every child in the copy's four lists to 'I', and fillDefaultValues leaves most of those lists
 * null.
 */
package obvatia.bl.plant;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.OptimaNorm;
import obvatia.bl.delivery.MatSortPosition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abteilung
 *
 * @see OptimaNorm
 */
public class PlantDepartment extends PersistentObject implements IPOCodeDescription, IPOChild {
	
	private String code;
	public static final String CODE = "code";
	public static final String DESCRIPTION = "description";
	public static final String PLANT = "plant";
	
	private Plant thePlant;
	private String description;
	private boolean isDefault;
	private boolean useOnInternetWO;
	
	/**
	 * Starts at 'X'; makeCopy changes only the children's flags, not this one on the copy.
	 */
	private char dbFlag = 'X';
	/**
	 * Raw list; makeCopy casts each element to OptimaNorm, so any other element type there throws
	 * ClassCastException.
	 */
	private List optimanorms;
    
    /**
     * Raw list; makeCopy casts each element to PlantDepartmentFinMethod, so other element types
     * fail there.
     */
    private List finishingMethods;
    
    private List<FlexibleStorageLocation> flexibleStorageLocations;
    private List<MatSortPosition> matSortPositions;
    
	/** default constructor, id is set to -1.
	 */
	public PlantDepartment() {
		this(-1);
	}
	
	/** constructor with id as parameter, code is set to "".
	 * @param id the id.
	 */
	public PlantDepartment(long id) {
		this(id, "");
	}
	
	/**
	 * constructor with id and code as parameters
	 * @param id
	 * @param code the code of the PlantDepartment
	 */
	public PlantDepartment(long id, String code) {
		super(id);
		// The code is stored as given, including null; only the shorter constructors default it to
		// "".
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public Plant getPlant() {
		return thePlant;
	}
	
	public void setPlant(Plant plant) {
		thePlant = plant;
	}
	
	public void setDefault(boolean def) {
		isDefault = def;
	}
	
	public boolean isDefault() {
		return isDefault;
	}
	
	 public void setUseOnInternetWO(boolean useOnInternetWO) {
		 this.useOnInternetWO = useOnInternetWO;
	 }
	 
	 public boolean isUseOnInternetWO() {
		 return useOnInternetWO;
	 }
	 
	 public void setAllOptimaNorms(List all) {
		 optimanorms = all;
	 }
	 
	 public List getAllOptimaNorms() {
		 return optimanorms;
	 }
	 
	 public char getDbFlag() {
		 return dbFlag;
	 }
	 
	 public void setDbFlag(char dbFlag) {
		 this.dbFlag = dbFlag;
	 }
	 
	 // child objects of the copy are marked as inserted ('I')
	 public PersistentObject makeCopy() {
		 PlantDepartment pd=(PlantDepartment) super.makeCopy();
		 // Each list is checked for null first, because fillDefaultValues leaves three of them
		 // null.
		 if (pd.getAllOptimaNorms()!=null) {
			 Iterator it=pd.getAllOptimaNorms().iterator();
			 while (it.hasNext()) {
				 OptimaNorm on=(OptimaNorm) it.next();
				 on.setDbFlag('I');
			 }
		 }
         if (pd.getAllFinishingMethods()!=null) {
             Iterator it=pd.getAllFinishingMethods().iterator();
             while (it.hasNext()) {
            	 PlantDepartmentFinMethod pdfm=(PlantDepartmentFinMethod) it.next();
                 pdfm.setDbFlag('I');
             }
         }
         if (pd.getFlexibleStorageLocations() != null) {
        	 // The typed lists use streams, since no cast is needed to reach setDbFlag.
        	 pd.getFlexibleStorageLocations().stream().forEach(f -> f.setDbFlag('I'));
         }
         if (pd.getMatSortPositions() != null) {
        	 pd.getMatSortPositions().stream().forEach(f -> f.setDbFlag('I'));
         }
         
		 return pd;
	 }
	 
	 public void fillDefaultValues() {
		 code = "";
		 description = "";
		 isDefault = false;
		 thePlant = null;
		 optimanorms = null;
		 this.useOnInternetWO = false;
		 this.finishingMethods=null;
		 this.flexibleStorageLocations = null;
		 // Only matSortPositions gets an empty list; the other three child lists and the plant are
		 // null after this call, so their getters can return null.
		 this.matSortPositions = new ArrayList<>();
		 
	 }
	 
	 public String toString() {
		 return "ID/ Plant_ID/ Code/ Description : " + getID() + " /  / " + getCode() + " / " + getDescription();
	 }
	 
	 public void setAllFinishingMethods(List finishingMethods) {
		 this.finishingMethods = finishingMethods;
	 }

	 /**
	  * Returns the raw list as stored, possibly null, with no copy.
	  */
	 public List getAllFinishingMethods() {
		 return finishingMethods;
	 }

	public List<FlexibleStorageLocation> getFlexibleStorageLocations() {
		return flexibleStorageLocations;
	}

	public void setFlexibleStorageLocations(List<FlexibleStorageLocation> flexibleStorageLocations) {
		this.flexibleStorageLocations = flexibleStorageLocations;
	}
	 
	public List<MatSortPosition> getMatSortPositions() {
		return this.matSortPositions;
	}
	
	public void setMatSortPositions(List<MatSortPosition> matSortPositions) {
		this.matSortPositions = matSortPositions;
	 }
 
}
