package app.analytics;

import java.math.BigDecimal;

/** Lazily converts a String to a Number. */
public final class StringNumber extends Number {
    public final String text;

    /** Create this wrapper for the given string. */
    public StringNumber(String text) {
        this.text = text;
    }

    @Override public double doubleValue() {
        // Parses the text on every call and keeps no cached result.
        return Double.parseDouble(text);
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof StringNumber) {
            StringNumber o = (StringNumber) obj;
            // Compares the text only, so "1.0" and "1" are not equal.
            return text == o.text || text.equals(o.text);
        }
        return false;
    }

    @Override public float floatValue() {
        return Float.parseFloat(text);
    }

    @Override public int hashCode() {
        // Uses the same text that equals compares, so the two stay consistent.
        return text.hashCode();
    }

    @Override public int intValue() {
        /*
         * Try Integer.parseInt first, then Long.parseLong (truncated to int),
         * and finally BigDecimal for anything else.
         */
        try {
            // Example: "3000000000" fails here, parses as a long and is cast to -1294967296. "2.9"
            // reaches BigDecimal and gives 2. Text that is not a number throws
            // NumberFormatException.
            return Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
            try {
                return (int) Long.parseLong(text);
            } catch (NumberFormatException ignored1) {
                return new BigDecimal(text).intValue();
            }
        }
    }

    @Override public long longValue() {
        try {
            // Example: "1.5" fails here and then gives 1 through BigDecimal.
            return Long.parseLong(text);
        } catch (NumberFormatException ignored) {
            // Fall back to BigDecimal for text that Long cannot parse
            return new BigDecimal(text).longValue();
        }
    }

    /** Returns the original string representation of this number. */
    @Override public String toString() {
        return text;
    }
}
