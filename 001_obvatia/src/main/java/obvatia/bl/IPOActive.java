package obvatia.bl;

/**
 * An object that can be active or not.
 */
public interface IPOActive {

    boolean isActive();
}
