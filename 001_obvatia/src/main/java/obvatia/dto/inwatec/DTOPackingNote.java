/*
 * Holds one packing note as a plain JavaBean: identifying numbers, customer, department,
 * consumption point and route data, cart and order details, and the list of articles on the note.
 * Every field is private and has a matching getter and setter. None of the accessors validate or
 * convert anything, so whatever a caller stores is returned unchanged. The class implements
 * Serializable, so the whole note, article list included, can go through Java serialization.
 */
package obvatia.dto.inwatec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTOPackingNote implements Serializable {

    private long packingNoteNumber;
    /**
     * Dates and timestamps in this class are kept as strings. Nothing here parses or checks their
     * format, so the code that writes and the code that reads must agree on it.
     */
    private String productionDate;

    private String packingDeadline;
    private String pnCreationTimestamp;

    /**
     * Numeric fields start at 0 and String fields at null until a setter is called. A number that
     * was never set cannot be told apart from one that was set to 0.
     */
    private long customerNumber;
    private String customerName;
    private int customerSmoothPrio;

    private long departmentNumber;
    private String departmentDesc;

    private long consumptionPointNumber;
    private String consumptionPointDesc;

    private long routeNumber;
    private String routeDesc;
    private int routeDrivingDay;
    private long routeStopNumber;

    private String carttype;
    /**
     * The accessors follow this field name as it stands, so any mapping that works by reflection
     * sees the property as orderReferece.
     */
    private String orderReferece;
    private int combinedTransportNr;
    /**
     * Starts as an empty ArrayList, so a newly built note reports no articles instead of null.
     */
    private List<DTOArticle> articles= new ArrayList<DTOArticle>();

    public long getPackingNoteNumber() {
        return packingNoteNumber;
    }

    public void setPackingNoteNumber(long packingNoteNumber) {
        this.packingNoteNumber = packingNoteNumber;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getPackingDeadline() {
        return packingDeadline;
    }

    public void setPackingDeadline(String packingDeadline) {
        this.packingDeadline = packingDeadline;
    }

    public String getPnCreationTimestamp() {
        return pnCreationTimestamp;
    }

    public void setPnCreationTimestamp(String pnCreationTimestamp) {
        this.pnCreationTimestamp = pnCreationTimestamp;
    }

    public long getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(long customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerSmoothPrio() {
        return customerSmoothPrio;
    }

    public void setCustomerSmoothPrio(int customerSmoothPrio) {
        this.customerSmoothPrio = customerSmoothPrio;
    }

    public long getDepartmentNumber() {
        return departmentNumber;
    }

    public void setDepartmentNumber(long departmentNumber) {
        this.departmentNumber = departmentNumber;
    }

    public String getDepartmentDesc() {
        return departmentDesc;
    }

    public void setDepartmentDesc(String departmentDesc) {
        this.departmentDesc = departmentDesc;
    }

    public long getConsumptionPointNumber() {
        return consumptionPointNumber;
    }

    public void setConsumptionPointNumber(long consumptionPointNumber) {
        this.consumptionPointNumber = consumptionPointNumber;
    }

    public String getConsumptionPointDesc() {
        return consumptionPointDesc;
    }

    public void setConsumptionPointDesc(String consumptionPointDesc) {
        this.consumptionPointDesc = consumptionPointDesc;
    }

    public long getRouteNumber() {
        return routeNumber;
    }

    public void setRouteNumber(long routeNumber) {
        this.routeNumber = routeNumber;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public int getRouteDrivingDay() {
        return routeDrivingDay;
    }

    public void setRouteDrivingDay(int routeDrivingDay) {
        this.routeDrivingDay = routeDrivingDay;
    }

    public long getRouteStopNumber() {
        return routeStopNumber;
    }

    public void setRouteStopNumber(long routeStopNumber) {
        this.routeStopNumber = routeStopNumber;
    }

    public String getCarttype() {
        return carttype;
    }

    public void setCarttype(String carttype) {
        this.carttype = carttype;
    }

    public String getOrderReferece() {
        return orderReferece;
    }

    public void setOrderReferece(String orderReferece) {
        this.orderReferece = orderReferece;
    }

    public int getCombinedTransportNr() {
        return combinedTransportNr;
    }

    public void setCombinedTransportNr(int combinedTransportNr) {
        this.combinedTransportNr = combinedTransportNr;
    }

    /**
     * Returns the list itself, not a copy. Articles added to or removed from the result change
     * this note directly.
     */
    public List<DTOArticle> getArticles() {
        return articles;
    }

    /**
     * Keeps the reference it is given. Passing null makes getArticles return null. Because the
     * list is shared, later changes to the caller's list also show up in this note.
     */
    public void setArticles(List<DTOArticle> articles) {
        this.articles = articles;
    }
}
