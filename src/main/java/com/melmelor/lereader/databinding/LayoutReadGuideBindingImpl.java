/*
 * Runs a staged reading guide dialog. Taps on the guide layout move the dialog's guideStage from 1
 * to 2 to 3, swap which view groups are visible and notify the dialog's listener. Four step views
 * each report a fixed mode number to the presenter, and one more closes the dialog at stage 3. The
 * constructor creates six ClickListeners with ids 1 to 6, and the first executeBindings attaches
 * them and draws one background. All click behavior is in _internalCallbackOnClick, which reads
 * the presenter and dialog state at tap time.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.bean.GuideListener;
import com.melmelor.lereader.ui.dialog.GuideDialog;
import com.melmelor.lereader.wiget.CenterTextView;

public class LayoutReadGuideBindingImpl extends LayoutReadGuideBinding implements ClickListener.ClickCallback {

    /**
     * Twenty view ids fill slots 6 through 25. Slots 0 to 5, the guide layout and five step views,
     * are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363410, 6);
        sViewsWithIds.put(2131363441, 7);
        sViewsWithIds.put(2131363438, 8);
        sViewsWithIds.put(2131363411, 9);
        sViewsWithIds.put(2131363439, 10);
        sViewsWithIds.put(2131363440, 11);
        sViewsWithIds.put(2131363479, 12);
        sViewsWithIds.put(2131363481, 13);
        sViewsWithIds.put(2131363478, 14);
        sViewsWithIds.put(2131363480, 15);
        sViewsWithIds.put(2131362338, 16);
        sViewsWithIds.put(2131362339, 17);
        sViewsWithIds.put(2131362494, 18);
        sViewsWithIds.put(2131362495, 19);
        sViewsWithIds.put(2131363432, 20);
        sViewsWithIds.put(2131362341, 21);
        sViewsWithIds.put(2131362104, 22);
        sViewsWithIds.put(2131362493, 23);
        sViewsWithIds.put(2131363414, 24);
        sViewsWithIds.put(2131362340, 25);
    }
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback5;

    public LayoutReadGuideBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 26 slots, and the super call hands the groups, the image and the step
        // texts to parent fields by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private LayoutReadGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[16]
            , (Group) bindings[17]
            , (Group) bindings[25]
            , (Group) bindings[21]
            , (ImageView) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ConstraintLayout menuLayout = (ConstraintLayout) bindings[22];
        ImageView leftImage = (ImageView) bindings[18];
        ImageView rightImage = (ImageView) bindings[19];
        CenterTextView firstHintText = (CenterTextView) bindings[6];
        CenterTextView secondHintText = (CenterTextView) bindings[9];
        TextView settingText = (TextView) bindings[24];
        TextView modeText = (TextView) bindings[20];
        CenterTextView firstCenterText = (CenterTextView) bindings[8];
        CenterTextView secondCenterText = (CenterTextView) bindings[10];
        CenterTextView thirdCenterText = (CenterTextView) bindings[11];
        CenterTextView fourthCenterText = (CenterTextView) bindings[7];
        View firstLine = (View) bindings[14];
        View secondLine = (View) bindings[12];
        View thirdLine = (View) bindings[15];
        View fourthLine = (View) bindings[13];
        this.guideLayout.setTag(null);
        // These string tags replace the binding tags on four step views after mapping and stay on
        // the views; the guide layout and step5View get null.
        this.step2View.setTag("1");
        this.step4View.setTag("2");
        this.step5View.setTag(null);
        this.step6View.setTag("3");
        this.step7View.setTag("0");
        setRootTag(root);
        // Each listener carries the source id matched by the switch in _internalCallbackOnClick.
        // All six must exist before the first pass attaches them.
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 6);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback5 = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only this bit. The presenter bit needs no work there
                // because clicks read mPresenter directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the presenter; other ids return false.
        if (22 == variableId) {
            setPresenter((com.melmelor.lereader.ui.dialog.GuideDialog.ModeSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable com.melmelor.lereader.ui.dialog.GuideDialog.ModeSelector Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listener-to-id mapping: guideLayout 1, step7View 2, step2View 3, step6View 4, step4View
        // 5, step5View 6. Through the switch, step7View selects mode 1, step2View mode 2,
        // step6View mode 3 and step4View mode 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.guideLayout.setOnClickListener(mCallback1);
            this.step2View.setOnClickListener(mCallback3);
            this.step4View.setOnClickListener(mCallback5);
            this.step5View.setOnClickListener(mCallback6);
            // This background uses fixed arguments and a null orientation and is drawn only on the
            // initial pass.
            BindingAdapters.bindBackground(this.step5View, 0, -1, 1.0F, 23, 0, 0, 0, 0, 0, 0, null);
            this.step6View.setOnClickListener(mCallback4);
            this.step7View.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
            {
                // With a null presenter, every case does nothing.
                GuideDialog.ModeSelector presenter = mPresenter;
                if (presenter != null) {
                    GuideDialog dialog = presenter.getDialog();
                    int stage = dialog.guideStage;
                    // Stage 1 goes to 2 and stage 2 goes to 3; any other stage, including 3, makes
                    // the tap do nothing. Example: from stage 1, a first tap shows the setting
                    // group and a second tap shows the mode group, ending at stage 3.
                    if (stage != 1) {
                        if (stage != 2) {
                            break;
                        }
                        // setting step done: show the mode step
                        ((LayoutReadGuideBinding) dialog.binding).settingGroup.setVisibility(View.GONE);
                        ((LayoutReadGuideBinding) dialog.binding).modeGroup.setVisibility(View.VISIBLE);
                        GuideListener listener = dialog.listener;
                        if (listener != null) {
                            listener.showMode();
                        }
                        // The stage advances after the groups change, whether or not a listener is
                        // set.
                        dialog.guideStage = 3;
                        break;
                    }
                    // first step done: show the setting step
                    ((LayoutReadGuideBinding) dialog.binding).hintGroup.setVisibility(View.GONE);
                    ((LayoutReadGuideBinding) dialog.binding).bottomGroup.setVisibility(View.GONE);
                    ((LayoutReadGuideBinding) dialog.binding).settingGroup.setVisibility(View.VISIBLE);
                    GuideListener listener = dialog.listener;
                    if (listener != null) {
                        listener.showSetting();
                    }
                    dialog.guideStage = 2;
                }
                break;
            }
            case 2:
            {
                GuideDialog.ModeSelector presenter = mPresenter;
                if (presenter != null) {
                    // Mode selection does not check guideStage, so these four taps act at any
                    // stage.
                    presenter.onModeSelected(1);
                }
                break;
            }
            case 3:
            {
                GuideDialog.ModeSelector presenter = mPresenter;
                if (presenter != null) {
                    presenter.onModeSelected(2);
                }
                break;
            }
            case 4:
            {
                GuideDialog.ModeSelector presenter = mPresenter;
                if (presenter != null) {
                    presenter.onModeSelected(3);
                }
                break;
            }
            case 5:
            {
                GuideDialog.ModeSelector presenter = mPresenter;
                if (presenter != null) {
                    presenter.onModeSelected(4);
                }
                break;
            }
            case 6:
            {
                GuideDialog.ModeSelector presenter = mPresenter;
                if (presenter != null) {
                    GuideDialog dialog = presenter.getDialog();
                    // This view dismisses the dialog only at stage 3, once the mode step is shown;
                    // earlier taps on it do nothing.
                    if (3 != dialog.guideStage) {
                        break;
                    }
                    // dismissAllowingStateLoss does not throw if the dialog's state has already
                    // been saved.
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flags: bit 0 presenter, bit 1 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
