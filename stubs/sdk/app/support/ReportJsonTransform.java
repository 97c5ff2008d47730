// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (R8-renamed into app.support): reads report JSON.
package app.support;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import report.CrashReport;

public final class ReportJsonTransform {
    public static final Encoder JSON_ENCODER = new Encoder();

    private ReportJsonTransform() {
    }

    public static List<Object> parseArray(JsonReader reader, ObjectParser parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) list.add(parser.parse(reader));
        reader.endArray();
        return list;
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static final class Encoder {
        private Encoder() {
        }

        /**
         * This always throws, unlike Crashlytics, whose encoder writes the report as JSON.
         */
        public String encode(CrashReport report) {
            throw new UnsupportedOperationException("Firebase Crashlytics internals are not part of this build");
        }
    }
}
