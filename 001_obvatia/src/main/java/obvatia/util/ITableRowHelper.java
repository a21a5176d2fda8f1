package obvatia.util;

import java.util.ArrayList;

/**
 * <code>ITableRowHelper</code> turns an object into the values of a table row.
 */
public interface ITableRowHelper {

    ArrayList mapObjectToRow(Object object);
}
