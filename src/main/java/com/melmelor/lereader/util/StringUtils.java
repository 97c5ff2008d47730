package com.melmelor.lereader.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * String helpers.
 */
public final class StringUtils {

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Whether the text is one or more decimal digits.
     */
    public static boolean isNumeric(CharSequence s) {
        if (isEmpty(s)) return false;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * A number, or the text of one, as an int; 0 when there is none.
     */
    public static int parseInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether a store product id is a subscription (its id names "sub").
     */
    public static boolean isPunctuation(char c) {
        int type = Character.getType(c);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION
                || type == Character.START_PUNCTUATION || type == Character.END_PUNCTUATION
                || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                || type == Character.OTHER_PUNCTUATION;
    }

    public static boolean isSubProduct(String productId) {
        return productId != null && productId.contains("sub");
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
