/*
 * Binds the reading settings popup to a ReadViewModel and a ReadActivity.SettingListener, and
 * turns taps on its views into listener calls. Observers on bookInfo, its isbookshelf counter,
 * errorText and commentCount set bits in mDirtyFlags through onFieldChange, and setVariable sets
 * bits for the two variables. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views they guard. Each clickable view gets a ClickListener that carries a
 * source id. _internalCallbackOnClick switches on that id and reads mListener at tap time, so a
 * tap before the listener is set does nothing.
 */
package com.melmelor.lereader.databinding;


import callback.ClickListener;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.CircleImageView;
import com.melmelor.lereader.wiget.ReadInterceptConstraintLayout;
import com.melmelor.lereader.wiget.TextViewDrawable;

import java.util.HashMap;

public class PopupReadSettingBindingImpl extends PopupReadSettingBinding implements ClickListener.ClickCallback {

    /**
     * Views that have an id but no binding expression are placed in slots 18 to 29 of the 30-slot
     * bindings array; slots 0 to 17 hold the tagged views that have expressions or listeners.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dark_blue, 18);
        sViewsWithIds.put(R.id.textDrawable3, 19);
        sViewsWithIds.put(R.id.dark_yellow, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.dark_red, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.normal_blue, 26);
        sViewsWithIds.put(R.id.tv_font, 27);
        sViewsWithIds.put(R.id.normal_yellow, 28);
        sViewsWithIds.put(R.id.barrierUp, 29);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    public final ClickListener mCallback17;
    /**
     * The number in a callback field's name is not its source id: mCallback23 is built with id 13,
     * and the pairs in the constructor decide which case of _internalCallbackOnClick runs.
     */
    @Nullable
    public final ClickListener mCallback23;
    @Nullable
    public final ClickListener mCallback11;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback29;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback16;
    @Nullable
    public final ClickListener mCallback22;
    @Nullable
    public final ClickListener mCallback10;
    @Nullable
    public final ClickListener mCallback28;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback15;
    @Nullable
    public final ClickListener mCallback21;
    @Nullable
    public final ClickListener mCallback9;
    @Nullable
    public final ClickListener mCallback27;

    public PopupReadSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The public constructor only gathers the views into an array; the private one casts each
        // slot to its typed field in the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private PopupReadSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order; a mismatch either
        // fails at the cast or hands a view of the same type to the wrong field.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (CircleImageView) bindings[13]
            , (CircleImageView) bindings[14]
            , (CircleImageView) bindings[15]
            , (CircleImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[17]
            , (ImageView) bindings[3]
            , (TextViewDrawable) bindings[7]
            , (TextView) bindings[9]
            , (TextViewDrawable) bindings[5]
            , (TextViewDrawable) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is dropped once its slot has been found, so the tag is left free
        // for other use.
        this.settingLayout.setTag(null);
        this.colorCircle1.setTag(null);
        this.colorCircle2.setTag(null);
        this.colorCircle3.setTag(null);
        this.colorCircle4.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.colorCircle5.setTag(null);
        this.imageView3.setTag(null);
        ((ReadInterceptConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2.setTag(null);
        this.textView1.setTag(null);
        this.textDrawable1.setTag(null);
        this.textDrawable2.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        // The binding is stored on the root view, which is how it is found again from that root
        // later.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickListener(this, 5);
        // Source ids 1 to 15 are each used exactly once. Which view gets which listener is set in
        // executeBindings, so the id, the field and the view must be changed together.
        mCallback23 = new ClickListener(this, 13);
        mCallback11 = new ClickListener(this, 12);
        mCallback5 = new ClickListener(this, 8);
        mCallback29 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 14);
        mCallback16 = new ClickListener(this, 1);
        mCallback22 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 15);
        mCallback28 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 10);
        mCallback15 = new ClickListener(this, 6);
        mCallback21 = new ClickListener(this, 4);
        mCallback9 = new ClickListener(this, 11);
        mCallback27 = new ClickListener(this, 7);
        // Only the 0x40 bit is set, and every mask in executeBindings includes it, so the first
        // pass fills all views and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which observer callbacks, setters and executeBindings all
        // write.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including 0x20 from a listener change, even though no view
            // block in executeBindings tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 37 stores the view model and sets bit 0x10, and id 22 stores the listener and
     * sets bit 0x20. Any other id returns false, which tells the caller this layout has no such
     * variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (ReadViewModel) variable;
            synchronized(this) {
                // 0x10 is in every data mask, so a new view model re-reads bookInfo, errorText and
                // commentCount and moves all observer registrations over to it.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mListener = (ReadActivity.SettingListener) variable;
            synchronized(this) {
                // No block in executeBindings tests 0x20, because clicks read mListener when they
                // happen; the rebind that follows only clears the bit.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is isbookshelf, 1 errorText, 2 bookInfo and 3 commentCount. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookInfoIsbookshelf((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBookInfo((MutableLiveData<BookInfoBean>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentCount((SingleLiveEvent) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelBookInfoIsbookshelf(ObservableInt ViewModelBookInfoIsbookshelf, int fieldId) {
        // Only fieldId 0 marks the value dirty, in this handler and in the three below; any other
        // property id from the observable is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in masks 0x5f and 0x55, so only the shelf button is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(MutableLiveData<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x52 block, which refreshes textView6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookInfo(MutableLiveData<BookInfoBean> ViewModelBookInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x55, so a new BookInfoBean makes isbookshelf be read
                    // again and moves the slot 0 registration to the new bean's counter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(SingleLiveEvent ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x58 block, which updates the comment count view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 isbookshelf, 0x2 errorText, 0x4 bookInfo, 0x8 commentCount, 0x10 viewModel, 0x20
     * listener, 0x40 full refresh. A block runs when its mask shares a set bit. For example, a
     * comment count change sets 0x8, which meets 0x5f and 0x58 but not the inner 0x55, so bookInfo
     * and errorText are not read and only textView1 is updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        // These defaults apply when any link in a chain is null: isbookshelf reads as 0, the error
        // text as null and the count as 0.
        ObservableInt viewModelBookInfoIsbookshelf = null;
        int viewModelBookInfoIsbookshelfGet = 0;
        String viewModelErrorTextGetValue = null;
        LiveData<String> viewModelErrorText = null;
        int commentCountInt = 0;
        LiveData<BookInfoBean> viewModelBookInfo = null;
        // mViewModel is read once, so the whole pass works against a single view model even if
        // setVariable runs at the same time.
        ReadViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelCommentCount = null;
        BookInfoBean viewModelBookInfoGetValue = null;
        Integer viewModelCommentCountGetValue = null;
        boolean commentCountIntIsZero = false;
        int commentCountIntJavaLangStringCommentCountInt = 0;
        String commentCountIntJavaLangStringCommentCountIntJavaLangStringJAVALangString = null;

        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x55L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bookInfo
                    viewModelBookInfo = viewModel.bookInfo;
                }
                // Registration runs even when viewModel is null, passing null, so the slot stops
                // following the LiveData it followed before.
                updateLiveDataRegistration(2, viewModelBookInfo);

                if (viewModelBookInfo != null) {
                    // read viewModel.bookInfo.getValue()
                    viewModelBookInfoGetValue = viewModelBookInfo.getValue();
                }

                // getValue can be null before the LiveData is first set. In that case isbookshelf
                // stays null and the button shows the state for a book not on the shelf.
                if (viewModelBookInfoGetValue != null) {
                    // read viewModel.bookInfo.getValue().isbookshelf
                    viewModelBookInfoIsbookshelf = viewModelBookInfoGetValue.getIsbookshelf();
                }
                // The ObservableInt is registered and not only read, so a change to the same
                // bean's counter rebinds through slot 0 without bookInfo changing.
                updateRegistration(0, viewModelBookInfoIsbookshelf);

                if (viewModelBookInfoIsbookshelf != null) {
                    // read viewModel.bookInfo.getValue().isbookshelf.get()
                    viewModelBookInfoIsbookshelfGet = viewModelBookInfoIsbookshelf.get();
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
            updateLiveDataRegistration(1, viewModelErrorText);

            if (viewModelErrorText != null) {
                // read viewModel.errorText.getValue()
                viewModelErrorTextGetValue = viewModelErrorText.getValue();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentCount
                    viewModelCommentCount = viewModel.commentCount;
                }
            updateLiveDataRegistration(3, viewModelCommentCount);

            if (viewModelCommentCount != null) {
                // read viewModel.commentCount.getValue()
                viewModelCommentCountGetValue = viewModelCommentCount.getValue();
            }
            // a missing count is treated as 0
            commentCountInt = ViewDataBinding.safeUnbox(viewModelCommentCountGetValue);

            // read ViewModelCommentCount.getValue() == 0
            commentCountIntIsZero = commentCountInt == 0;
            if((dirtyFlags & 0x58L) != 0) {
                if(commentCountIntIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read ViewModelCommentCount.getValue() == 0 ? View.GONE : View.VISIBLE
            commentCountIntJavaLangStringCommentCountInt = ((commentCountIntIsZero) ? (View.GONE) : (View.VISIBLE));
            // read String.valueOf(ViewModelCommentCount.getValue())
            commentCountIntJavaLangStringCommentCountIntJavaLangStringJAVALangString = String.valueOf(commentCountInt);

        }
        // listeners are set before the bookshelf state so setClickable(false) is not undone
        if ((dirtyFlags & 0x40L) != 0) {
            // This block runs only on a full refresh, because the ClickListener fields are final
            // and are never replaced.
            this.settingLayout.setOnClickListener(mCallback27);
            this.colorCircle1.setOnClickListener(mCallback9);
            this.colorCircle2.setOnClickListener(mCallback11);
            this.colorCircle3.setOnClickListener(mCallback23);
            this.colorCircle4.setOnClickListener(mCallback4);
            this.imageView1.setOnClickListener(mCallback16);
            this.imageView2.setOnClickListener(mCallback28);
            this.colorCircle5.setOnClickListener(mCallback10);
            this.imageView3.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback15);
            this.textDrawable1.setOnClickListener(mCallback21);
            this.textDrawable2.setOnClickListener(mCallback17);
            this.textView2.setOnClickListener(mCallback22);
            this.textView3.setOnClickListener(mCallback3);
            this.textView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // Only the value 1 counts as on the shelf. A value of 0, any other value, or a missing
            // bean takes the else branch and leaves the button clickable; for example, isbookshelf
            // 2 shows the second text and stays clickable.
            if (viewModelBookInfoIsbookshelfGet == 1) {
                this.mboundView2.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(0xffb5b5b5));
                this.mboundView2.setTextColor(0xffb5b5b5);
                this.mboundView2.setText(Utils.getApp().getString(2131952416));
                this.mboundView2.setClickable(false);
            }
            else {
                this.mboundView2.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(0xff333333));
                this.mboundView2.setTextColor(0xff333333);
                this.mboundView2.setText(Utils.getApp().getString(2131952417));
                this.mboundView2.setClickable(true);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Example: a count of 12 shows "12" with VISIBLE, while a count of 0 or a null value
            // sets the text "0" but hides the view with GONE.
            TextViewBindingAdapter.setText(this.textView1, commentCountIntJavaLangStringCommentCountIntJavaLangStringJAVALangString);
            this.textView1.setVisibility(commentCountIntJavaLangStringCommentCountInt);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // This runs for errorText changes, view model changes and a full refresh; nothing else
            // writes textView6.
            TextViewBindingAdapter.setText(this.textView6, viewModelErrorTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mListener into a local before the null check, so a listener cleared
        // between the check and the call cannot be dereferenced as null; with a null listener the
        // tap does nothing.
        switch(sourceId) {
            // Source id to view: 1 is imageView1 (catalog), 2 imageView3 (previous chapter), 3
            // imageView2 (comments), 4 textDrawable1 (next chapter), 5 textDrawable2 (gift
            // dialog), 6 mboundView2 (add to shelf) and 7 settingLayout.
            case 1: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCatalogClick();
                }
                break;
            }
            // Ids 11 to 15 come from colorCircle1 to colorCircle5 and pass background index 0 to 4
            // in that order, so this id 13 from colorCircle3 passes 2.
            case 13: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundChanged(2);
                }
                break;
            }
            // Ids 8, 9 and 10 come from textView4, textView2 and textView3 and pass mode 0, 1 and
            // 2, so the mode order does not follow the view numbering.
            case 9: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onModeChanged(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onNextChapter();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundChanged(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onPrevChapter();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // The gift dialog is opened through a static ReadActivity method given the
                    // listener's outer activity, not through a SettingListener method.
                    ReadActivity.showGiftDialog(listener.outer);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundChanged(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onModeChanged(0);
                }
                break;
            }
            // Reached from mboundView2, which is not clickable once isbookshelf is 1. Both
            // tracking calls run before addBookShelf and use the ids read at tap time.
            // isSplashShown is raised before the add request, whatever its outcome.
            case 6: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // bookId and chapterId are read from the activity's view model at tap time. If
                    // either is a null reference, the string concatenation for trackAction turns
                    // it into the text null.
                    HashMap<String, Object> map = new HashMap<>();
                    ReadActivity activity = listener.outer;
                    map.put("book_id", ((ReadViewModel) activity.viewModel).bookId);
                    map.put("chapter_id", ((ReadViewModel) activity.viewModel).chapterId);
                    TrackerServices.getInstance().clickAddShelf(ReadActivity.class, map);
                    TrackerFactory.INSTANCE.trackAction(activity.pageTracker, "readSettingAdded",
                            "" + (((ReadViewModel) activity.viewModel).bookId), "book_id",
                            "" + (((ReadViewModel) activity.viewModel).chapterId),
                            Float.valueOf(activity.readProgress));
                    ((App) Utils.getApp()).isSplashShown = true;
                    // The button's look and clickability change only when the view model's
                    // isbookshelf value changes and is observed, not as a direct result of this
                    // tap.
                    activity.viewModel.addBookShelf();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundChanged(4);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onModeChanged(2);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackgroundChanged(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCommentClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ReadActivity.SettingListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSettingLayoutClick();
                }
                break;
            }
        }
    }
}
