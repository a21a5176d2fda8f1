package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery scheme of a customer per week.
 */
public class CustomerDeliverySchemePerWeek extends PersistentObject {

    private static final long serialVersionUID = 1L;
}
