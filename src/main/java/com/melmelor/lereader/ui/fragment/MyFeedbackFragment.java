/*
 * Lists the user's feedback entries and labels each row as replied or pending, depending on
 * whether it has an answer. initData sends feedbackList(1) and hands the result to a
 * ViewModelObserver3 holding the view model. initView registers a LiveDataDispatchObserver for
 * this fragment on the view model's requestStatus. FeedbackRetryListener sends the same request
 * again.
 */
package com.melmelor.lereader.ui.fragment;

import app.binding.HashedKey;
import app.callbacks.CallbackAdapter;
import app.observer.ViewModelObserver3;
import app.observer.LiveDataDispatchObserver;

import android.util.SparseArray;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.FeedbackBean;
import com.melmelor.lereader.databinding.FragmentMyfeedbackBinding;
import com.melmelor.lereader.databinding.ItemMyfeedbackBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MyFeedbackViewModel;
import com.melmelor.lereader.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class MyFeedbackFragment extends BaseFragment<FragmentMyfeedbackBinding,MyFeedbackViewModel> {
    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(R.layout.fragment_myfeedback);
        // Built on every call; it is dropped if slot 1 already holds a value.
        FeedbackAdapter adapter = new FeedbackAdapter();
        SparseArray bindingParams = bindingConfig.cache;
        //变量1未绑定时放入adapter
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return bindingConfig;
    }

    /**
     * Inner class with an explicit outer reference, so each row binding can reach this fragment
     * instance.
     */
    public final class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean, BaseDataBindingHolder<ItemMyfeedbackBinding>> {
        public final MyFeedbackFragment outer = MyFeedbackFragment.this;

        public FeedbackAdapter() {
            super(R.layout.item_myfeedback);

            this.setOnItemClickListener(new CallbackAdapter(this, 16));
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemMyfeedbackBinding> holder, FeedbackBean item) {
            holder.getDataBinding().setFeedback(item);

            // A non-empty answer means the entry has been replied to. Both branches set both the
            // colour and the text, so a recycled row never keeps the previous item's status.
            if(!StringUtils.isEmpty(item.getAnswer())){
                holder.getDataBinding().replyStatus.setTextColor(getContext().getResources().getColor(R.color.feedback_replied));
                holder.getDataBinding().replyStatus.setText(R.string.my_feedback_reply_status_1);
            } else {
                holder.getDataBinding().replyStatus.setTextColor(getContext().getResources().getColor(R.color.feedback_pending));
                holder.getDataBinding().replyStatus.setText(R.string.my_feedback_reply_status_2);
            }

            // Flushes setFeedback at once, so the row is filled before it is measured and drawn
            // instead of on the next frame.
            holder.getDataBinding().executePendingBindings();
        }
    }

    @Override
    public final void initView() {
        // Tied to the view lifecycle, so recreating the view does not stack a second observer.
        viewModel.requestStatus.observe(getViewLifecycleOwner(), new LiveDataDispatchObserver(this, 3));
    }

    @Override
    public final void initData() {
        MyFeedbackViewModel model = viewModel;
        // The first load, with no retry logic here; FeedbackRetryListener repeats this exact call.
        RetrofitService.getInstance().feedbackList(1).subscribe(new ViewModelObserver3(model, 5));

    }
}
