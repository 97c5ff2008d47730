/*
 * Full-screen popup offering recommended books. It inflates a data-bound layout and wires the
 * close icon, the background and the label to the three listener classes. Its public fields (book
 * list, ids, read progress and selected position) are read by those listeners and updated by
 * PageChangeListener. When the context is an Activity, it also switches the host window to full
 * screen.
 */
package recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.ItemBookCoverBinding;
import com.melmelor.lereader.databinding.PopupReadRecommendBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import java.util.List;

public final class RecommendPopup extends PopupWindow {

    /**
     * Books backing the gallery; the listeners read entries at currentPosition.
     */
    public List<DiscoverBean> bookList;
    public int bookId;
    /**
     * Passed unchanged, as a string, into both tracker events.
     */
    public int parentBookId;
    /**
     * Forwarded as-is into both tracker events.
     */
    public float readProgress;
    /**
     * Index of the page currently shown; it starts at 0 and is updated by PageChangeListener after
     * each scroll.
     */
    public int currentPosition;
    public final Context context;
    public final PopupReadRecommendBinding binding;

    public RecommendPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_read_recommend,
                null,
                false);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popupDialogAnimation);
        // Not focusable, so key events such as Back go to the activity rather than the popup.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);

        binding.ivClose.setOnClickListener(new FinishClickListener(this, context));
        // A tap on the root only dismisses the popup, while the close icon also finishes the
        // activity.
        binding.getRoot().setOnClickListener(new DismissClickListener(this));
        RecommendClickListener recommendClickListener = new RecommendClickListener(this, context);
        binding.labelView.setOnClickListener(recommendClickListener);
        // The cast throws for a context that is not an Activity; the catch lets construction
        // finish without the window flags.
        try {
            Window window = ((Activity) context).getWindow();
            if (window != null) {
                // Full screen with the system bars hidden
                window.setFlags(1024, 1024);
                window.getDecorView().setSystemUiVisibility(2566);
            }
        }catch (Exception e){
        }

    }

    /**
     * Adapter that binds each DiscoverBean into an ItemBookCoverBinding cover item.
     */
    public final class BookCoverAdapter extends BaseQuickAdapter<DiscoverBean, BaseDataBindingHolder<ItemBookCoverBinding>> {

        public BookCoverAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public void convert(@NonNull BaseDataBindingHolder<ItemBookCoverBinding> helper, DiscoverBean item) {
            helper.getDataBinding().setDiscoverBean(item);
            // Flushes the binding immediately so the item shows the new bean in this pass rather
            // than on a later frame.
            helper.getDataBinding().executePendingBindings();
        }
    }
}
