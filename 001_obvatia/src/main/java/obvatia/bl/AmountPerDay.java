package obvatia.bl;

/**
 * An amount of a delivery line for one day of the week.
 */
public class AmountPerDay extends PersistentObject {
}
