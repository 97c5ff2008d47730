/*
 * The tests check the timed modules of the home feed and a custom home tab: countdowns that tick,
 * a Retry after a failed first page, and the end of load-more. module walks the adapter's data to
 * find a module by item type, scrolls it into view, and returns its row. Each countdown is checked
 * by reading the remaining time, waiting a little over two seconds, and reading it again.
 */
package com.melmelor.lereader.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.melmelor.lereader.AppTest;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.bean.SectionTitleBean;
import com.melmelor.lereader.model.PickViewModel;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.ui.fragment.CustomTabFragment;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.ui.fragment.PickFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.List;

@Config(qualifiers = "w393dp-h851dp")
public class HomeTest extends AppTest {
    /** The row of the first module of the given view type, scrolled into the list. */
    private static View module(RecyclerView list, int type) throws InterruptedException {
        // The list is expected to use DiscoverAdapter, whose items carry a view type.
        DiscoverAdapter adapter = (DiscoverAdapter) list.getAdapter();
        List<MultiItemEntity> data = adapter.getData();
        int pos = 0;
        while (data.get(pos).getItemType() != type) pos++;
        // Header rows come before the data in the adapter, so their count turns a data index into
        // an adapter position.
        pos += adapter.getHeaderLayoutCount();
        list.scrollToPosition(pos);
        settle(500);
        // The scroll and wait let the row be laid out. Otherwise findViewHolderForAdapterPosition
        // would return null.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    // Timed modules (top-book grid, "more books" list) count down; the end of the feed ends load-more.
    @Test
    public void timedModulesCountDownAndFeedEnds() throws Exception {
        HomeFragment home = discover(startMain());
        RecyclerView list = home.binding.recyclerView;
        // Type 10 is the top-book grid module, and its inner list uses a GridLayoutManager.
        View grid = module(list, 10);
        RecyclerView books = grid.findViewById(R.id.recyclerView);
        assertTrue(books.getLayoutManager() instanceof GridLayoutManager);
        // Entry 3 of new_home_recommend is the sale module shown in the grid.
        JsonObject sale = data("new_home_recommend").getAsJsonArray().get(3).getAsJsonObject();
        assertTrue(texts(grid).toString(), texts(grid).contains(sale.getAsJsonArray("recommend").get(0).getAsJsonObject().get("book_name").getAsString()));
        long left = ((DiscountBeans) home.binding.mAdapter.getData().get(list.getChildAdapterPosition(grid))).sectionTitleBean.getTime().get();
        assertTrue(left > 0);
        SectionTitleBean saleTitle = ((DiscountBeans) home.binding.mAdapter.getData().get(list.getChildAdapterPosition(grid))).sectionTitleBean;
        View more = module(list, 12);
        assertTrue(texts(more).toString(), texts(more).contains("More to read"));
        // Waiting 2.1 s, more than two seconds, gives the countdown time to tick at least once.
        settle(2100);
        assertTrue(home.sectionTitles.get(0).getTime().get() < left);
        // The 48-hour sale shows 1 day and 23 hours, not 2 days and 47 hours.
        assertEquals(1, saleTitle.timers.day.get());
        assertEquals(23, saleTitle.timers.hour.get());

        // Scrolling to the last item triggers load-more, which the backend ends, so the status
        // becomes End.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(1000);
        assertEquals(LoadMoreStatus.End, home.binding.mAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    // A timed module's "More" opens its full list with the countdown; a failed first page offers Retry; a book opens its detail.
    @Test
    public void timedModuleOpensPickRetryAndBook() throws Exception {
        Activity main = startMain();
        HomeFragment home = discover(main);
        View grid = module(home.binding.recyclerView, 10);
        String port = System.getProperty("backend.port");
        // A ServerSocket bound to port 0 gets a free port. Once it closes, nothing listens there,
        // so requests to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend.port", String.valueOf(closed.getLocalPort()));
        }
        // The backend is cut off only for this tap, so the full list's first page fails. The port
        // is restored before Retry so that Retry succeeds.
        tap(grid.findViewById(R.id.tv_more));
        System.setProperty("backend.port", port);
        PickFragment pick = find(main, PickFragment.class);
        assertNotNull(calls().toString(), pick);
        // The countdown still starts even though the list failed to load.
        long left = ((PickViewModel) pick.viewModel).countdownEvent.getValue();
        assertTrue(left > 0);
        tap(text(pick.getView(), "Retry"));
        JsonObject sale = data("new_home_recommend").getAsJsonArray().get(3).getAsJsonObject();
        String book = data("home_recommend_all", "recommend_id", sale.get("id").getAsString(), "pageindex", "1", "page_size", "10")
                .getAsJsonArray().get(0).getAsJsonObject().get("book_name").getAsString();
        assertTrue(texts(pick.getView()).toString(), texts(pick.getView()).contains(book));
        // A lower value after Retry shows the countdown kept running.
        assertTrue(((PickViewModel) pick.viewModel).countdownEvent.getValue() < left);
        tap(row(pick.getView(), book));
        DetailFragment detail = find(main, DetailFragment.class);
        assertNotNull(detail);
        assertTrue(texts(detail.getView()).contains(book));
    }

    // A custom home tab shows its timed module counting down, and pulling it refreshes the tab.
    @Test
    public void customTabCountsDownAndRefreshes() throws Exception {
        Activity main = startMain();
        discover(main);
        // Completed is a custom tab. The click goes to the parent of its label.
        tap((View) text(main.getWindow().getDecorView(), "Completed").getParent());
        settle(1500);
        CustomTabFragment tab = find(main, CustomTabFragment.class);
        assertNotNull(tab);
        // Type 11 is the timed module on this tab, titled Ending soon.
        View row = module(tab.binding.recyclerView, 11);
        assertTrue(texts(row).toString(), texts(row).contains("Ending soon"));
        long left = tab.sectionTitles.get(0).getTime().get();
        settle(2100);
        assertTrue(tab.sectionTitles.get(0).getTime().get() < left);
        // The log is cleared so that /new_home_recommend below can only come from the refresh.
        calls().clear();
        // autoRefresh runs a pull-to-refresh without a touch gesture.
        tab.binding.mboundView0.autoRefresh();
        settle(2000);
        assertTrue(calls().toString(), calls().contains("/new_home_recommend"));
        // The module is looked up again after the refresh, because the rows may have been rebound.
        assertTrue(texts(module(tab.binding.recyclerView, 11)).contains("Ending soon"));
    }
}
