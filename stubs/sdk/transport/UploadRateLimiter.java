// Stand-in for Firebase Performance's RateLimiter (R8-renamed into transport.UploadRateLimiter).
package transport;

import android.content.Context;

import com.google.firebase.perf.util.i_2;

public final class UploadRateLimiter {
    public final Context context;
    public final i_2 rate;

    public UploadRateLimiter(Context context, i_2 rate) {
        this.context = context;
        this.rate = rate;
    }
}
