// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (R8-renamed into crashreports).
package crashreports;

import java.io.File;

public interface ReportItem {
    String getReportId();

    File getFile();
}
