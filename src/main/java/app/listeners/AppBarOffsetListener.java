package app.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.melmelor.lereader.ui.fragment.GiftRankFragment;

/**
 * As the gift rank's header scrolls away, the title bar fades from transparent to white and its
 * title from transparent to orange; both are fully shown once the header is gone.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final GiftRankFragment fragment;

    public AppBarOffsetListener(GiftRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float shade = range == 0 ? 0f : Math.min(1f, Math.abs(verticalOffset) / (float) range);
        fragment.whiteShades.setShade(shade);
        fragment.orangeShades.setShade(shade);
        fragment.binding.includeToolbar.rootLayout.setBackgroundColor(fragment.whiteShades.generate());
        fragment.binding.includeToolbar.titleText.setTextColor(fragment.orangeShades.generate());
    }
}
