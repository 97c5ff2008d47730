/*
 * Shows OptionBean rows through ItemOptionBinding, with a Lottie animation view in each row.
 * OptionDiffCallback lets BaseQuickAdapter work out which rows changed when the list is replaced.
 */
package com.melmelor.lereader.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.melmelor.lereader.bean.OptionBean;
import com.melmelor.lereader.databinding.ItemOptionBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

public class OptionAdapter extends BaseQuickAdapter<OptionBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Items are matched by title, so two options with equal titles count as the same item.
     * Contents are compared only by badge, so a change in any other field does not mark a row as
     * changed.
     */
    public final class OptionDiffCallback extends DiffUtil.ItemCallback<OptionBean> {
        @Override
        public final boolean areItemsTheSame(@NonNull OptionBean oldItem, @NonNull OptionBean newItem) {
            // getTitle must be non-null for the old item, or equals throws.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public final boolean areContentsTheSame(@NonNull OptionBean oldItem, @NonNull OptionBean newItem) {
            return oldItem.getBadge() == newItem.getBadge();
        }
    }

    public OptionAdapter() {
        super(2131558631);
        // Registering the callback is what lets the base adapter diff old and new lists instead of
        // redrawing them wholesale.
        setDiffCallback(new OptionDiffCallback());
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ViewDataBinding> dataHolder,OptionBean item) {
        ((ItemOptionBinding) dataHolder.getDataBinding()).setOption(item);
        ((ItemOptionBinding) dataHolder.getDataBinding()).executePendingBindings();
        // A row without a Lottie file keeps whatever animation its view already holds.
        // resumeAnimation below runs in both cases.
        if (item.getLottieFile() != null) {
            ((ItemOptionBinding) dataHolder.getDataBinding()).lottieView.setAnimation(item.getLottieFile());
        }
        ((ItemOptionBinding) dataHolder.getDataBinding()).lottieView.resumeAnimation();
    }
}
