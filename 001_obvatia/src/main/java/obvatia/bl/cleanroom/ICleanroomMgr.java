package obvatia.bl.cleanroom;

/**
 * The application server's cleanroom manager.
 */
public interface ICleanroomMgr {
}
