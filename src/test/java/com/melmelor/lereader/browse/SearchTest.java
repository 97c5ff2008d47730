package com.melmelor.lereader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Config(qualifiers = "w393dp-h851dp")
public class SearchTest extends AppTest {
    /** Opens search from the library's search icon and types the word. */
    private static SearchFragment typed(String word) throws Exception {
        Activity main = startMain();
        tap(LibraryTest.library(main).binding.ivSearch);
        SearchFragment search = find(main, SearchFragment.class);
        search.binding.searchInput.setText(word);
        return search;
    }

    // Typing a word and searching lists the matching books, keeps the word in history, and a result opens detail.
    @Test
    public void searchListsResultsAndOpensDetail() throws Exception {
        SearchFragment search = typed("signal");
        Activity main = search.requireActivity();
        settle(500);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
        assertTrue(calls().contains("/search"));
        JsonObject hit = data("search", "keywords", "signal", "pageindex", "1").getAsJsonArray().get(0).getAsJsonObject();
        String name = hit.get("book_name").getAsString();
        List<String> shown = texts(search.binding.resultList);
        assertTrue(shown.toString(), shown.contains(name));
        assertTrue(texts(search.getView()).toString(), texts(search.getView()).contains("signal"));
        tap(row(search.binding.resultList, name));
        settle(1000);
        DetailFragment detail = find(main, DetailFragment.class);
        assertNotNull(detail);
        assertTrue(texts(detail.getView()).contains(name));
    }

    // A typed word lists the books it matches as suggestions, and a touched suggestion opens its results page, whose
    // result row (with its author) stays once the box's suggestion calls have answered and opens the book's page.
    @Test
    public void typedWordListsSuggestionsAndOneOpensItsResults() throws Exception {
        SearchFragment search = typed("ter");
        Activity main = search.requireActivity();
        String name = "The Glassblower's Winter";
        for (int i = 0; i < 60 && !texts(search.binding.resultList).contains(name); i++) settle();
        assertTrue(calls().toString(), calls().contains("/book_associate"));
        calls().clear();
        tap(row(search.binding.resultList, name));
        SearchFragment results = find(main, SearchFragment.class);
        assertNotSame(search, results);
        // The focus and debounce paths ask suggestions for the searched name: the check comes after the last answer.
        for (int i = 0; i < 60 && !(calls().contains("/search") && Collections.frequency(calls(), "/book_associate") == 2
                && results.viewModel.disposable.isDisposed()); i++) settle();
        settle();
        assertEquals(name, results.binding.searchInput.getText().toString());
        String author = data("search", "keywords", name, "pageindex", "1").getAsJsonArray().get(0).getAsJsonObject().get("author").getAsString();
        View row = row(results.binding.resultList, name);
        assertTrue(texts(row).toString(), texts(row).contains(author));
        tap(row);
        DetailFragment detail = find(main, DetailFragment.class);
        assertNotNull(detail);
        assertTrue(texts(detail.getView()).contains(name));
    }

    // A searched word, edited and typed back, lists its own suggestions again, not the edited word's.
    @Test
    public void retypedSearchedWordListsItsSuggestions() throws Exception {
        SearchFragment search = typed("lan");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String author = data("search", "keywords", "lan", "pageindex", "1").getAsJsonArray().get(0).getAsJsonObject().get("author").getAsString();
        for (int i = 0; i < 60 && !texts(search.binding.resultList).contains(author); i++) settle();
        List<String> lan = new ArrayList<>(), others = new ArrayList<>();
        for (JsonElement b : data("book_associate", "keywords", "lan").getAsJsonArray()) lan.add(b.getAsJsonObject().get("book_name").getAsString());
        for (JsonElement b : data("book_associate", "keywords", "la").getAsJsonArray()) others.add(b.getAsJsonObject().get("book_name").getAsString());
        others.removeAll(lan);
        search.binding.searchInput.setText("la");
        for (int i = 0; i < 60 && !texts(search.binding.resultList).containsAll(others); i++) settle();
        assertTrue(texts(search.binding.resultList).containsAll(others));
        search.binding.searchInput.setText("lan");
        for (int i = 0; i < 60 && !Collections.disjoint(texts(search.binding.resultList), others); i++) settle();
        List<String> shown = texts(search.binding.resultList);
        assertTrue(shown.toString(), shown.containsAll(lan) && Collections.disjoint(shown, others));
    }
}
