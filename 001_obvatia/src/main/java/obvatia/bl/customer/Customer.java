/*
 * A laundry customer with its number, name, language and service team, plus flags and int settings
 * for delivery notes and load optimizer documents. All fields start at null, false or 0, and the
 * ID starts at -1 until saved.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;
import obvatia.bl.plant.ServiceTeam;

/**
 * A customer of the laundry.
 */
public class Customer extends PersistentObject {

    /**
     * Customer number, separate from the database ID. equals and hashCode go by the ID, not by
     * this number.
     */
    private long number;
    private String name;
    /**
     * Language of the customer, which can be passed to
     * PersistentObjectDesc.getDescription(Language) to get texts in it.
     */
    private Language language;
    private ServiceTeam serviceTeam;
    private boolean chargePreCharge;
    /**
     * False by default, like the batch flag below.
     */
    private boolean suppressPrintDelNote;
    private boolean suppressPrintDelNoteBatch;
    /**
     * Int setting stored as given, with no range check; it is 0 by default.
     */
    private int delnoteForBulkputupItems;
    /**
     * Int setting stored as given, with no range check; it is 0 by default.
     */
    private int printLoadOptimizerDocument;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public ServiceTeam getServiceTeam() {
        return serviceTeam;
    }

    public boolean isChargePreCharge() {
        return chargePreCharge;
    }

    public void setChargePreCharge(boolean chargePreCharge) {
        this.chargePreCharge = chargePreCharge;
    }

    public boolean isSuppressPrintDelNote() {
        return suppressPrintDelNote;
    }

    public void setSuppressPrintDelNote(boolean suppressPrintDelNote) {
        this.suppressPrintDelNote = suppressPrintDelNote;
    }

    public boolean isSuppressPrintDelNoteBatch() {
        return suppressPrintDelNoteBatch;
    }

    public void setSuppressPrintDelNoteBatch(boolean suppressPrintDelNoteBatch) {
        this.suppressPrintDelNoteBatch = suppressPrintDelNoteBatch;
    }

    public int getDelnoteForBulkputupItems() {
        return delnoteForBulkputupItems;
    }

    public void setDelnoteForBulkputupItems(int delnoteForBulkputupItems) {
        this.delnoteForBulkputupItems = delnoteForBulkputupItems;
    }

    public int getPrintLoadOptimizerDocument() {
        return printLoadOptimizerDocument;
    }

    public void setPrintLoadOptimizerDocument(int printLoadOptimizerDocument) {
        this.printLoadOptimizerDocument = printLoadOptimizerDocument;
    }
}
