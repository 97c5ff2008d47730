/*
 * The tests go through the Discover tab's home feed and its Rankings and Genres tabs. Each checks
 * that the book names the backend returns with data(...) are shown, and that tapping a book or
 * module leads to the next screen. discoverTab starts the app, opens Discover, and switches to a
 * named tab.
 */
package com.melmelor.lereader.browse;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.GenresCellFragment;
import com.melmelor.lereader.ui.fragment.GenresFragment;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.ui.fragment.PickFragment;
import com.melmelor.lereader.ui.fragment.RankingsDetailFragment;
import com.melmelor.lereader.ui.fragment.RankingsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

@Config(qualifiers = "w393dp-h851dp")
public class DiscoverTest extends AppTest {
    // The Discover tab shows the home modules from new_home_recommend, and a book opens its detail page.
    @Test
    public void homeFeedShowsModulesAndOpensBook() throws Exception {
        Activity main = startMain();
        HomeFragment home = discover(main);
        assertNotNull(home);
        // The first module of new_home_recommend gives the title and the first book the feed must
        // show.
        JsonObject block = data("new_home_recommend").getAsJsonArray().get(0).getAsJsonObject();
        String book = block.getAsJsonArray("recommend").get(0).getAsJsonObject().get("book_name").getAsString();
        List<String> shown = texts(home.getView());
        assertTrue(shown.toString(), shown.contains(block.get("name").getAsString()));
        assertTrue(shown.toString(), shown.contains(book));
        tap(row(home.getView(), book));
        // The wait gives the detail page time to open and load the tapped book.
        settle(1000);
        DetailFragment detail = find(main, DetailFragment.class);
        assertNotNull(calls().toString(), detail);
        assertTrue(texts(detail.getView()).contains(book));
    }

    static Activity discoverTab(String tab) throws Exception {
        Activity main = startMain();
        discover(main);
        // The click goes to the view that holds the tab's label, not to the label itself.
        tap((View) text(main.getWindow().getDecorView(), tab).getParent());
        // The 1.5 s wait lets the tab's content load before callers look it up.
        settle(1500);
        return main;
    }

    // The Rankings tab lists the first ranking's books from book_rank_list.
    @Test
    public void rankingsListBooks() throws Exception {
        Activity main = discoverTab("Rankings");
        RankingsDetailFragment ranking = find(main, RankingsDetailFragment.class);
        assertNotNull(calls().toString(), ranking);
        // The first ranking shown is the book_rank_list answer for sex_type 1.
        String first = data("book_rank_list", "sex_type", "1").getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString();
        assertTrue(texts(ranking.getView()).toString(), texts(ranking.getView()).contains(first));
    }

    // The ranking selector shows the chosen ranking's books.
    @Test
    public void rankingSelectorShowsChosenRanking() throws Exception {
        Activity main = discoverTab("Rankings");
        // Choosing Newest makes the shown list match book_rank_list for sex_type 2.
        tap(row(find(main, RankingsFragment.class).getView(), "Newest"));
        RankingsDetailFragment ranking = find(main, RankingsDetailFragment.class);
        String first = data("book_rank_list", "sex_type", "2").getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString();
        assertTrue(texts(ranking.getView()).toString(), texts(ranking.getView()).contains(first));
    }

    // The Genres tab lists book_type; a genre opens its books from book_list; a book opens its detail page.
    @Test
    public void genresOpenTheirBooks() throws Exception {
        Activity main = discoverTab("Genres");
        GenresFragment genres = find(main, GenresFragment.class);
        assertNotNull(calls().toString(), genres);
        // Entry 1 of book_type is the genre tapped, and its id is passed as book_type to
        // book_list.
        JsonObject genre = data("book_type").getAsJsonArray().get(1).getAsJsonObject();
        tap(row(genres.getView(), genre.get("name").getAsString()));
        settle(1500);
        GenresCellFragment cell = find(main, GenresCellFragment.class);
        assertNotNull(calls().toString(), cell);
        // These are the query values the genre page is expected to use for its first page. The
        // first book listed must appear.
        String book = data("book_list", "book_type", genre.get("id").getAsString(), "pageindex", "1", "pagesize", "20", "sort", "1", "book_status", "-1")
                .getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString();
        assertTrue(texts(cell.getView()).toString(), texts(cell.getView()).contains(book));
        // The log is cleared so that /book_info below can only come from the tap on the book.
        calls().clear();
        tap(row(cell.getView(), book));
        assertTrue(calls().toString(), calls().contains("/book_info"));
        assertNotNull(find(main, DetailFragment.class));
    }

    // A module's title on the Discover tab opens its full list from home_recommend_all, past the home feed's share.
    @Test
    public void moduleTitleOpensFullList() throws Exception {
        Activity main = startMain();
        HomeFragment home = discover(main);
        JsonObject block = data("new_home_recommend").getAsJsonArray().get(0).getAsJsonObject();
        tap(row(home.getView(), block.get("name").getAsString()));
        settle(1000);
        PickFragment pick = find(main, PickFragment.class);
        assertNotNull(calls().toString(), pick);
        // home_recommend_all page 1, with page size 10, for the module's id is the full list.
        JsonArray books = data("home_recommend_all", "recommend_id", block.get("id").getAsString(), "pageindex", "1", "page_size", "10").getAsJsonArray();
        String last = books.get(books.size() - 1).getAsJsonObject().get("book_name").getAsString();
        // The full list must hold more books than the home module, or this test would prove
        // nothing beyond the feed.
        assertTrue(books.size() > block.getAsJsonArray("recommend").size());
        ((RecyclerView) all(pick.getView(), RecyclerView.class).get(0)).scrollToPosition(books.size() - 1);
        settle(500);
        assertTrue(texts(pick.getView()).toString(), texts(pick.getView()).contains(last));
    }
}
