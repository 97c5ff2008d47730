/*
 * Dispatches on caseId to one of three unrelated reactions, casting target, extra and the incoming
 * value to the types each case expects, so the constructor arguments must match the chosen case.
 * Case 0 handles an AppsFlyer deep link result for a MainActivity, and case 1 drives a
 * HomeFragment refresh from a Boolean. Every other id starts a purchase from a
 * ViewPagerContainerFragment's activity through a MainViewModel.
 */
package app.callbacks2;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.appsflyer.deeplink.DeepLinkResult;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.fragment.HomeFragment;
import com.melmelor.lereader.ui.fragment.ViewPagerContainerFragment;
import com.melmelor.lereader.util.LogUtil;
import com.melmelor.lereader.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class DeepLinkObserver implements Observer {

    /**
     * Selects the branch in onChanged and so fixes which runtime types target and extra must have.
     */
    public final int caseId;
    public final Object target;
    public final Object extra;

    public DeepLinkObserver(int caseId, Object target, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object data) {
        switch (caseId) {
            case 0: {
                String scene = (String) extra;
                DeepLinkResult result = (DeepLinkResult) data;
                MainActivity mainActivity = (MainActivity) target;
                try {
                    // Any status other than FOUND only logs. Any exception in this block, such as
                    // from a null result or a failed cast, is swallowed, so the observer never
                    // throws.
                    if (result.getStatus() == DeepLinkResult.Status.FOUND) {
                        LogUtil.getInstance().appendBuffer("OnDeepLinking: Found");
                        result.getDeepLink().getMediaSource();
                        String clickId = result.getDeepLink().getDeepLinkValue();
                        String sub1 = result.getDeepLink().getStringValue("deep_link_sub1");
                        String sub2 = result.getDeepLink().getStringValue("deep_link_sub2");
                        String sub3 = result.getDeepLink().getStringValue("deep_link_sub3");
                        String sub4 = result.getDeepLink().getStringValue("deep_link_sub4");
                        if (result.getDeepLink().getStringValue("deep_link_sub5") != null) {
                            result.getDeepLink().getStringValue("deep_link_sub5");
                        }
                        String pType = result.getDeepLink().getStringValue("deep_link_sub6") != null
                                ? result.getDeepLink().getStringValue("deep_link_sub6") : "";
                        String pName = result.getDeepLink().getStringValue("deep_link_sub7") != null
                                ? result.getDeepLink().getStringValue("deep_link_sub7") : "";
                        LogUtil.getInstance().appendBuffer("OnDeepLinking-Params: " + clickId + " - " + sub2 + " - " + sub4);
                        String attrSource = "TikTok";
                        // The source label keeps its default unless the click id starts with "a3c"
                        // and ends with "d2s", in which case it becomes "AppsFlyer". An empty or
                        // null click id keeps the default.
                        if (!StringUtils.isEmpty(clickId) && clickId.startsWith("a3c") && clickId.endsWith("d2s")) {
                            attrSource = "AppsFlyer";
                        }
                        // All three of the book, link and chapter values must be non-empty,
                        // otherwise nothing is opened or recorded. These strings go into the link
                        // unparsed, so sub1 "42", sub2 "L7" and sub3 "3" yield
                        // "...book_id=42&link_id=L7&chapter_id=3&dest=book_content". Navigation
                        // happens before the attribution is bound.
                        if (!StringUtils.isEmpty(sub1) && !StringUtils.isEmpty(sub3) && !StringUtils.isEmpty(sub2)) {
                            Uri deepLinkUri = Uri.parse("lereader://lereader_main?book_id=" + sub1
                                    + "&link_id=" + sub2 + "&chapter_id=" + sub3 + "&dest=book_content");
                            mainActivity.navigateToReadByUri(deepLinkUri, attrSource, "OnDeepLinking");
                            mainActivity.viewModel.bindAttributionAsync(clickId, sub2, attrSource,
                                    "OnDeepLinking", pName, pType, scene);
                        }
                    } else {
                        LogUtil.getInstance().appendBuffer("OnDeepLinking: Not Found");
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 1: {
                Boolean refresh = (Boolean) data;
                HomeFragment fragment = (HomeFragment) target;
                RefreshLayout refreshLayout = (RefreshLayout) extra;
                // true clears the section titles before triggering an automatic refresh, while
                // false only ends a running refresh. With a null layout, only the title list is
                // touched.
                if (refresh) {
                    fragment.sectionTitles.clear();
                    if (refreshLayout != null)
                        refreshLayout.autoRefresh();
                } else if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                break;
            }
            default: {
                // The flag passed to launchPurchase is always true on this path.
                FragmentActivity activity = ((ViewPagerContainerFragment) target).getActivity();
                ((MainViewModel) extra).launchPurchase(activity, true);
                break;
            }
        }
    }
}
