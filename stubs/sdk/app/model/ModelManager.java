// Stand-in for Facebook SDK internal class ModelManager (R8 name), named only by SDK-side branches of the app's merged classes.
package app.model;

import java.io.File;

public final class ModelManager {
    private ModelManager() {
    }

    public static final class TaskHandler {
        public Model model;
        public File file;
        public Runnable callback;
    }
}
