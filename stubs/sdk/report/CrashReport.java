// Stand-in for Firebase Crashlytics internal class CrashReport (R8 name), named only by SDK-side branches of the app's merged classes.
package report;

public final class CrashReport {
}
