package com.melmelor.lereader.browse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;

import org.junit.Test;

import java.util.List;

public class SearchTest extends AppTest {
    // Typing a word and searching lists the matching books, keeps the word in history, and a result opens detail.
    @Test
    public void searchListsResultsAndOpensDetail() throws Exception {
        Activity main = startMain();
        click(LibraryTest.library(main).binding.ivSearch);
        SearchFragment search = find(main, SearchFragment.class);
        search.binding.searchInput.setText("signal");
        settle(500);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
        assertTrue(calls().contains("/search"));
        JsonObject hit = data("search", "keywords", "signal", "pageindex", "1").getAsJsonArray().get(0).getAsJsonObject();
        String name = hit.get("book_name").getAsString();
        List<String> shown = texts(search.binding.resultList);
        assertTrue(shown.toString(), shown.contains(name));
        assertTrue(texts(search.getView()).toString(), texts(search.getView()).contains("signal"));
        click(row(search.binding.resultList, name));
        settle(1000);
        DetailFragment detail = find(main, DetailFragment.class);
        assertNotNull(detail);
        assertTrue(texts(detail.getView()).contains(name));
    }
}
