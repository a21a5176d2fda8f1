package obvatia.bl.garment;

/**
 * A price of a persistent object.
 */
public interface IPOPrice {
}
