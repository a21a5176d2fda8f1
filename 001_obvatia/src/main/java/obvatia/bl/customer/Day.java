package obvatia.bl.customer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObjectDesc;
import obvatia.bl.delivery.RouteStop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * The Day class represents any nameable day.
 */
public class Day extends PersistentObjectDesc implements Comparable {

    /**
     * Monday = 1 through Sunday = 7, the same numbering the dayNumber comments use.
     */
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    public static final int SUNDAY = 7;
    /**
     * Sunday = 1 through Saturday = 7. These values equal the java.util.Calendar day-of-week
     * constants. Both sets span 1..7, so a bare int does not show which numbering it follows.
     */
    public static final int MONDAY_US = 2;
    public static final int TUESDAY_US = 3;
    public static final int WEDNESDAY_US = 4;
    public static final int THURSDAY_US = 5;
    public static final int FRIDAY_US = 6;
    public static final int SATURDAY_US = 7;
    public static final int SUNDAY_US = 1;
    /**
     * Number of the day within the current week cycle
     */
    private byte dayNumber;
    private ArrayList codeObject = null;
    private String code = null;
    /**
     * These runtime flags are neither copied by the copy constructor nor reset by
     * fillDefaultValues.
     */
    boolean activeCustomerDeliveryDay = false;
    boolean activeRouteStopForDeliveryDay = false;
    boolean activeInFuture = false;
    
    private ArrayList routeStops;
    
    // Calendar color
    private String color;

    /**
     * Blank Constructor
     */
    public Day() {
        super();
        codeObject = new ArrayList();
    }

    /**
     * Constructor
     */
    public Day(long id) {
        super(id);
        codeObject = new ArrayList();
    }

    /**
     * Copies ID, dayNumber, codes, descriptions, description and color. The code list is
     * duplicated, so codes added to or removed from the copy leave the original alone; a null list
     * stays null. The active flags, routeStops and code keep their defaults.
     */
    public Day(Day toCopy) {
        super(toCopy.getID());
        this.setDayNumber(toCopy.getDayNumber());
        setAllCodes(toCopy.getAllCodes() == null ? null : new ArrayList(toCopy.getAllCodes()));
        setAllDescriptions(toCopy.getAllDescriptions());
        setDescription(toCopy.getDescription());
        setColor(toCopy.getColor());
    }

    /**
     *  Returns the code of this day.
     *  @return String representing the code of this day.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * @return byte, representing the positional number of this day
     * in the current week cycle. (Monday = 1)
     */
    public byte getDayNumber() {
        return this.dayNumber;
    }

    /**
     * Sets the number of this day in the current week cycle.
     * @param dayNumber byte, representing the position in the week cycle. (Monday = 1)
     */
    public void setDayNumber(byte dayNumber) {
        this.dayNumber = dayNumber;
    }

    /**
     * Retrieves all codes associated to this day as a <CODE>Collection</CODE> of <CODE>DescriptionObject</CODE>.
     * @return ArrayList
     */
    public ArrayList getAllCodes() {
        return this.codeObject;
    }

    /**
     * Sets the codes for this day. The argument must be a <CODE>Collection</CODE>
     * of <CODE>DescriptionObject</CODE>.
     * @param codes Collection of DescriptionObject.
     */
    public void setAllCodes(Collection codes) {
        // A null argument passes the cast and leaves codeObject null. After that, addCode and
        // removeAllCodes throw NullPointerException.
        try {
            // An ArrayList is kept by reference, not copied, so later changes made by either
            // holder are seen by both.
            this.codeObject = (ArrayList) codes;
        } catch (ClassCastException cce) {
            // not an ArrayList: copy the codes into a new one
            this.codeObject = new ArrayList(codes.size());
            this.codeObject.addAll(codes);
        }
    }

    /**
     * Returns the abbreviated day code for a specific Language.
     * @param lang Language, representing the language for the requested value.
     * @return DescriptionObject containing the code for this day in language specified, null if not exists.
     */
    public DescriptionObject getCode(Language lang) {
        // Returns the first code whose language equals lang. Every element must be a
        // DescriptionObject with a non-null language, or this throws.
        boolean found = false;
        int i = 0;
        DescriptionObject dummy = new DescriptionObject();

        if (this.codeObject == null) {
            return null;
        }
        while (!found && (i < this.codeObject.size())) {
            dummy = (DescriptionObject) this.codeObject.get(i);
            if (dummy.getLanguage().equals(lang)) {
                found = true;
            } else {
                i++;
            }
        }
        if (found) {
            return dummy;
        } else {
            return null;
        }
    }

    /**
     * Adds a code for this day in a given language to the list of codes.
     * @param description DescriptionObject
     */
    public void addCode(DescriptionObject description) {
        this.codeObject.add(description);
    }

    public void removeCode(DescriptionObject description) {
        this.codeObject.remove(description);
    }

    public void removeAllCodes() {
        // Empties the list in place, so a list shared through setAllCodes is emptied for its other
        // holders as well.
        int size = this.codeObject.size();
        for (int i = 0; i < size; i++) {
            this.codeObject.remove(0);
        }
    }

    /**
     * fills the fields with standard
     */
    public void fillDefaultValues() {
        // New lists replace the old ones, so lists shared with other objects are left as they
        // were. Color becomes "" rather than null.
        this.dayNumber = 0;
        codeObject = new ArrayList();
        descriptionObject = new ArrayList();
        color = "";
    }

    /**
     * Method from <CODE>Comparable</CODE> interface.
     * @param obj Object
     * @return int
     */
    public int compareTo(Object obj) {
        // Ordering uses dayNumber only, while equals compares IDs. Two days with the same
        // dayNumber but different IDs compare as 0 yet are not equal, so a sorted set keeps just
        // one of them.
        if (obj == null) {
            return -1;
        }
        if (obj instanceof Day) {
            Day day = (Day) obj;
            if (this.getDayNumber() == day.getDayNumber()) {
                return 0;
            } else if (this.getDayNumber() < day.getDayNumber()) {
                return -1;
            } else {
                return 1;
            }
        }

        return -1;
    }

    /**
     * Returns all codes for this Day that are not on the language specified.
     * Note that this is the equivalent of the inverse of getCode(Language).
     * @param lang the language to discard
     * @return Collection of DescriptionObject
     */
    public Collection getForeignCodes(Language lang) {
        // Returns null when there is no code list. Otherwise it returns a new list, empty if every
        // code is in lang.
        if (codeObject == null) {
            return null;
        }
        ArrayList al = new ArrayList(this.codeObject.size());
        DescriptionObject dObj;

        Iterator it = this.codeObject.iterator();
        while (it.hasNext()) {
            dObj = (DescriptionObject) it.next();
            if (!dObj.getLanguage().equals(lang)) {
                al.add(dObj);
            }
        }

        return al;
    }

    /**
     * Checks if the list contains an instance of Day class with dayNumber
     * @param days ArrayList (of Day instances)
     * @param dayNumber int
     * @return boolean
     */
    public static boolean containsDay(ArrayList days, int dayNumber) {
        // Matches on dayNumber, whereas the delivery-day lookups below match on getID(). The days
        // argument must not be null.
        Day d;
        for (Iterator it = days.iterator(); it.hasNext();) {
            d = (Day) it.next();
            if (d.getDayNumber() == dayNumber) {
                return true;
            }
        }
        return false;
    }

    /**
     *
     * @param absDayOfWeek int
     * @param deliveryDays ArrayList (of Day instances)
     * @return int
     */
    public static int getPreviousDeliveryDay(int absDayOfWeek, ArrayList deliveryDays) {
        // getID() serves as the day of week, with every ID and absDayOfWeek in 1..7. (d + 7 - abs)
        // % 8 gives abs itself 7 and the day before it 6, wrapping into the previous week. Scores
        // never tie, and the highest wins. Example: abs = 3 with days {1, 5} scores 5 and 1 and
        // gives 1; with {5, 6} it gives 6. A null or empty list gives -1.
        if (deliveryDays != null && !deliveryDays.isEmpty()) {
            int index, day;
            Iterator it;
            day = (int) ((Day)deliveryDays.get(0)).getID();
            index = (day + (7-absDayOfWeek))%8;
            it = deliveryDays.iterator();
            // The first element already seeded day and index, so the loop starts at the second.
            it.next();
            while (it.hasNext()) {
                Day d = (Day)it.next();
                if (d.getID() == absDayOfWeek) {
                    return absDayOfWeek;
                }
                int index1 = ((int)d.getID() + (7-absDayOfWeek))%8;
                if (index1 > index) {
                    day = (int) d.getID();
                    index = index1;
                }
            }
            return day;
        }
        return -1;
    }

    /**
     *
     * @param absDayOfWeek int
     * @param deliveryDays ArrayList (of Day instances)
     * @return int
     */
    public static int getNextDeliveryDay(int absDayOfWeek, ArrayList deliveryDays) {
        // (d + 8 - abs) % 8 gives abs itself 0 and grows going forward, wrapping into the next
        // week, and the lowest score wins. Example: abs = 3 with days {1, 5} scores 6 and 2 and
        // gives 5; with {1, 2} it gives 1.
        if (deliveryDays != null && !deliveryDays.isEmpty()) {
            int index, day;
            Iterator<Day> it;
            day = (int) ((Day)deliveryDays.get(0)).getID();
            index = (day + (7-absDayOfWeek) + 1)%8;
            it = deliveryDays.iterator();
            it.next();
            while (it.hasNext()) {
                Day d = it.next();
                if (d.getID() == absDayOfWeek) {
                    return absDayOfWeek;
                }
                int index1 = ((int)d.getID() + (7-absDayOfWeek) + 1)%8;
                if (index1 < index) {
                    day = (int) d.getID();
                    index = index1;
                }
            }
            return day;
        }
        return -1;
    }

    /**
     * String representation of object
     */
    @Override
    public String toString() {
        return "DAY: ID=" + getID() + ", dayNumber=" + dayNumber + ", code=" + code + ", color=" + color;
    }
    
    public void setActiveCustomerDeliveryDay(boolean activeCustomerDeliveryDay) {
        this.activeCustomerDeliveryDay = activeCustomerDeliveryDay;
    }

    public boolean isActiveCustomerDeliveryDay() {
        return activeCustomerDeliveryDay;
    }

    public void setActiveRouteStopForDeliveryDay(boolean activeRouteStopForDeliveryDay) {
        this.activeRouteStopForDeliveryDay = activeRouteStopForDeliveryDay;
    }

    public boolean isActiveRouteStopForDeliveryDay() {
        return activeRouteStopForDeliveryDay;
    }

    public void setActiveInFuture(boolean activeInFuture) {
        this.activeInFuture = activeInFuture;
    }

    public boolean isActiveInFuture() {
        return activeInFuture;
    }

    public void setRouteStops(ArrayList routeStops) {
        this.routeStops = routeStops;
    }

    /**
     * The setter takes a raw ArrayList, so an element is only checked to be a RouteStop when it is
     * read through this typed list.
     */
    public ArrayList<RouteStop> getRouteStops() {
        return routeStops;
    }
    
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

	/**
	 * Identity is the ID alone, and hashCode hashes that same ID, so the two methods stay
	 * consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Day && ((Day)obj).getID() == this.getID();
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getID());
	}
    
}
