/*
 * Rebuilds the hot-word tag row in search whenever the observed list of RecommendHot changes,
 * following the same steps as the discover row. Leading TextView children are removed. One
 * TextView per item is built with its copy-writer text followed by a see-more icon, and each gets
 * a RecommendTagClickListener. The new ids then replace hotTagFlow's references. A null list
 * leaves the row as is.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.RecommendHot;
import com.melmelor.lereader.databinding.FragmentSearchBinding;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.util.SpanUtils;

import java.util.List;

public final class RecommendTagsObserver implements Observer {
    public final SearchFragment fragment;

    public RecommendTagsObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        //热词标签
        List<RecommendHot> tags = (List<RecommendHot>) o;
        if (tags != null) {
            int i = SearchFragment.NO_EXTRA;
            int size = ((FragmentSearchBinding) fragment.binding).hotTagLayout.getChildCount();
            // Only TextViews at the front are removed, since child 0 is checked on every pass. A
            // non-TextView at the front stops removal for the rest of the loop; new tags are
            // always inserted at index 0, so they sit there.
            for (int index = 0; index < size; ++index) {
                if (((FragmentSearchBinding) fragment.binding).hotTagLayout.getChildAt(0) instanceof TextView) {
                    ((FragmentSearchBinding) fragment.binding).hotTagLayout.removeViewAt(0);
                }
            }
            int[] ids = new int[tags.size()];
            for (int index = 0; index < tags.size(); ++index) {
                RecommendHot recommendHot = tags.get(index);
                TextView tag = new TextView(fragment.activity);
                tag.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tag.setId(View.generateViewId());
                tag.setTextSize(13);
                SpanUtils.with(tag).append(recommendHot.getCopy_writer()).appendImage(R.mipmap.ic_see_more).create();
                tag.setTextColor(0xFF333333);
                tag.setOnClickListener(new RecommendTagClickListener(this, recommendHot));
                // Ids are collected in list order, while each view is inserted at index 0.
                // setReferencedIds below replaces the flow's previous set.
                ids[index] = tag.getId();
                ((FragmentSearchBinding) fragment.binding).hotTagLayout.addView(tag, 0);
            }
            ((FragmentSearchBinding) fragment.binding).hotTagFlow.setReferencedIds(ids);
        }
    }
}
