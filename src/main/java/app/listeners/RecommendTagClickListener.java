/*
 * Opens the book behind a tapped hot-word tag. It hides the keyboard and sets two static fields on
 * App: one to the MODULE ordinal of OriginEnum, the other to 9. It then asks the fragment to open
 * book details with 9 and the tag's id.
 */
package app.listeners;

import android.view.View;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.RecommendHot;
import com.melmelor.lereader.ui.fragment.SearchFragment;

public final class RecommendTagClickListener implements View.OnClickListener {
    public final RecommendTagsObserver parent;
    public final RecommendHot recommendHot;

    public RecommendTagClickListener(RecommendTagsObserver parent, RecommendHot recommendHot) {
        this.parent = parent;
        this.recommendHot = recommendHot;
    }

    @Override
    public final void onClick(View v) {
        int i = SearchFragment.NO_EXTRA;
        parent.fragment.hideKeyboard();
        App.currentActivityIndex = OriginEnum.MODULE.ordinal();
        App.resumedActivityCount = 9;
        parent.fragment.openBookDetail(9, recommendHot.getId());
    }
}
