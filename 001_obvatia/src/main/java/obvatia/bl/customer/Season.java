package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

import java.util.List;

/**
 * A season: the weeks of the year in which a delivery line applies.
 */
public class Season extends PersistentObject {

    private List<Integer> allWeeks;

    public List<Integer> getAllWeeks() {
        return allWeeks;
    }

    public void setAllWeeks(List<Integer> allWeeks) {
        this.allWeeks = allWeeks;
    }

    /** @return whether the week number belongs to this season */
    public boolean containsWeek(int week) {
        return allWeeks != null && allWeeks.contains(week);
    }
}
