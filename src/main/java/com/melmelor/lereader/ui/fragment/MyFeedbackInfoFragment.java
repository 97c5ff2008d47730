/*
 * Shows one feedback entry, passed in the arguments as a parcelable under "feedback_bean".
 * initView gives each of two image lists, submitted and reply, its own ReplyImageAdapter and a
 * 7.5dp spacing decoration. initData then binds the bean to the layout through setFeedback.
 */
package com.melmelor.lereader.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HashedKey;
import dispatch.ItemClickDispatcher;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.FeedbackBean;
import com.melmelor.lereader.databinding.FragmentFeedbackInfoBinding;
import com.melmelor.lereader.databinding.ItemReplyImageBinding;
import com.melmelor.lereader.model.MyFeedbackInfoViewModel;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.EqualPaddingDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class MyFeedbackInfoFragment extends BaseFragment<FragmentFeedbackInfoBinding,MyFeedbackInfoViewModel> {


    @Override
    public final HashedKey getBindingConfig() {
        // No binding variables are preset here, unlike the list fragments; the adapters are set
        // directly in initView.
        return new HashedKey(R.layout.fragment_feedback_info);
    }

    @Override
    public final void initView() {
        // Each list gets a separate adapter instance, so the two image sets never share data.
        binding.submittedImageList.setAdapter(new ReplyImageAdapter());
        // 7.5dp is converted to pixels for the current screen density before being given to the
        // decoration.
        binding.submittedImageList.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(7.5f),true));
        binding.replyImageList.setAdapter(new ReplyImageAdapter());
        binding.replyImageList.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(7.5f),true));

        ReplyImageAdapter replyImageAdapter = (ReplyImageAdapter)binding.mAdapter;
    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        // With no arguments nothing is bound. If the key is missing, getParcelable returns null,
        // and that null is passed to setFeedback as it is.
        if (arguments != null) {
            FeedbackBean data = arguments.getParcelable("feedback_bean");
            binding.setFeedback(data);
        }
    }

    public final class ReplyImageAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemReplyImageBinding>> {
        public ReplyImageAdapter() {
            super(R.layout.item_reply_image);
            this.setOnItemClickListener(new ItemClickDispatcher(this, 19));
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemReplyImageBinding> holder, String item) {
            // Size is forced to 80dp by 80dp on every bind, so each row is square whatever the
            // item layout says. The cast relies on the row being attached to a RecyclerView.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.getDataBinding().getRoot().getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(80f);
            layoutParams.height = SizeUtils.dp2px(80f);
            holder.getDataBinding().getRoot().setLayoutParams(layoutParams);
            holder.getDataBinding().setImageUrl(item);
            holder.getDataBinding().executePendingBindings();
        }
    }

}
