/*
 * Holds one kind of invoice line as a persistent object, identified by an integer type code that
 * also serves as its string code. A set of numbered constants lists the known kinds. The
 * constructor resets every field through fillDefaultValues, so a new instance starts with type 0
 * and null lists. Beyond plain accessors, it offers makeCopy, which gives the copy its own special
 * charge list, and a diagnostic toString that lists related special charges and sub types.
 */
package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.util.ABSStringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Der InvoiceLineType repräsentiert die im System verwendeten Invoiceliniearten.
 */
public class InvoiceLineType
  extends PersistentObjectDesc
  implements IPOCodeMLDescription, IPOChild, ISpecialCharge {

  /**
   * Anzahl der Invoicelinetypen.
   */
  public static final int NO_OF_TYPES = 37;
  /**
   * Lies far outside the consecutive range below and is not counted in NO_OF_TYPES.
   */
  public static final int PRODUCTVERTEXTAXONLY = Integer.MAX_VALUE;
  // typen für invoiceLineType in invoiceposition
  public static final int RENT = 1;
  public static final int WASH = 2;
  public static final int SOIL_WEIGHT = 3;
  public static final int CLEAN_WEIGHT = 4;
  public static final int SALES = 5;
  public static final int REPAIR = 6;
  public static final int REPLACEMENT = 7;
  public static final int AUTO_REPLACEMENT = 8;
  public static final int LOSS = 9;
  public static final int REMAINING_VALUE = 10;
  public static final int OVERUSE = 11;
  public static final int EMBLEM = 12;
  public static final int FINANCE = 13;
  public static final int CASH_DELAY = 14;
  public static final int MISCELLANEOUS = 15;
  public static final int SPECIAL = 16;
  public static final int MIN_INVOICE_AMOUNT = 17;
  public static final int TAX = 18;
  public static final int EMBLEMRENT = 19;
  public static final int LOCKER_RENT = 20;
  public static final int LOCKER_SERVICE = 21;
  public static final int LEASE = 22;
  public static final int STOCK_CHARGE = 23;
  public static final int LOST_CUST_RESVAL_CHARGE = 24;
  public static final int LOST_REVENUE_CHARGE = 25;
  public static final int RESIDENTIAL_WASH = 26;
  public static final int RESIDENTIAL_LABELS = 27;
  public static final int SERVICE_COSTS = 28;
  public static final int CAPPED_EXCESS_AMOUNTS = 29;
  public static final int CLIENT_RENT = 30;
  public static final int BUDGET = 31;
  public static final int DOWN_PAYMENT = 32;
  public static final int STATEMENT_FEE = 33;
  public static final int CUSTOM_GARMENT_CHARGE = 34;
  public static final int SERVICE = 35;
  public static final int CONTAINER_BILLING = 36;
  public static final int SERVICE_EVENT_CHARGE = 37;

  /**
   * String constants naming properties of this type; the class itself only declares them and does
   * not read them.
   */
  public static final String TYPE = "type";
  public static final String FACTORYDESCRIPTION = "factoryDescription";
  public static final String INCLUDEINMINIMUMCALC = "includeInMinimumCalc";
  public static final String DEFINESPECIALCHARGE = "defineSpecialCharge";
  public static final String INCLUDEPOCHECK = "includePoCheck";
  
  public static final String PRICETYPE_RENT = "Rent";

  private int type;
  private String factoryDescription;
  private boolean includeInMinimumCalc;
  private char dbFlag;
  private TurnoverGroup turnoverGroup;
  private TaxGroup taxGroup;
  private boolean defineTurnoverGroup;
  private boolean defineSpecialCharge;
  private boolean includePOCheck;
  private List specialCharges; // Elemente vom Typ SpecialCharge
  private int taxType;
  private int suppressPrinting;
  private List subType;
  private long EANNumber;

  /**
   * Konstruktor für neue Objekte.
   */
  public InvoiceLineType() {
    // Passes -1 as the ID of an object that has not yet been stored, per the constructor contract
    // above.
    this(-1L);
  }

  /**
   * Konstruktor für vorhandene Objekte.
   *
   * @param id id des Persistent Objects.
   */
  public InvoiceLineType(final long id) {
    super(id);
    // Runs after the superclass constructor so that the fields of both levels start from the same
    // reset values.
    fillDefaultValues(); // Einheitliche Objekterzeugung.
  }

  /**
   * Liefert den Typ dieses Invoice Line Types als Code.
   */
  public String getCode() {
    // Concatenating with an empty string gives the decimal form, so type 5 yields the code "5";
    // setCode reverses this.
    return "" + getType();
  }

  public int getType() {
    return type;
  }

  /**
   * Setzt den Typ.
   *
   * @param type int
   */
  public void setType(final int type) {
    this.type = type;
  }

  /**
   * Setzt den Typ aus dem Code.
   *
   * @param newCode String
   */
  @Override
  public void setCode(final String newCode) {
    // A null, empty or non-numeric code throws NumberFormatException and leaves type unchanged;
    // "05" parses to 5.
    type = Integer.parseInt(newCode);
  }

  public long getEANNumber() {
    return EANNumber;
  }

  public void setEANNumber(final long EANNumber) {
    this.EANNumber = EANNumber;
  }

  public String getFactoryDescription() {
    return factoryDescription;
  }

  /**
   * Setzt die Beschreibug.
   */
  public void setFactoryDescription(final String factoryDescription) {
    this.factoryDescription = factoryDescription;
  }

  public boolean isIncludeInMinimumCalc() {
    return includeInMinimumCalc;
  }

  public void setIncludeInMinimumCalc(final boolean includeInMinimumCalc) {
    this.includeInMinimumCalc = includeInMinimumCalc;
  }

  /**
   * Liefert den Mehrwertsteuertyp für diesen InvoiceLineType.
   */
  public TaxGroup getTaxGroup() {
    return taxGroup;
  }

  /**
   * Setzt den Mehrwertsteuertyp für diesen InvoiceLineType.
   */
  public void setTaxGroup(final TaxGroup newTaxGroup) {
    taxGroup = newTaxGroup;
  }

  // interface ISpecialCharge

  /**
   * @return List mit Objekten der Klasse SpecialCharge
   */
  public List getSpecialCharges() {
    // Returns the stored list itself, so changes by the caller affect this object; it is null
    // until a list is set.
    return specialCharges;
  }

  public void setSpecialCharges(final List newSpecialCharges) {
    specialCharges = newSpecialCharges;
  }

  public void setDbFlag(final char newDbFlag) {
    dbFlag = newDbFlag;
  }

  public char getDbFlag() {
    return dbFlag;
  }
  /**
   * Get the Value of TurnoverGroup
   */
  public TurnoverGroup getTurnoverGroup() {
    return turnoverGroup;
  }
  
  /**
   * Set the Value of TurnoverGroup
   */

  public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
    this.turnoverGroup = turnoverGroup;
  }
  public void setDefineTurnoverGroup(boolean defineTurnoverGroup) {
    this.defineTurnoverGroup = defineTurnoverGroup;
  }
  public boolean isDefineTurnoverGroup() {
    return this.defineTurnoverGroup;
  }

  public boolean isDefineSpecialCharge() {
    return defineSpecialCharge;
  }

  public void setDefineSpecialCharge(boolean defineSpecialCharge) {
    this.defineSpecialCharge = defineSpecialCharge;
  }

  public void setTaxType(int taxType) {
    this.taxType = taxType;
  }

  public int getTaxType() {
    return taxType;
  }

  public void setSuppressPrinting(int suppressPrinting) {
    this.suppressPrinting = suppressPrinting;
  }

  public int getSuppressPrinting() {
    return suppressPrinting;
  }

  /**
   * Setzt alle Felder auf initiale Werte.
   */
  public void fillDefaultValues() {
    // Resets the superclass fields first, then this class's fields.
    super.fillDefaultValues();
    // None of these fields keep values from earlier state; both lists become null, not empty.
    type = 0;
    taxType = 0;
    factoryDescription = "";
    includeInMinimumCalc = false;
    // A blank character marks the database flag as unset.
    dbFlag = ' ';
    taxGroup = null;
    specialCharges = null;
    turnoverGroup = null;
    defineSpecialCharge = false;
    defineTurnoverGroup = false;
    suppressPrinting = 0;
    this.subType = null;
    includePOCheck = false;
  }

  /**
    * Returns a copy of this InvoiceLineType.
    * @return PersistentObject
    */
   public PersistentObject makeCopy(){
     // The cast expects super.makeCopy to return an instance of this class.
     InvoiceLineType inv = (InvoiceLineType) super.makeCopy();

    Iterator it = null;
    ArrayList aspecialcharges = null;
    // A null list stays null in the copy. Otherwise the copy gets a new ArrayList holding the same
    // SpecialCharge references, so adding to or removing from one list leaves the other unchanged,
    // but both share the element objects.
    if (specialCharges != null) {
      aspecialcharges = new ArrayList();
      it = specialCharges.iterator();
      while (it.hasNext()) {
        aspecialcharges.add(it.next());
      }
    }
    inv.setSpecialCharges(aspecialcharges);

    return inv;
  }

  public String toString() {
    String str = "";
    // Any exception while building the text is caught and printed. The method then returns
    // whatever str held before the failure, so it never throws.
    try {
      str = "InvoiceLineType: ID=" + getID() + ",type=" + type + ",factoryDescription=" + factoryDescription + ",includeInMinimumCalc=" +
          includeInMinimumCalc + ",dbFlag=" + dbFlag + ",defineSpecialCharge=" + defineSpecialCharge + ",defineTurnoverGroup="+defineTurnoverGroup + ",suppressPrinting=" + suppressPrinting +
          ",turnoverGroup=" + (turnoverGroup == null ? "null" : "" + turnoverGroup.getID());
      if (specialCharges == null) {
        str += ",specialCharges=null";
      }
      else {
        // With two charges, this part reads ",2 specialCharges( [0]=(id/code) [1]=(id/code))",
        // each entry giving the charge's ID and code.
        str += "," + specialCharges.size() +
            " specialCharges(";

        StringBuffer sb = new StringBuffer(str);
        for (int i = 0; i < specialCharges.size(); i++) {
          // Every element must be a SpecialCharge; any other type throws ClassCastException, and
          // the text stops at the count prefix.
          SpecialCharge sc = (SpecialCharge) specialCharges.get(i);
          sb.append(" ["+i+"]=("+sc.getID() +"/"+ sc.getCode()+")");
        }
        sb.append(")");
        // The buffer starts from str, so the listing is appended after the fields above.
        str = sb.toString();
      }
      if (subType == null) {
        str += ",subType=null";
      }
      else {
        // Sub types are listed in the same count-then-index style; the closing parenthesis is
        // added after the loop.
        str += "," + subType.size() + " subType(";
        StringBuilder sb = new StringBuilder(str);
        for (int i = 0; i < subType.size(); i++) {
          // Every element must be an InvoiceLineSubType, or the cast fails and the catch below
          // returns the partial text.
          InvoiceLineSubType sc = (InvoiceLineSubType) subType.get(i);
          ABSStringUtils.concatenateStringsToStringBuilder(
              sb, " [",String.valueOf(i),"]=(",String.valueOf(sc.getID()),"/",sc.getCode(),")");
        }
        str = sb.toString() + ")";
      }
    }
    catch (Exception e) {
      // The trace goes to standard error, and the caller still gets the partial string.
      e.printStackTrace();
    }
    return str;
  }

  public void setSubType(List subType) {
    // Stores the given list reference without copying it; null means no sub types are set.
    this.subType = subType;
  }

  public List getSubType() {
    return subType;
  }

  public void setIncludePOCheck(boolean includePOCheck) {
    this.includePOCheck = includePOCheck;
  }

  public boolean isIncludePOCheck() {
    return includePOCheck;
  }
}
