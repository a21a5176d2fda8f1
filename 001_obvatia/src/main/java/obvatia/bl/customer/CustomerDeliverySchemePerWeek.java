package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery scheme of a customer per week.
 */
public class CustomerDeliverySchemePerWeek extends PersistentObject {
}
