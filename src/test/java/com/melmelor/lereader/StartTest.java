package com.melmelor.lereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.List;

/** The app starts from its launcher to MainActivity against the backend stand-in: four tabs, the library shows the shelf. */
public class StartTest extends AppTest {
    @Test
    public void launcherReachesMainWithFourTabsAndTheShelf() throws Exception {
        Activity main = startMain();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertTrue(calls().contains("/login"));

        View root = main.getWindow().getDecorView();
        List<View> tabs = all(root, com.melmelor.lereader.wiget.TabView.class);
        assertEquals(4, tabs.size());
        for (View tab : tabs) assertEquals(1, texts(tab).size());

        List<String> shown = texts(root);
        JsonElement books = data("my_books", "pagesize", "100");
        assertTrue(books.getAsJsonArray().size() > 0);
        for (JsonElement book : books.getAsJsonArray()) {
            assertTrue(shown.toString(), shown.contains(book.getAsJsonObject().get("book_name").getAsString()));
        }
    }
}
