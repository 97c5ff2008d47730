// Stand-in for Firebase Crashlytics internal class ReportSender (R8 name), named only by SDK-side branches of the app's merged classes.
package reportsend;

public final class ReportSender {
    public static final ReportSender DEFAULT = new ReportSender();

    private ReportSender() {
    }
}
