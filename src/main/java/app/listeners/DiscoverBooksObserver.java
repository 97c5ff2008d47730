/*
 * Rebuilds the discover tag row in search whenever the observed list of DiscoverBean changes. Old
 * TextView tags are removed from the layout and one styled TextView is created per bean. Each tag
 * is wired to a DiscoverBookClickListener, and the new ids are handed to discoverTagFlow, which
 * arranges them. A null list leaves the current tags untouched.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.databinding.FragmentSearchBinding;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.util.ShapeUtils;
import com.melmelor.lereader.util.SizeUtils;

import java.util.List;

public final class DiscoverBooksObserver implements Observer {
    public final SearchFragment fragment;

    public DiscoverBooksObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        //搜索发现热门
        List<DiscoverBean> tags = (List<DiscoverBean>) o;
        if (tags != null) {
            int i = SearchFragment.NO_EXTRA;
            int size = ((FragmentSearchBinding) fragment.binding).discoverTagLayout.getChildCount();
            // Each pass inspects child 0 only, so just the leading run of TextViews is removed.
            // Once a non-TextView child sits at index 0, the remaining passes remove nothing. This
            // works because tags are always inserted at index 0.
            for (int index = 0; index < size; ++index) {
                if (((FragmentSearchBinding) fragment.binding).discoverTagLayout.getChildAt(0) instanceof TextView) {
                    ((FragmentSearchBinding) fragment.binding).discoverTagLayout.removeViewAt(0);
                }
            }

            // One slot per bean. An empty list yields an empty array, so the flow ends up
            // referencing no tags.
            int[] ids = new int[tags.size()];
            for (int index = 0; index < tags.size(); ++index) {
                DiscoverBean discoverBean = tags.get(index);
                TextView tag = new TextView(fragment.activity);
                tag.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tag.setId(View.generateViewId());
                tag.setIncludeFontPadding(false);
                tag.setTextSize(12);
                tag.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(4), SizeUtils.dp2px(14), SizeUtils.dp2px(4));
                tag.setText(discoverBean.getBookName());
                tag.setBackground(ShapeUtils.getRoundRectDrawable(SizeUtils.dp2px(SizeUtils.dp2px(25)), ColorStateList.valueOf(0xFFF6F6F6)));
                tag.setTextColor(0xFFA0A0A0);
                // Each listener holds this observer and its own bean, so a tap searches the name
                // of the tag that was tapped.
                tag.setOnClickListener(new DiscoverBookClickListener(this, discoverBean));
                ids[index] = tag.getId();
                ((FragmentSearchBinding) fragment.binding).discoverTagLayout.addView(tag, 0);
            }
            ((FragmentSearchBinding) fragment.binding).discoverTagFlow.setReferencedIds(ids);
        }
    }
}
