/*
 * Static one-call helpers: mark a JobInfo builder as expedited, or set flags on a ContentInfo
 * builder.
 */
package app.binding;

import android.app.job.JobInfo;
import android.view.ContentInfo;

public final class BuilderCompat {
    public static void expedite(JobInfo.Builder builder){
        builder.setExpedited(true);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags){
        builder.setFlags(flags);
    }
}
