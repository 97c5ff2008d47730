package com.melmelor.lereader.ui.activity;

import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.binding.HashedKey;
import app.callbacks2.MixedEventObserver;
import app.observer.AddShelfObserver;
import app.observer.EndRecommendObserver;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.databinding.ActivityEndBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.EndViewModel;
import com.melmelor.lereader.ui.adapter.EndRecommendAdapter;

/**
 * Shown after the last chapter of a book: says whether the book is finished and recommends other
 * books (module 4) in a paging strip. The selected book can be read or added to the shelf; the
 * strip can be advanced, or the user goes home.
 */
public class EndRecommendActivity extends BaseActivity<ActivityEndBinding, EndViewModel> {

    /** The book just finished. */
    public int bookId;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.activity_end);
        SparseArray params = config.cache;
        params.put(1, new EndRecommendAdapter(R.layout.item_end_recommend));
        params.put(22, new EndRecommendClickListener(this));
        params.put(30, new PagerSnapHelper());
        return config;
    }

    @Override
    public final void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A tapped card is scrolled to the middle, which selects it through the snap listener.
        viewModel.clickedPosition.observe(this, new MixedEventObserver(this, 0));
    }

    @Override
    public final void initData() {
        bookId = getIntent().getIntExtra("book_id", 0);
        viewModel.hasData.setValue(getIntent().getBooleanExtra("book_status", false));
        RetrofitService.getInstance().getRecommendByModule(4, String.valueOf(bookId))
                .subscribe(new EndRecommendObserver(viewModel, bookId));
    }

    /** Buttons of activity_end; the binding reaches the activity through outer. */
    public static final class EndRecommendClickListener {
        public final EndRecommendActivity outer;

        public EndRecommendClickListener(EndRecommendActivity activity) {
            this.outer = activity;
        }

        /** Adds the selected book to the shelf (add_bookshelf). */
        public final void onBookClick(int bookId) {
            outer.showLoadingDialog();
            RetrofitService.getInstance().addBookShelf(bookId).subscribe(new AddShelfObserver(outer.viewModel));
        }
    }
}
