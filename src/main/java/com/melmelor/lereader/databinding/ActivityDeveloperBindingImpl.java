package com.melmelor.lereader.databinding;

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
