/*
 * Inflates the view_read_gift layout bound to a shared page-style LiveData and routes its right
 * button, left button and VIP charge header to an EndingListener as comment, sendGift and vip. The
 * VIP header shows only when the user may see VIP top-up and the book is marked VIP. updateEndView
 * recomputes that and skips the change when nothing differs, unless forced. All touches on the
 * view are consumed.
 */
package com.melmelor.lereader.wiget.read;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.ViewReadGiftBinding;

public class PageEndView extends FrameLayout {

    private EndingListener listener;

    public ViewReadGiftBinding binding;

    private boolean isVipBook = false;
    private MutableLiveData<PageStyle> pageStyle;

    public PageEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageEndView(@NonNull Context context, boolean isVipBook, MutableLiveData<PageStyle> pageStyle) {
        super(context);
        this.isVipBook = isVipBook;
        this.pageStyle = pageStyle;
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_read_gift, this, false);
        // The context must be a LifecycleOwner so the binding can observe the page-style LiveData;
        // the cast fails otherwise.
        binding.setLifecycleOwner((LifecycleOwner) context);
        addView(binding.getRoot());
        binding.setPageStyle(pageStyle);

        binding.rightButton.setOnClickListener(v -> onCommentClick(v));

        binding.leftButton.setOnClickListener(v -> onSendGiftClick(v));

        binding.headerChargeVip.getRoot().setOnClickListener(v -> onVipClick(v));

        // Forced so the header visibility is set from the start regardless of the layout's initial
        // state.
        updateEndView(true);
    }

    /**
     * Dispatches by identity, so any view other than the two buttons is treated as the VIP header.
     */
    public static void viewClick(PageEndView pageEndView, View v) {
        if (v == pageEndView.binding.rightButton) {
            pageEndView.onCommentClick(v);
        } else if (v == pageEndView.binding.leftButton) {
            pageEndView.onSendGiftClick(v);
        } else {
            pageEndView.onVipClick(v);
        }
    }

    private void onSendGiftClick(View v) {
        if (listener != null){
            listener.sendGift();
        }
    }

    private void onCommentClick(View v) {
        if (listener != null){
            listener.comment();
        }
    }

    private void onVipClick(View v) {
        if (listener != null){
            listener.vip();
        }
    }

    public boolean isVipBook() {
        return isVipBook;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps touches on this page from passing to the parent's touch handling.
        return true;
    }

    public void setListener(EndingListener listener) {
        this.listener = listener;
    }

    public void setVipBook(boolean vipBook) {
        isVipBook = vipBook;
    }

    public void updateEndView(boolean forcedUpdate) {
        // The header counts as shown unless it is GONE, so INVISIBLE also counts as shown. For
        // example, if old is true, now is false and the update is not forced, the header becomes
        // GONE.
        boolean old = binding.headerChargeVip.getRoot().getVisibility() != View.GONE;
        boolean now = User.userShowVipTopup() && isVipBook;
        if (old == now && !forcedUpdate) {
            return;
        }
        if (now) {
            binding.headerChargeVip.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.headerChargeVip.getRoot().setVisibility(View.GONE);
        }
    }

    public interface EndingListener{
        void vip();

        void comment();

        void sendGift();
    }
}
