// Stand-in for Firebase Crashlytics internal class FrameParser (R8 name), named only by SDK-side branches of the app's merged classes.
package app.support;

import android.util.JsonReader;

import java.io.IOException;

public final class FrameParser implements ReportJsonTransform.ObjectParser {
    private final int kind;

    public FrameParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        throw new UnsupportedOperationException("Firebase Crashlytics internals are not part of this build");
    }
}
