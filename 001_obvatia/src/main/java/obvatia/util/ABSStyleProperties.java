package obvatia.util;

import java.awt.Color;

/**
 * <code>ABSStyleProperties</code> holds the colours of the ABSSolute look.
 */
public final class ABSStyleProperties {

    /** The red of error texts. */
    public static final Color NEW_RED_COLOR = new Color(204, 0, 0);

    /**
     * Private so the class cannot be instantiated from outside.
     */
    private ABSStyleProperties() {
    }
}
