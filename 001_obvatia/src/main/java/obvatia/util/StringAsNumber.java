/*
 * Wraps a text code so that sorting is numeric when both codes parse as decimals and textual
 * otherwise; equality and hashing use the untrimmed text as given.
 */
package obvatia.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <code>StringAsNumber</code> is a code shown as text that sorts as a number when it and the other code are numbers
 * ("9" before "10"), and as text otherwise.
 */
public class StringAsNumber implements Comparable<StringAsNumber>, Serializable {
    private final String value;

    public StringAsNumber(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(StringAsNumber other) {
        String a = value == null ? "" : value.trim();
        String b = other.value == null ? "" : other.value.trim();
        BigDecimal na = toNumber(a);
        BigDecimal nb = toNumber(b);
        // Example: "10" and "9" compare as 10 against 9, so "9" sorts first; "9.0" and "9" compare
        // as 0.
        if (na != null && nb != null) {
            return na.compareTo(nb);
        }
        // Pairs where either side is not a number use the text order of the trimmed strings, e.g.
        // "A1" after "10"; null counts as the empty string.
        return a.compareTo(b);
    }

    private static BigDecimal toNumber(String s) {
        try {
            // Empty text is kept out of the number path because new BigDecimal("") throws;
            // returning null sends it to text comparison.
            return s.isEmpty() ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringAsNumber && java.util.Objects.equals(value, ((StringAsNumber) obj).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value == null ? "" : value;
    }
}
