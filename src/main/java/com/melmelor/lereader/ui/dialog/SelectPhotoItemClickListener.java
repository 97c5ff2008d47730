/*
 * Item-click listener for the photo-selection dialog's list: the tapped position indexes the
 * adapter's data, each entry is read as a String, and the dialog is fetched from the owner object
 * that built this listener.
 */
package com.melmelor.lereader.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SelectPhotoItemClickListener implements OnItemClickListener {
    public final SelectPhotoDialog.SelectPhotoOwner owner;

    public SelectPhotoItemClickListener(SelectPhotoDialog.SelectPhotoOwner selectPhotoOwner) {
        this.owner = selectPhotoOwner;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The position i indexes getData() directly, so the adapter's items must be Strings or the
        // cast throws ClassCastException.
        String str = (String) baseQuickAdapter.getData().get(i);
        SelectPhotoDialog selectPhotoDialog = this.owner.dialog;
        throw null;
    }
}
