/*
 * Checks the app's resource table against its source files: every id pinned in the two public XML
 * files must name that same type and entry at run time. Every layout must also inflate under the
 * app theme and, when it is a data-binding layout, yield a binding. Both tests read the files from
 * disk relative to the working directory. Each sets a lower bound on what it checked, so an empty
 * or failed read cannot pass.
 */
package com.melmelor.lereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain Application replaces the app's own, so only the resources are loaded, not the app's
 * startup code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    // Every number pinned in public.xml is, at run time, the resource of that type and name.
    @Test
    public void everyPinnedIdResolves() throws Exception {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        // The pattern needs the attributes in the order type, name, id, with lowercase hex;
        // entries written otherwise are not matched and not counted.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"([^\"]+)\" id=\"0x([0-9a-f]+)\"").matcher(
                new String(Files.readAllBytes(new File("src/main/res/values/public.xml").toPath()))
                        + new String(Files.readAllBytes(new File("src/main/res/values/public_layouts.xml").toPath())));
        int n = 0;
        for (; m.find(); n++) {
            // Parsing as long and then narrowing accepts ids with the top bit set, such as
            // ffffffff, which Integer.parseInt would reject.
            int id = (int) Long.parseLong(m.group(3), 16);
            assertEquals(m.group(1) + "/" + m.group(2), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        }
        // The count guards against the pattern silently matching nothing.
        assertTrue(n > 900);
    }

    // Every layout inflates, and binds as the app binds it (by its root tag) when it has one.
    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup creates the activity, so inflated views can resolve
        // theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        Context context = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (File file : new File("src/main/res/layout").listFiles()) {
            // Layouts that host a fragment inflate only inside their activity (the screen tests start those).
            if (new String(Files.readAllBytes(file.toPath())).contains("FragmentContainerView")) continue;
            String name = file.getName().replace(".xml", "");
            // A missing layout yields 0, whose inflate throws and is recorded as a failure like
            // any other.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                // The FrameLayout parent lets the root's layout params resolve without attaching
                // the view.
                View view = inflater.inflate(id, new FrameLayout(context), false);
                // Data-binding layouts carry a root tag starting with layout/, which is how the
                // app's binding classes find them.
                if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                    ViewDataBinding binding = DataBindingUtil.bind(view);
                    assertNotNull(name, binding);
                    bound++;
                }
            } catch (Throwable e) {
                // Each error is recorded with its deepest cause and the loop goes on, so a single
                // run reports every broken layout.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + e + " / " + cause);
            }
        }
        assertTrue(failed.size() + " failed: " + String.join("\n", failed), failed.isEmpty());
        assertTrue(bound > 200);
    }
}
