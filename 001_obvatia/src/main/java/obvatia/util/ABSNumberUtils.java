package obvatia.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * <code>ABSNumberUtils</code> provides the number functions of ABSSolute.
 */
public final class ABSNumberUtils {

    private ABSNumberUtils() {
    }

    /** Rounds half up to the given number of decimals. */
    public static double round(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
