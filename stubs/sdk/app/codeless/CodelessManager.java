// Stand-in for the Facebook SDK's CodelessManager (R8-renamed into app.codeless), named only by SDK-side dispatcher branches.
package app.codeless;

public final class CodelessManager {
    public static final CodelessManager INSTANCE = new CodelessManager();
    public static boolean isCheckingSession;

    private CodelessManager() {
    }
}
