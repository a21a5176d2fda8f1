package obvatia.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <code>SelectionCriteria</code> holds the conditions a user chose to select records: per field,
 * a relational operator and a value. The server turns them into the WHERE clause of its query.
 */
public class SelectionCriteria implements Serializable {
    private final List<Condition> conditions = new ArrayList<>();

    /** One condition: field, relational operator (as the server's query builder numbers them) and value. */
    public static class Condition implements Serializable {
        public String field;
        public int relOperator;
        public Object value;

        public Condition(String field, int relOperator, Object value) {
            this.field = field;
            this.relOperator = relOperator;
            this.value = value;
        }
    }

    public void addCondition(String field, int relOperator, Object value) {
        conditions.add(new Condition(field, relOperator, value));
    }

    /** @return the first condition on the field, or null */
    public Condition getConditionForField(String field) {
        return conditions.stream().filter(c -> c.field.equals(field)).findFirst().orElse(null);
    }

    /** @return all conditions on the field, possibly none */
    public List<Condition> getConditionsForField(String field) {
        return conditions.stream().filter(c -> c.field.equals(field)).collect(Collectors.toList());
    }
}
