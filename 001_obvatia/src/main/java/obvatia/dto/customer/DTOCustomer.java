/*
 * Carries customer data as a serializable value object whose identity is the ID passed up to
 * PersistentObject; the remaining fields are plain values read and written through getters and
 * setters. The no-argument constructor chains down to the four-argument one and then calls
 * fillDefaultValues, so only that path starts with non-null strings, an active flag and an
 * activity date range; the ID-based constructors leave those fields at Java defaults. The two
 * activity dates are transient and are carried through writeObject and readObject as long values,
 * which both methods must handle in the same order.
 */
package obvatia.dto.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Currency;
import obvatia.bl.customer.CustomerLink;
import obvatia.dto.DTOCodeDesc;
import obvatia.util.ABSCalendar;
import obvatia.util.ABSDateUtils;

import java.sql.Date;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Fields that no constructor or fillDefaultValues sets, such as address, zip code, city, master
 * account, legal name and the business-unit data, stay null or 0 until their setters are called.
 */
public class DTOCustomer extends PersistentObject
{

    private long number;
    private String name;
    private String searchName;
    private String deliveryAdress;
    private String zipCode;
    private String city;
    private boolean active;
    private String cocNumber;
    private long commonCustomer;

    /**
     * Marked transient so default serialization skips both dates; writeObject and readObject carry
     * them as long values instead.
     */
    private transient Date dateActive;
    private transient Date dateInactive;

    private long debtorNumber;
    private String debtorName;
    private String defaultBUcode;
    private String defaultBUdescription;

    private long masterAccountNumber;
    private String phoneNo;
    private String legalName;
    private DTOCodeDesc dtoServiceTeam;
    /**
     * Held apart from defaultBUcode and defaultBUdescription; no setter here keeps the two in
     * step, so callers that read both must set both.
     */
    private DTOCodeDesc dtoDefaultBU;
    private Currency currency;
    private int poRequired;

    /**
     * Constructs a new instance.
     */
    public DTOCustomer()
    {
        // Chains to DTOCustomer(-1), which passes ID -1, number 0, an empty name and a null
        // currency to the four-argument constructor; fillDefaultValues then sets number and name
        // again and fills the rest.
        this(-1);
        fillDefaultValues();
    }

    public DTOCustomer(long ID)
    {
        // Unlike the no-argument constructor, this path does not call fillDefaultValues, so
        // searchName, phoneNo, cocNumber, debtorName and both dates stay null and active stays
        // false.
        this(ID, 0, "", null);
    }

    public DTOCustomer(long ID, long number, String name, Currency currency)
    {
        // The ID goes to PersistentObject; currency may be null here, as the single-argument
        // constructor passes null.
        super(ID);
        this.number = number;
        this.name = name;
        this.currency = currency;
    }

    public long getNumber()
    {
        return number;
    }

    public void setNumber(long number)
    {
        this.number = number;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getSearchName()
    {
        return searchName;
    }

    public void setSearchName(String searchName)
    {
        this.searchName = searchName;
    }

    public void setDeliveryAdress(String deliveryAdress)
    {
        this.deliveryAdress = deliveryAdress;
    }

    public String getDeliveryAdress()
    {
        return this.deliveryAdress;
    }

    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
    }

    public String getZipCode()
    {
        return this.zipCode;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getCity()
    {
        return this.city;
    }

    public String getPhoneNo()
    {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    /**
     * @uml.property  name="dateActive"
     */
    public Date getDateActive()
    {
        return dateActive;
    }

    /**
     * @uml.property  name="dateActive"
     */
    public void setDateActive(Date dateActive)
    {
        this.dateActive = dateActive;
    }

    /**
     * @uml.property  name="dateInactive"
     */
    public Date getDateInactive()
    {
        return dateInactive;
    }

    /**
     * @uml.property  name="dateInactive"
     */
    public void setDateInactive(Date dateInactive)
    {
        this.dateInactive = dateInactive;
    }


    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }


    /**
     * Returns the debtor number.
     */
    public long getDebtor()
    {
        return debtorNumber;
    }

    /**
     * Sets the debtor number.
     * @param debtor The debtor to set
     */
    public void setDebtor(long debtor)
    {
        this.debtorNumber = debtor;
    }


    /**
     * Returns the master account number.
     */
    public long getMasterAccount()
    {
        return masterAccountNumber;
    }

    /**
     * Sets the master account number.
     * @param masterAccount The masterAccount to set
     */
    public void setMasterAccount(long masterAccount)
    {
        this.masterAccountNumber = masterAccount;
    }


    /**
    * @uml.property   name="currency"
    */
    @XmlTransient
    public Currency getCurrency()
    {
        return currency;
    }

    @Override
	public String toString()
    {
        // Only number, name and searchName are included; for number 42, name North and searchName
        // NORTH the result is " [number/name/searchname]: 42/North/NORTH", and a null string
        // prints as null.
        String s = " [number/name/searchname]: " +
            number + "/" +
            name + "/" +
            searchName;
        return s;
    }

    @Override
	public void fillDefaultValues()
    {
        this.number = 0;
        this.name = "";
        this.searchName = "";
        this.phoneNo = "";
        // The current time of ABSCalendar is taken as milliseconds and wrapped in a java.sql.Date,
        // so a default customer is active from the moment of creation.
        this.dateActive = new Date(ABSCalendar.getInstance().getTime().getTime());
        // The upper bound of the activity range defaults to ABSDateUtils.getABSMaxDate().
        this.dateInactive = ABSDateUtils.getABSMaxDate();
        this.active = true;
        this.debtorNumber = 0;
        this.debtorName = "";
        // cocNumber defaults to the string "0" rather than an empty string; currency, address
        // fields, master account and business-unit fields are not touched here.
        this.cocNumber = "0";
    }

    private synchronized void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException // required for dateActive and dateInactive
    {

        // Default fields are written first, then dateActive and then dateInactive as longs;
        // readObject reads in exactly this order, so changing one side without the other swaps the
        // dates or misaligns the stream.
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
        s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
    }

    /**
    * reads an obj from input stream
    */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException
    {
        // Mirrors writeObject: default fields first, then two longs converted back to dates in the
        // order active, inactive.
        s.defaultReadObject();
        this.dateActive = ABSDateUtils.fromLongToDate(s.readLong());
        this.dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
    }

    /**
     * Sets the cocNumber.
     * @param cocNumber The cocNumber to set
     */
    public void setCocNumber(String cocNumber)
    {
        this.cocNumber = cocNumber;
    }

    /**
     * Returns the cocNumber.
     * @return String
     */
    public String getCocNumber()
    {
        return cocNumber;
    }

    /**
     * @uml.property  name="commonCustomer"
     */
    public long getCommonCustomer()
    {
        return commonCustomer;
    }

    /**
     * @uml.property  name="commonCustomer"
     */
    public void setCommonCustomer(long cust)
    {
        this.commonCustomer = cust;
    }


    public String getDefaultBUcode()
    {
        return defaultBUcode;
    }

    public void setDefaultBUcode(String defaultBUcode)
    {
        this.defaultBUcode = defaultBUcode;
    }

    public String getDefaultBUdescription() 
    {
         return defaultBUdescription;
    }

    public void setDefaultBUdescription(String defaultBUdescription)
    {
        this.defaultBUdescription = defaultBUdescription;
    }

    public void setLegalName(String name)
    {
        this.legalName = name;
    }

    public String getLegalName()
    {
        return this.legalName;
    }

    public void setDTOServiceTeam(DTOCodeDesc dtoObj)
    {
        this.dtoServiceTeam = dtoObj;
    }

    public DTOCodeDesc getDTOServiceTeam()
    {
        return this.dtoServiceTeam;
    }

    public void setDTODefaultBU(DTOCodeDesc dtoObj)
    {
        this.dtoDefaultBU = dtoObj;
    }

    public DTOCodeDesc getDTODefaultBU()
    {
        return this.dtoDefaultBU;
    }

    public CustomerLink getCustomer() 
    {
        // A new CustomerLink is built from this object's ID on each call; nothing is cached.
        return new CustomerLink(this.getID());
	}

    public void setCurrency(Currency currency)
    {
        this.currency = currency;
    }

    public void setPoRequired(int poRequired)
    {
        this.poRequired = poRequired;
    }

    public int getPoRequired()
    {
        return poRequired;
    }

    public String getDebtorName()
    {
        return this.debtorName;
    }

    public void setDebtorName(String debtorName)
    {
        this.debtorName = debtorName;
    }

}
