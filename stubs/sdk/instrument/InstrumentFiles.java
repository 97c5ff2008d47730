// Stand-in for the Facebook SDK's InstrumentUtility (R8-renamed into instrument): report files kept in the app's cache.
package instrument;

import com.facebook.FacebookSdk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class InstrumentFiles {
    private InstrumentFiles() {
    }

    public static void writeFile(String name, String content) throws IOException {
        File dir = new File(FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        try (Writer out = new FileWriter(new File(dir, name), StandardCharsets.UTF_8)) {
            out.write(content);
        }
    }
}
