/*
 * Shows a gift picker for a book and sends the chosen gift. initData copies the dialog arguments
 * into fields and the GiftViewModel, then binds a GiftAdapter whose click listener keeps exactly
 * one gift selected and stores its position in viewModel.selectIndex. afterInit loads user info
 * and the gift list into that view model. ClickHandler.getReward reads selectIndex back, then
 * either opens StoreActivity through rewardLauncher when the cached balance does not cover the
 * price, or calls viewModel.reward2. The static rewardGift shows a shared "loading" dialog and
 * then a rewarded ad with the "reward_gift" placement.
 */
package com.melmelor.lereader.ui.dialog;

import app.ads.ApplovinRewardedManager;
import app.observer.ModelDataObserver;
import app.observer.ModelResultObserver;
import app.observer.GiftRewardObserver;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.GiftBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.databinding.ItemGiftBinding;
import com.melmelor.lereader.databinding.PopupGiftBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.GiftViewModel;
import com.melmelor.lereader.ui.activity.StoreActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GiftDialog extends BaseDialog<PopupGiftBinding> {

    public int chapterId;
    public boolean fromRead;
    public RewardCallback callback;

    public GiftViewModel viewModel;

    public boolean autoShow = true;
    /**
     * Filled from the "progress" argument in initData.
     */
    public float progress;
    /**
     * onDismiss clears every callback and message still pending on this handler.
     */
    public final Handler handler = new Handler();


    public interface RewardCallback {
        void onDone();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_gift;
    }

    @Override
    public void initData() {
        // getArguments() is dereferenced directly, so the dialog must be shown with an arguments
        // Bundle, or initData throws.
        viewModel = getViewModel(GiftViewModel.class);
        // The "book_id" argument is stored in unlockCount as it stands, and trackReward sends it
        // back out under "book_id".
        viewModel.unlockCount = getArguments().getInt("book_id");
        chapterId = getArguments().getInt("chapter_id");
        viewModel.balanceCount = getArguments().getInt("source");
        progress = getArguments().getFloat("progress");
        fromRead = getArguments().getBoolean("from_read");
        // is_rank defaults to false when it is absent, and trackReward reports it as 1 or 0.
        viewModel.useCoin = getArguments().getBoolean("is_rank", false);

        // The observer is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed rather than the fragment.
        viewModel.rewardSuccess.observe(getViewLifecycleOwner(), new GiftRewardObserver(this));


        binding.setVariable(37, viewModel);
        GiftAdapter giftAdapter = new GiftAdapter(R.layout.item_gift);
        giftAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Guests are sent to BindDialogV2 before any selection changes.
            boolean guest = User.isGuest();
            if (guest){
                new BindDialogV2().show(getChildFragmentManager(), "bind");
                return;
            }
            GiftBean item = (GiftBean) baseAdapter.getItem(position);
            // Tapping the gift that is already selected does nothing, so repeated taps cause no
            // redraws.
            if (Boolean.TRUE.equals(item.isSelected.get())) {
                return;
            }
            item.isSelected.set(true);
            baseAdapter.notifyItemChanged(position);
            viewModel.selectIndex = position;
            // Every other GiftBean row is cleared and redrawn. For example, tapping position 2
            // while 0 was selected sets 2, then clears and notifies 0, 1, 3 and so on, which
            // leaves exactly one gift selected.
            for (int i = 0, len = baseAdapter.getItemCount(); i < len; i++) {
                Object item1 = baseAdapter.getItem(i);
                if (item1 instanceof GiftBean) {
                    if (i != position) {
                        ((GiftBean) item1).isSelected.set(false);
                        baseAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        binding.setVariable(1, giftAdapter);
        binding.setVariable(22, new ClickHandler());
        // Without an item animator, the per-row notifyItemChanged calls redraw in place with no
        // change animation.
        binding.recyclerView.setItemAnimator(null);
    }

    public boolean rewardPending = false;

    @Override
    public void afterInit() {
        // The two requests run independently, and each observer writes its result into viewModel
        // under its own numeric code.
        RetrofitService.getInstance().getUserInfo().subscribe(new ModelResultObserver(viewModel, 4));
        RetrofitService.getInstance().getGiftList(new ModelDataObserver(viewModel, 1));

    }

    /**
     * Assigned in onCreate. getReward launches StoreActivity through it.
     */
    public ActivityResultLauncher<Intent> rewardLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration has to happen before the fragment reaches CREATED, so it comes before
        // super.onCreate. On RESULT_OK the user info is fetched again, and a guest is then asked
        // to bind.
        rewardLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                RetrofitService.getInstance().getUserInfo().subscribe(new ModelResultObserver(viewModel, 4));
                if (User.isGuest()) {
                    new BindDialogV2().show(getChildFragmentManager(), "bind");
                }
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // fullScreen is read only here. It must be set before the dialog starts, and it makes the
        // window fill the screen with no dimming.
        if(fullScreen){
            Dialog dialog = getDialog();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0f;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setAttributes(params);
        }
    }
    public boolean fullScreen = false;

    /**
     * Reports book_id, chapter_id and is_rank (1 when useCoin is set, otherwise 0). Both getReward
     * and rewardGift call it.
     */
    public final void trackReward() {
        HashMap<String, Object> args = new HashMap<>();
        args.put("book_id",viewModel.unlockCount);
        args.put("chapter_id",chapterId);
        args.put("is_rank",(viewModel.useCoin?1:0));
        TrackerServices.getInstance().clickReward(GiftDialog.class,args);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            // A null token removes all pending callbacks and messages, so nothing posted to this
            // handler runs after dismissal.
            handler.removeCallbacksAndMessages(null);
        }
    }
    public final class ClickHandler {
        public void getCancel(View view) {
            // Dismissing while allowing state loss still works after the host has saved its state.
            dismissAllowingStateLoss();
        }

        public void getDismiss(View view) {
            dismissAllowingStateLoss();
        }

        /**
         * Sends the chosen gift to bookId. Guests are asked to bind first; a gift the balance does
         * not cover opens the store instead.
         */
        public void getReward(int bookId, int source) {
            if (User.isGuest()) {
                new BindDialogV2().show(getChildFragmentManager(), "bind");
                return;
            }
            // Nothing is sent when the list has not loaded yet or when selectIndex does not point
            // at a gift.
            List<GiftBean> gifts = viewModel.giftList.getValue();
            if (gifts == null || viewModel.selectIndex < 0 || viewModel.selectIndex >= gifts.size()) {
                return;
            }
            viewModel.gift = gifts.get(viewModel.selectIndex);
            // A null cached user counts as a balance that does not cover a priced gift.
            User user = User.getDiskCache();
            // The click is tracked before the balance check, so clicks that go to the store are
            // counted too.
            trackReward();
            // Gifts priced 0 or less skip the check. For example, price 50 with balance 30 opens
            // the store, while a balance of 50 sends the gift.
            if (viewModel.gift.getPrice() > 0 && (user == null || user.getBalance() < viewModel.gift.getPrice())) {
                rewardLauncher.launch(new Intent(getActivity(), StoreActivity.class));
                return;
            }
            viewModel.reward2(bookId);
        }
    }

    public static final class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseDataBindingHolder<ItemGiftBinding>> {

        public int layoutId;

        public GiftAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        public void convert(@NotNull BaseDataBindingHolder<ItemGiftBinding> holder, GiftBean item) {
            ItemGiftBinding binding = holder.getDataBinding();
            // Each row binds its GiftBean, so the row reflects changes to that bean's isSelected.
            binding.setGift(item);
        }
    }
    /**
     * The loading dialog is reused by its "loading" tag or created new, and any exception while
     * showing it is swallowed so the ad still runs. LoadingDialog.show itself ignores repeated
     * calls.
     */
    public static void rewardGift(int giftPropsNum, GiftDialog giftDialog, HashMap map) {
        try {
            Fragment loadingDialog = giftDialog.getParentFragmentManager().findFragmentByTag("loading");
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.class.newInstance();
            }
            ((LoadingDialog) loadingDialog).show(giftDialog.getParentFragmentManager(), "loading");
        } catch (Exception ignored) {
        }
        RewardAdListener rewardAdListener = new RewardAdListener(giftPropsNum, giftDialog, map);
        ApplovinRewardedManager.INSTANCE.show("reward_gift", giftDialog.activity, rewardAdListener, false);
        // Tracking comes after the ad show call.
        giftDialog.trackReward();
    }

}
