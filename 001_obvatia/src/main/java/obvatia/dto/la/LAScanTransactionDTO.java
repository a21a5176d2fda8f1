/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.la;

import java.io.Serializable;

public class LAScanTransactionDTO implements Serializable {
}
