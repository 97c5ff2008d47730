package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import android.widget.ScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are every view in the layout; none take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_developer_url, 1);
        sViewsWithIds.put(com.melmelor.lereader.R.id.url_input, 2);
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_developer_ip, 3);
        sViewsWithIds.put(com.melmelor.lereader.R.id.ip_input, 4);
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_developer_downlaoad, 5);
        sViewsWithIds.put(com.melmelor.lereader.R.id.cb_download_switch, 6);
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_developer_client, 7);
        sViewsWithIds.put(com.melmelor.lereader.R.id.client_input, 8);
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_developer_visitor, 9);
        sViewsWithIds.put(com.melmelor.lereader.R.id.visitor_input, 10);
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_public_demo, 11);
        sViewsWithIds.put(com.melmelor.lereader.R.id.cb_public_demo, 12);
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_developer_confirm, 13);
        sViewsWithIds.put(com.melmelor.lereader.R.id.activity_developer_cancel, 14);
    }

    public ActivityDeveloperBindingImpl(Object bindingComponent, View root, Switch toggle, TextView firstLabel,
            TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, EditText firstInput,
            TextView sixthLabel, TextView seventhLabel, EditText secondInput) {
        super(bindingComponent, root, toggle, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, firstInput,
                sixthLabel, seventhLabel, secondInput);
    }

    public ActivityDeveloperBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private ActivityDeveloperBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // 15 slots cover indices 0 to 14, and views[14] is the highest one read. Adding a view
        // with a higher index means raising this count.
        // Each cast also checks the widget type at its slot. If the layout puts a different
        // widget at one of these indices, a ClassCastException is thrown here rather than later
        // in the binding.
        // The arguments follow the constructor's parameter order, not slot order. Reordering
        // them to match the indices would hand views to the wrong fields.
        this(component, view, (Switch) views[6], (TextView) views[7], (TextView) views[9],
                (TextView) views[10], (TextView) views[11], (TextView) views[12], (EditText) views[14],
                (TextView) views[8], (TextView) views[2], (EditText) views[13]);
        ((ScrollView) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate, so a bind pass only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
