// Stand-in for Firebase's LibraryVersionComponent (R8-renamed into platform.ContextInfo), with its nested extractor type.
package platform;

import android.content.Context;

public final class ContextInfo {
    private ContextInfo() {
    }

    public interface Extractor {
        String extract(Context context);
    }
}
