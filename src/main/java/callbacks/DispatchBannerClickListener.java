package callbacks;

import android.view.View;

import com.melmelor.lereader.bean.Banners;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A tapped page of a discover banner row is handed to the host's banner handler with its banner.
 */
public final class DispatchBannerClickListener implements BannerViewPager.OnPageClickListener {
    public final DiscoverAdapter adapter;
    public final Banners banners;

    public DispatchBannerClickListener(DiscoverAdapter adapter, Banners banners) {
        this.adapter = adapter;
        this.banners = banners;
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        if (adapter.clickListener != null && banners.banners != null
                && position >= 0 && position < banners.banners.size()) {
            adapter.clickListener.onBannerClicked(banners.banners.get(position));
        }
    }
}
