/*
 * A logger adapter that drops every message, because isLoggable returns false for each priority
 * and tag.
 */
package app.core;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class SilentLogAdapter extends AndroidLogAdapter {
    @Override
    public final boolean isLoggable(int priority, String tag) {
        return false;
    }

    public SilentLogAdapter(FormatStrategy formatStrategy) {
        super(formatStrategy);
    }
}
