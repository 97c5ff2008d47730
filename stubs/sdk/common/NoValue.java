// Stand-in for Firebase Crashlytics internal class NoValue (R8 name), named only by SDK-side branches of the app's merged classes.
package common;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
