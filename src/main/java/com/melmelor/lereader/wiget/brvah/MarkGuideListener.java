package com.melmelor.lereader.wiget.brvah;

import android.view.View;

import com.melmelor.lereader.bean.DiscountBeans;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;

/**
 * The "more" link of a discover top-books row (kind 1): owner is the DiscoverAdapter and payload
 * the row's DiscountBeans, whose section title is reported as clicked.
 */
public final class MarkGuideListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MarkGuideListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        DiscoverAdapter adapter = (DiscoverAdapter) owner;
        if (adapter.clickListener != null) {
            adapter.clickListener.onSectionTitleClicked(((DiscountBeans) payload).sectionTitleBean);
        }
    }
}
