/*
 * Binds the splash screen layout to a SplashActivityViewModel and a SplashClickHandler. The ad
 * LiveData decides whether rootLayout is shown and which image Glide loads into logoImage. The
 * show-time LiveData sets the skip button's label. Setters, LiveData changes and invalidateAll
 * each OR a bit into mDirtyFlags; executeBindings takes and clears those bits under the lock, then
 * redoes only the view updates whose masks they hit. Clicks on logoImage and skipButton come back
 * through _internalCallbackOnClick, which opens MainActivity and reports the click to
 * TrackerServices.
 */
package com.melmelor.lereader.databinding;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import callback.ClickListener;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.melmelor.lereader.App;
import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.SplashAdBean;
import com.melmelor.lereader.model.SplashActivityViewModel;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.activity.SplashActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.RoundTextView;

import java.util.HashMap;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements ClickListener.ClickCallback {

    /**
     * Gives four view ids slots 4 to 7 of the array mapBindings fills, so those views are found by
     * id; the lower slots come from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.skipLayout, 5);
        sViewsWithIds.put(R.id.lottieView, 6);
        sViewsWithIds.put(R.id.sfLoadAvater, 7);
    }

    /**
     * Pending-update bits: 0x1 ad LiveData changed, 0x2 show-time LiveData changed, 0x4 view model
     * set, 0x8 click handler set, 0x10 full refresh. It starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Attached to logoImage; its number 1 is the sourceId that _internalCallbackOnClick matches
     * for the ad click.
     */
    @Nullable
    public final ClickListener mCallback55;
    /**
     * Attached to skipButton; its number 2 is the sourceId matched for the skip click.
     */
    @Nullable
    public final ClickListener mCallback56;

    public ActivitySplashBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // The array size of 8 covers the highest slot, 7, in sViewsWithIds; no included layouts
        // are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (RoundTextView) bindings[3]
            );
        // The binding tags have already served mapBindings to find these views, so they are
        // cleared here.
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        mCallback55 = new ClickListener(this, 1);
        mCallback56 = new ClickListener(this, 2);
        // Sets mDirtyFlags to 0x10 and asks for a rebind, so the first executeBindings fills every
        // view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Id 1 is the logo click and is handled in the else branch; id 2 is the skip click; any
        // other id has no effect.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final SplashActivity.SplashClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    SplashActivity activity = clickHandler.outer;
                    Intent intent = new Intent(activity, MainActivity.class);
                    // The extras and data URI of the intent that launched the splash are forwarded
                    // to MainActivity on a skip.
                    if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                        intent.replaceExtras(activity.getIntent().getExtras());
                    }
                    if (activity.getIntent() != null && activity.getIntent().getData() != null) {
                        intent.setData(activity.getIntent().getData());
                    }
                    // The ad id for the skip event is read through the activity's own view model,
                    // not through mViewModel.
                    TrackerServices.getInstance().splashClickSkip(SplashActivity.SplashClickHandler.class,
                            ((SplashActivityViewModel) activity.viewModel).splashAdLive.getValue().getId());
                    activity.startActivity(intent);
                }
            }
        } else {
            final SplashActivityViewModel viewModel = mViewModel;
            final SplashActivity.SplashClickHandler clickHandler = mClickHandler;
            // This path needs both the view model and the handler; if either is null, the click is
            // ignored.
            if (clickHandler != null && viewModel != null) {
                LiveData viewModelSplashAdLive = viewModel.splashAdLive;
                if (viewModelSplashAdLive != null) {
                    SplashAdBean value = (SplashAdBean) viewModelSplashAdLive.getValue();
                    // The ad bean goes along as the splash_item extra, tagged with source splash;
                    // the launching intent's extras are not copied on this path.
                    Intent intent = new Intent();
                    intent.putExtra("source", "splash");
                    intent.putExtra("splash_item", value);
                    SplashActivity activity = clickHandler.outer;
                    intent.setClass(activity, MainActivity.class);
                    activity.startActivity(intent);
                    // The tracking map always has splash_id; book_id and chapter_id are added only
                    // when nonzero, and url only when non-empty. For example, bookId 12, chapterId
                    // 0 and an empty url give {splash_id, book_id=12}.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("splash_id", ((SplashActivityViewModel) activity.viewModel).splashAdLive.getValue().getId());
                    if (value.getBookId() != 0) {
                        map.put("book_id", value.getBookId());
                    }
                    if (value.getChapterId() != 0) {
                        map.put("chapter_id", value.getChapterId());
                    }
                    if (!TextUtils.isEmpty(value.getUrl())) {
                        map.put("url", value.getUrl());
                    }
                    // Stores the SPLASH ordinal and the ad id in App's static fields before the
                    // navigation is tracked.
                    App.currentActivityIndex = OriginEnum.SPLASH.ordinal();
                    App.resumedActivityCount = ((SplashActivityViewModel) activity.viewModel).splashAdLive.getValue().getId();
                    // Reports the ad's target and the map, after startActivity has already been
                    // called.
                    TrackerServices.getInstance().navigate(SplashActivity.class, value.getTarget(), map);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives while the views
        // are updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SplashActivityViewModel viewModel = mViewModel;
        String skipText = null;
        boolean showTimeNegative = false;
        String entityGetImg;
        int adVisibility;
        Object showTime;

        // 0x17 is 0x10|0x4|0x2|0x1, so this data work runs only on a full refresh, a new view
        // model or a change in either LiveData.
        if ((dirtyFlags & 0x17L) != 0L) {
            // 0x15 is 0x10|0x4|0x1, so a show-time change alone (0x2) skips the ad lookup and
            // leaves the image and visibility as they were.
            long adFlags = dirtyFlags & 0x15L;
            if (adFlags != 0L) {
                LiveData splashActivityViewModelSplashAdLive;
                if (viewModel != null) {
                    splashActivityViewModelSplashAdLive = viewModel.splashAdLive;
                } else {
                    splashActivityViewModelSplashAdLive = null;
                }
                // Points local field 0 at the current ad LiveData, so its later changes reach
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, splashActivityViewModelSplashAdLive);
                SplashAdBean entity;
                if (splashActivityViewModelSplashAdLive != null) {
                    entity = (SplashAdBean) splashActivityViewModelSplashAdLive.getValue();
                } else {
                    entity = null;
                }
                boolean hasAd = entity != null;
                if (adFlags != 0L) {
                    dirtyFlags |= hasAd ? 0x40L : 0x20L;
                }
                entityGetImg = entity != null ? entity.getImg() : null;
                // The whole rootLayout is shown only while an ad bean exists, and is GONE
                // otherwise.
                adVisibility = hasAd ? View.VISIBLE : View.GONE;
            } else {
                entityGetImg = null;
                adVisibility = 0;
            }
            // 0x16 is 0x10|0x4|0x2, so an ad change alone does not rebuild the skip label.
            long showTimeFlags = dirtyFlags & 0x16L;
            if (showTimeFlags != 0L) {
                LiveData splashActivityViewModelShowTimeLive;
                if (viewModel != null) {
                    splashActivityViewModelShowTimeLive = viewModel.showTimeLive;
                } else {
                    splashActivityViewModelShowTimeLive = null;
                }
                // Local field 1 tracks show time, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, splashActivityViewModelShowTimeLive);
                Integer showTimeLive1;
                if (splashActivityViewModelShowTimeLive != null) {
                    showTimeLive1 = (Integer) splashActivityViewModelShowTimeLive.getValue();
                    showTime = showTimeLive1;
                } else {
                    showTimeLive1 = null;
                    showTime = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing value does not count as
                // negative.
                if (ViewDataBinding.safeUnbox(showTimeLive1) < 0) {
                    showTimeNegative = true;
                }
                if (showTimeFlags != 0L) {
                    dirtyFlags |= showTimeNegative ? 0x100L : 0x80L;
                }
            } else {
                showTime = null;
            }
        } else {
            showTime = null;
            entityGetImg = null;
            adVisibility = 0;
        }
        long textFlags = dirtyFlags & 0x16L;
        if (textFlags != 0L) {
            // a negative remaining time is shown as 0
            Object shownTime = showTimeNegative ? "0" : showTime;
            // The label is the string resource with this id, a space, then the time. A show time
            // of 3 gives that text plus " 3", and -2 gives " 0".
            skipText = this.skipButton.getResources().getString(2131952332) + " " + shownTime;
        }
        // Uses the same 0x15 mask as the ad lookup, so adVisibility and entityGetImg are used here
        // only on passes that computed them.
        if ((dirtyFlags & 0x15L) != 0L) {
            this.rootLayout.setVisibility(adVisibility);
            ImageView logoImage = this.logoImage;
            // Shows a solid-color placeholder at high loading priority, then cross-fades to the
            // loaded image.
            RequestOptions options = new RequestOptions().placeholder(new ColorDrawable(-526345)).priority(Priority.HIGH);
            Glide.with(logoImage).load(entityGetImg).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(logoImage);
        }
        // Listeners are attached only on a full refresh (0x10). A new view model or handler does
        // not reattach them; the callbacks read mViewModel and mClickHandler when the click
        // happens.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.logoImage.setOnClickListener(mCallback55);
            this.skipButton.setOnClickListener(mCallback56);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.skipButton, skipText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x10 alone falls inside every
                // mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the ad LiveData, 1
        // for show time.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSplashAdLive((MutableLiveData<SplashAdBean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTimeLive((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashAdLive(MutableLiveData<SplashAdBean> ViewModelSplashAdLive, int fieldId) {
        // Only a whole-value change (BR._all) sets the ad bit; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2, which only reaches the skip label.
     */
    private boolean onChangeViewModelShowTimeLive(MutableLiveData<Integer> ViewModelShowTimeLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 37 carries the view model; bit 0x4 refreshes both the ad and the show-time parts
            // on the next pass.
            if (37 == variableId) {
                this.mViewModel = (SplashActivityViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(37);
                super.requestRebind();
            }
            else if (22 == variableId) {
                this.mClickHandler = (SplashActivity.SplashClickHandler) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(22);
                super.requestRebind();
            }
            else {
                // Any other id is reported as not set by returning false.
                variableSet = false;
            }
            return variableSet;
    }
}
