/*
 * Shows the daily check-in dialog. initData binds a CheckinViewModel, an item adapter and a click
 * handler to the layout, and colours part of the hint text. afterInit fires three requests whose
 * observers write their results back into that view model. The checkinInfo observer closes the
 * loading dialog and, once the info reports isSign as 1, passes it to the reward listener. When
 * the dialog is dismissed after a check-in, it hands the view model's recommendations to a
 * RecommendDialog and shows it.
 */
package com.melmelor.lereader.ui.dialog;

import app.callbacks2.ObserverDispatcher;
import app.observer.CheckinInfoObserver;
import app.observer.ViewModelObserver3;
import app.observer.ViewModelResultObserver;

import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.checkin.CheckinRewardListener;
import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.SignItem;
import com.melmelor.lereader.databinding.DialogCheckinBinding;
import com.melmelor.lereader.databinding.ItemCheckinBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.CheckinViewModel;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CheckinDialog extends BaseDialog<DialogCheckinBinding> {

    /**
     * Assigned in initData and read by the request observers in afterInit and by onDismiss, so
     * initData has to run before either of them.
     */
    public CheckinViewModel viewModel;
    public SignListener signListener;
    public CloseListener closeListener;
    public RewardListener rewardListener;


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_checkin;
    }

    @Override
    public final void initData() {
        viewModel = getViewModel(CheckinViewModel.class);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.adapter, new CheckinItemAdapter());
        binding.setVariable(BR.click, new CheckinClickHandler());
        // The span end is exclusive, so indices 12, 13 and 14 are coloured. A string shorter than
        // 15 chars makes setSpan throw, and the catch then leaves tvDesc without this text.
        try {
            String text = getString(R.string.home_20);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            // color characters 12 to 15 of the hint text
            spannableString.setSpan(new ForegroundColorSpan(0xFFF6432B),
                    12, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvDesc.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewModel.checkinInfo.observe(this, bean -> {
            // Runs on every emission, a null bean included, so the loading dialog closes whatever
            // the result.
            dismissLoading();
            try {
                // The reward goes out only when isSign reads exactly 1. Any exception from the
                // cast or the listener is swallowed, so the observer stays registered.
                if (bean != null && bean.isSign.get() == 1) {
                    if(rewardListener != null){
                        ((CheckinRewardListener) rewardListener).onReward(viewModel.checkinInfo.getValue());

                    }
                }
            } catch (Exception ignored) {
            }
        });
        viewModel.refreshEvent.observe(this, new ObserverDispatcher(this, 3));
    }

    @Override
    public final void afterInit() {
        // Each observer receives the view model, so results reach the layout through the bindings
        // set in initData rather than through a return value.
        RetrofitService.getInstance().getCheckinInfo().subscribe(new CheckinInfoObserver(viewModel, null));
        RetrofitService.getInstance().getRecommendByModule(7, "").subscribe(new ViewModelObserver3(viewModel, 1));
        RetrofitService.getInstance().getRules().subscribe(new ViewModelResultObserver(viewModel, 3));
    }

    /**
     * Holds only the back-reference to the dialog and is exposed to the layout as the click
     * variable.
     */
    public final class CheckinClickHandler{
        public final CheckinDialog outer = CheckinDialog.this;


    }

    public final class CheckinItemAdapter extends BaseQuickAdapter<SignItem, BaseDataBindingHolder>{
        public final CheckinDialog dialog = CheckinDialog.this;

        public CheckinItemAdapter(){
            super(R.layout.item_checkin);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder baseViewHolder, SignItem signItem) {
            BaseDataBindingHolder<?> holder = (BaseDataBindingHolder<?>) baseViewHolder;
            ItemCheckinBinding binding = (ItemCheckinBinding) holder.getDataBinding();
            binding.setItem(signItem);
            View btnCollect = holder.findView(R.id.collect_btn);
            btnCollect.setOnClickListener(new SignItemClickListener(this, signItem, holder));
        }
    }

    public interface SignListener{
        /** The check-in went through (CheckinObserver). */
        void signSuccess();
    }
    public interface CloseListener{
    }
    public interface RewardListener{
    }


    @Override
    public final void dismissLoading(){
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
        }catch (Exception ignored){
        }
    }

    public LoadingDialog loadingDialog;


    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            dismissLoading();
            if(viewModel.isChecked){
                if(!CollectionUtils.isEmpty(viewModel.recommendList)){
                    Fragment fragment = getParentFragmentManager().findFragmentByTag("recommend");
                    if(fragment == null){
                        fragment = (Fragment) RecommendDialog.class.newInstance();
                    }
                    ((RecommendDialog) fragment).setBooks(viewModel.recommendList);
                    if(!fragment.isAdded()){
                        ((RecommendDialog) fragment).show(getParentFragmentManager(), "recommend");
                    }
                    TrackerServices.getInstance().showPopup(CheckinDialog.class, RecommendDialog.class);
                }
            }
        }catch (Exception ignored){
        }
    }
}
