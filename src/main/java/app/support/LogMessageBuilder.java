/*
 * Builds log records by chaining append calls into one HashMap of strings, started by of or
 * paramsOf. It also has static helpers for a one-entry Object map and for appending to a
 * StringBuilder.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

/** Collects the key/value pairs of one log record; also joins the parts of a log line. */
public final class LogMessageBuilder {
    private final HashMap<String, String> map = new HashMap<>();

    public static LogMessageBuilder of(String key, String value) {
        return new LogMessageBuilder().append(key, value);
    }

    public static LogMessageBuilder paramsOf(String key, String value) {
        // Same result as of; both start a fresh builder.
        return of(key, value);
    }

    /**
     * Builds a separate map typed for Object values, not tied to any builder.
     */
    public static Map<String, Object> mapOf(String key, String value) {
        Map<String, Object> record = new HashMap<>();
        record.put(key, value);
        return record;
    }

    /**
     * Changes the caller's builder; a builder holding "a" with value 1 and suffix "," becomes
     * "a1," and that text is returned.
     */
    public static String joinTwo(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public LogMessageBuilder append(String key, Object value) {
        // A null value stays null instead of becoming the text "null"; a repeated key replaces the
        // earlier value.
        map.put(key, value == null ? null : String.valueOf(value));
        return this;
    }

    /**
     * Returns the live map, so later appends still show in it.
     */
    public HashMap<String, String> getMap() {
        return map;
    }
}
