package obvatia.util;

/**
 * <code>TableRowHelper</code> is the base of the helpers that turn objects into table rows.
 */
public abstract class TableRowHelper {

    protected TableRowHelper() {
    }
}
