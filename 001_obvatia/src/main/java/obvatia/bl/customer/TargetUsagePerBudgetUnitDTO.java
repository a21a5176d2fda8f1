package obvatia.bl.customer;

import java.io.Serializable;

/**
 * The target usage per budget unit.
 */
public class TargetUsagePerBudgetUnitDTO implements Serializable {
}
