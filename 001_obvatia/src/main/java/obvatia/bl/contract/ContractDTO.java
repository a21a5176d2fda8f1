package obvatia.bl.contract;

import java.io.Serializable;

/**
 * A contract as listed.
 */
public class ContractDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
