package obvatia.bl.customer;

import java.io.Serializable;

/**
 * The target usage per budget unit.
 */
public class TargetUsagePerBudgetUnitDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
