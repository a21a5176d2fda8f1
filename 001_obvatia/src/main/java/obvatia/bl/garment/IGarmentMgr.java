package obvatia.bl.garment;

/**
 * The application server's garment manager.
 */
public interface IGarmentMgr {
}
