/*
 * Shows one recommended book at a time from the list given to setBooks. setBooks publishes the
 * first book to recommendEvent, stores its id and reports all the ids to the tracker. Each
 * textLabel click publishes the next book, wrapping around by modulo. initData hides that label
 * when there is at most one book and shows the content over the loading and error views.
 */
package com.melmelor.lereader.ui.dialog;

import android.view.View;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.DialogRecommendBinding;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;
import java.util.List;

public class RecommendDialog extends BaseDialog<DialogRecommendBinding> {

    public int bookId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recommend;
    }

    @Override
    public void initData() {
        binding.setVariable(17, recommendEvent);
        binding.image.setOnClickListener(v -> {
        });

        binding.textAction.setOnClickListener(v -> {
        });

        binding.textLabel.setOnClickListener(v -> {
            if (!CollectionUtils.isEmpty(books)) {
                // index starts at 0 and is incremented before use, so the first tap shows the
                // second book. With 3 books, the taps show 1, 2, 0, 1.
                index++;
                DiscoverBean bookBean = books.get(index % books.size());
                recommendEvent.setValue(bookBean);
                bookId = bookBean.getBookId();
                TrackerFactory.INSTANCE.trackAction(null,"shelfPopUpRecommendChange");
            }
        });

        // setBooks must run before initData for this check to apply. A null list leaves the label
        // visible.
        if(books!=null&&books.size()<=1){
            binding.textLabel.setVisibility(View.GONE);
        }

        binding.loadingBinding.getRoot().setVisibility(View.INVISIBLE);
        binding.layout.setVisibility(View.VISIBLE);
        binding.networkErrorBinding.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final SingleLiveEvent<DiscoverBean> recommendEvent = new SingleLiveEvent<>();

    public List<DiscoverBean> books;
    public int index;

    /**
     * The list must be non-empty, because the first element is read before the emptiness check.
     */
    public void setBooks(List<DiscoverBean> books) {
        this.books = books;
        recommendEvent.setValue(books.get(0));
        bookId = books.get(0).getBookId();
        if (!CollectionUtils.isEmpty(this.books)) {
            // Builds the ids with a trailing comma, so ids 3 and 8 give "3,8,".
            StringBuilder stringBuilder = new StringBuilder("");
            for (DiscoverBean discoverBean : this.books) {
                stringBuilder.append(discoverBean.getBookId()).append(",");
            }
            HashMap<String,Object> args = new HashMap<>();
            args.put("book_ids",stringBuilder.toString());
            args.put("module_recommend_id",7);
            TrackerServices.getInstance().display(HomeFragment.class,args);
        }
    }

}
