package obvatia.dto.contract;

import java.io.Serializable;

/**
 * Whether the delivery frequency of a customer complies with its contract.
 */
public class DTOContractDeliveryFrequencyCompliancy implements Serializable {

    private boolean compliant;

    public boolean isCompliant() {
        return compliant;
    }

    public void setCompliant(boolean compliant) {
        this.compliant = compliant;
    }
}
