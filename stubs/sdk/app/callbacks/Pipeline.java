// Stand-in for datatransport's Uploader (R8-renamed into app.callbacks.Pipeline), built only by PipelineFactory.
package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

public final class Pipeline {
    public Pipeline(Context context, backend.Repository repository, app.dispatch.Store store, TaskListener scheduler,
                    Executor executor, sync.Guard guard, policy.Policy clock, policy.Policy uptimeClock,
                    app.dispatch.ContextData metrics) {
        // Always throws, unlike datatransport's Uploader, which stores its arguments.
        throw new UnsupportedOperationException("Firebase datatransport internals are not part of this build");
    }
}
