/*
 * Serializable class that declares no fields, so instances carry no data.
 */
package obvatia.dto.ga;

import java.io.Serializable;

public class GAScanTransactionDTO implements Serializable {
}
