/*
 * Binds the view-pager container layout to a HostViewModel and a BaseQuickAdapter. setVariable and
 * the onChange handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits and reads the five observed LiveData values from the view model.
 * It registers them under local field ids 0-4 so that later changes come back through
 * onFieldChange. It then applies visibility, fade, background, text and list updates only for the
 * bits that changed.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.transition.MaterialFade;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ReadingHistoryBean;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.TabNavigation;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Binding for the view-pager container layout. Slots 0-7 of the bindings array hold views that
 * carry binding expressions, and slots 8-22 hold views listed in sViewsWithIds.
 */
public class FragmentViewpagerContainerBindingImpl extends FragmentViewpagerContainerBinding  {

    /**
     * Passed to mapBindings by the public constructor, so views without expressions still land in
     * fixed slots of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions, so mapBindings finds them by id. Each slot
        // number must be unique and below the array size of 23.
        sViewsWithIds.put(R.id.barSpace, 8);
        sViewsWithIds.put(R.id.tabLine, 9);
        sViewsWithIds.put(R.id.refreshView, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
        sViewsWithIds.put(R.id.bar, 12);
        sViewsWithIds.put(R.id.bannerContainer, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.mainIndicator, 15);
        sViewsWithIds.put(R.id.popupLayout, 16);
        sViewsWithIds.put(R.id.guideLayout, 17);
        sViewsWithIds.put(R.id.closeButton, 18);
        sViewsWithIds.put(R.id.tooltipView, 19);
        sViewsWithIds.put(R.id.notifyButton, 20);
        sViewsWithIds.put(R.id.closeTooltipButton, 21);
        sViewsWithIds.put(R.id.signInButton, 22);
    }

    /**
     * The root is scanned once here and the resulting array goes to the private constructor, which
     * only reads from it.
     */
    public FragmentViewpagerContainerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 23 is the array size and must cover the highest slot, 22. Raising a slot in
        // sViewsWithIds without raising this value would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentViewpagerContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Each cast fails at
        // runtime if the layout places a different view type in that slot. Slot 0, the root
        // ConstraintLayout, is not passed up.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TabNavigation) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[11]
            , (View) bindings[17]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            );
        // Clears the tags that mapBindings read to locate the expression views, leaving each
        // view's tag free. Slot 0 is reached only through the array because no field holds it.
        this.bookBar.setTag(null);
        this.readContinue.setTag(null);
        this.ivTopIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.popRecyclerView.setTag(null);
        this.readBookName.setTag(null);
        this.readChapterName.setTag(null);
        this.bookContinue.setTag(null);
        // setRootTag ties this binding to its root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 instead of OR-ing them in. Every mask tested in
     * executeBindings contains 0x80, so the next pass recomputes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setVariable, onFieldChange or invalidateAll until executeBindings clears
     * the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 37 and 1 are known here. Any other id returns false and changes nothing, which
     * tells the caller this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (HostViewModel) variable;
            synchronized(this) {
                // Bit 0x20 makes every LiveData block in executeBindings run again, because each
                // one reads its LiveData from the new view model.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                // Bit 0x40 only feeds the 0xc0 test, so swapping the adapter rebinds just the
                // RecyclerView adapter.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // popups, 1 firstLaunch, 2 readingHistory, 3 showLoading, 4 unreadCount. Unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePopups((SingleLiveEvent) object, fieldId);
            case 1 :
                return onChangeFirstLaunch((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeReadingHistory((SingleLiveEvent) object, fieldId);
            case 3 :
                return onChangeShowLoading((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeUnreadCount((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. Returning true lets the base class
     * schedule a rebind, and any other fieldId is ignored. The four handlers below follow the same
     * pattern with their own bit.
     */
    private boolean onChangePopups(SingleLiveEvent popups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstLaunch(MutableLiveData firstLaunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReadingHistory(SingleLiveEvent readingHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLoading(MutableLiveData showLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnreadCount(SingleLiveEvent unreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. Each value is read only when its bit, the
     * view-model bit 0x20 or the full-rebind bit 0x80 is set. Otherwise it keeps a default that is
     * never written to a view, because each view update below tests the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HostViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        Boolean showLoading;
        int firstLaunchVisibility;
        String chapterName;
        String bookName;
        int unreadCount;
        boolean unreadCountIsTwo;
        int popVisibility;
        List popups;

        // 0xbf covers the five LiveData bits, the view-model bit and the full-rebind bit. A change
        // to only the adapter (0x40) skips all view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData pPopups;
                if (viewModel != null) {
                    pPopups = viewModel.popups;
                } else {
                    pPopups = null;
                }
                // Re-registering on every pass moves the observer when the view model or its
                // LiveData object is replaced. A null view model passes null and leaves the slot
                // with nothing to observe.
                updateLiveDataRegistration(0, pPopups);
                popups = pPopups != null ? (List) pPopups.getValue() : null;
            } else {
                popups = null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData pFirstLaunch;
                if (viewModel != null) {
                    pFirstLaunch = viewModel.firstLaunch;
                } else {
                    pFirstLaunch = null;
                }
                updateLiveDataRegistration(1, pFirstLaunch);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value leaves ivTopIcon VISIBLE.
                boolean firstLaunch = ViewDataBinding.safeUnbox(pFirstLaunch != null ? (Boolean) pFirstLaunch.getValue() : null);
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= firstLaunch ? 0x200L : 0x100L;
                }
                firstLaunchVisibility = firstLaunch ? View.GONE : View.VISIBLE;
            } else {
                firstLaunchVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData pReadingHistory;
                if (viewModel != null) {
                    pReadingHistory = viewModel.readingHistory;
                } else {
                    pReadingHistory = null;
                }
                updateLiveDataRegistration(2, pReadingHistory);
                // A null history yields null for both names, and the text views are then set to
                // null.
                ReadingHistoryBean readingHistory = pReadingHistory != null ? (ReadingHistoryBean) pReadingHistory.getValue() : null;
                if (readingHistory != null) {
                    chapterName = readingHistory.getChaptername();
                    bookName = readingHistory.getBookname();
                } else {
                    bookName = null;
                    chapterName = null;
                }
            } else {
                bookName = null;
                chapterName = null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData pShowLoading;
                if (viewModel != null) {
                    pShowLoading = viewModel.showLoading;
                } else {
                    pShowLoading = null;
                }
                updateLiveDataRegistration(3, pShowLoading);
                showLoading = pShowLoading != null ? (Boolean) pShowLoading.getValue() : null;
            } else {
                showLoading = null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData pUnreadCount;
                if (viewModel != null) {
                    pUnreadCount = viewModel.unreadCount;
                } else {
                    pUnreadCount = null;
                }
                updateLiveDataRegistration(4, pUnreadCount);
                // A null or unset count unboxes to 0, which leaves both bookBar and
                // popRecyclerView visible.
                unreadCount = ViewDataBinding.safeUnbox(pUnreadCount != null ? (Integer) pUnreadCount.getValue() : null);
                unreadCountIsTwo = unreadCount == 2;
                boolean unreadCountIsNotTwo = unreadCount != 2;
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (unreadCountIsTwo) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (unreadCountIsNotTwo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The list is shown for every count except 2, for example 0 or 3 give VISIBLE and
                // 2 gives GONE.
                popVisibility = unreadCountIsNotTwo ? View.VISIBLE : View.GONE;
            } else {
                unreadCount = 0;
                popVisibility = View.VISIBLE;
                unreadCountIsTwo = false;
            }
        } else {
            popups = null;
            bookName = null;
            chapterName = null;
            showLoading = null;
            unreadCount = 0;
            popVisibility = View.VISIBLE;
            unreadCountIsTwo = false;
            firstLaunchVisibility = View.VISIBLE;
        }
        // 0x4000 is only set when the unread count was read and is not 2
        boolean hideBookBar = (dirtyFlags & 0x4000L) != 0 && unreadCount == 3;
        int bookBarVisibility;
        // Example: count 2 sets unreadCountIsTwo and hides bookBar. Count 3 takes the 0x4000 path
        // above and also hides it. Count 0 leaves it VISIBLE.
        if ((dirtyFlags & 0xb0L) != 0) {
            if (unreadCountIsTwo) {
                hideBookBar = true;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                dirtyFlags |= hideBookBar ? 0x2000L : 0x1000L;
            }
            bookBarVisibility = hideBookBar ? View.GONE : View.VISIBLE;
        } else {
            bookBarVisibility = View.VISIBLE;
        }
        // Both visibilities are written in the same pass, so bookBar and popRecyclerView always
        // reflect the same unreadCount value.
        if ((dirtyFlags & 0xb0L) != 0) {
            this.bookBar.setVisibility(bookBarVisibility);
            this.popRecyclerView.setVisibility(popVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            View fadeView = this.readContinue;
            // A null loading value leaves readContinue as it is instead of forcing it shown or
            // hidden.
            if (showLoading != null) {
                // Fade the view in or out when the loading flag changes its state
                ViewGroup parent = (ViewGroup) fadeView.getParent();
                Transition transition = new MaterialFade();
                transition.setDuration(500L);
                transition.addTarget(fadeView);
                // The transition starts only when the visibility actually flips, so repeated equal
                // values neither restart the fade nor touch the view.
                if (View.GONE == fadeView.getVisibility() && showLoading) {
                    TransitionManager.beginDelayedTransition(parent, transition);
                    fadeView.setVisibility(View.VISIBLE);
                } else if (fadeView.getVisibility() == View.VISIBLE && !showLoading) {
                    TransitionManager.beginDelayedTransition(parent, transition);
                    fadeView.setVisibility(View.GONE);
                }
            }
        }
        // All arguments are constants, so the backgrounds are drawn only on a full rebind and not
        // on later data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.bindBackground(this.readContinue, 0, 0, 0.0f, 6, 0, 0, 0, 0, 0xFFFF6767, 0xFFFD8E7B, null);
            BindingAdapters.bindBackground(this.bookContinue, 0xFFFFFFFF, 0, 0.0f, 4, 0, 0, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.ivTopIcon.setVisibility(firstLaunchVisibility);
        }
        // The adapter is attached before the list is submitted further down, so when both change
        // in one pass the list is handed over after the new adapter is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.popRecyclerView, adapter, 0.0f, null, false, false);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            RecyclerViewBindingAdapters.bindSubmitList(this.popRecyclerView, popups, 0);
        }
        // Both texts come from the same ReadingHistoryBean, so they change together whenever the
        // history value or view model changes.
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.readBookName, bookName);
            TextViewBindingAdapter.setText(this.readChapterName, chapterName);
        }
    }
    // Bits 0x1-0x10: observed LiveData fields, 0x20/0x40: variables, 0x80: full rebind
    public long mDirtyFlags = -1L;
}
