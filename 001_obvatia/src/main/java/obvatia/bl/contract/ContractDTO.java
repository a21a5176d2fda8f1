package obvatia.bl.contract;

import java.io.Serializable;

/**
 * A contract as listed.
 */
public class ContractDTO implements Serializable {
}
