package task;

import com.melmelor.lereader.bean.BannerBean;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Posted when a banner row is bound again: the banner shows the row's current banners.
 */
public final class BannerUpdateTask implements Runnable {
    public final int kind;
    public final BannerViewPager<BannerBean> bannerViewPager;
    public final List<BannerBean> banners;

    public BannerUpdateTask(int kind, BannerViewPager<BannerBean> bannerViewPager, List<BannerBean> banners) {
        this.kind = kind;
        this.bannerViewPager = bannerViewPager;
        this.banners = banners;
    }

    @Override
    public void run() {
        bannerViewPager.refreshData(banners);
    }
}
