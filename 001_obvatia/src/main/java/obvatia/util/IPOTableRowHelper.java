package obvatia.util;

/**
 * <code>IPOTableRowHelper</code> gives the value of one column of a table row showing a business object.
 */
public interface IPOTableRowHelper {

    Object getValueAtColumn(Object obj, int col);
}
