// Stand-in for Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Thread (R8-renamed into report.ThreadInfo).
package report;

import java.util.List;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final List<?> frames;

    /**
     * Accepts nulls; Crashlytics' own builder setters reject them.
     */
    public ThreadInfo(String name, int importance, List<?> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
