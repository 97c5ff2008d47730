// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (R8-renamed into report.ReportFile).
package report;

public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
