/*
 * Checks that starting from the launcher ends on MainActivity, that a login call went to the
 * backend, and that the screen holds four TabView instances.
 */
package com.melmelor.lereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import java.util.List;

/** The app starts from its launcher to MainActivity against the backend stand-in: four tabs. */
public class StartTest extends AppTest {
    @Test
    public void launcherReachesMainWithFourTabs() throws Exception {
        Activity main = startMain();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // The recorded call paths must include /login.
        assertTrue(calls().contains("/login"));

        View root = main.getWindow().getDecorView();
        List<View> tabs = all(root, com.melmelor.lereader.wiget.TabView.class);
        assertEquals(4, tabs.size());
        // Each tab must hold exactly one text.
        for (View tab : tabs) assertEquals(1, texts(tab).size());
    }
}
