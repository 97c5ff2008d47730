/*
 * Wires a RecyclerView to a BaseQuickAdapter and then drives its contents from paging state.
 * bindRecyclerAdapter and bindDiscoverAdapter do their setup only on the first call, while the
 * RecyclerView has no adapter yet. bindAdapterData and bindSubmitList do nothing until an adapter
 * is attached, so a binding that attaches one must run before them. Both data bindings read the
 * status and pageIndex of an AdapterDataEntity. For page 1 or lower they replace the list or swap
 * the empty view between a loading skeleton, an empty layout and a retry layout; later pages go
 * through the load-more module.
 */
package app.binding;

import android.graphics.Shader;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackAdapter;
import rewardPriceText.BindingCommand;

import com.melmelor.lereader.R;
import com.melmelor.lereader.ui.adapter.DiscoverAdapter;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.wiget.EqualPaddingDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerViewBindingAdapters {

    // 设置Item之间的间隔
    @BindingAdapter(value = {"adapter", "spacing", "itemClick", "enableLoading", "ignoreEdge"}, requireAll = false)
    public static void bindRecyclerAdapter(RecyclerView recyclerView, BaseQuickAdapter adapter, float spacingDp, BindingCommand itemClick, boolean enableLoading, boolean ignoreEdge) {
        // A null adapter leaves the view untouched, and a later binding pass with a non-null value
        // does the setup.
        if (adapter == null) return;
        // Once an adapter is attached, later passes skip everything here, even with a different
        // adapter instance, so decorations and listeners are never stacked.
        if (recyclerView.getAdapter() == null) {
            // Data binding passes 0 for an absent spacing attribute, so no decoration is added
            // unless a positive dp value is given.
            if (spacingDp > 0) {
                recyclerView.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(spacingDp), false));
            }
            // When ignoreEdge is unset it arrives as false and the default item animator is
            // removed; passing true keeps the default animations.
            if (!ignoreEdge) {
                recyclerView.setItemAnimator(null); // 关闭RecycleView的默认的动画效果
            }
            recyclerView.setAdapter(adapter);
            if (itemClick != null) {
                adapter.setOnItemClickListener(new CallbackAdapter(itemClick, 1));
            }

            // The skeleton layout becomes the empty view, and setUseEmpty turns its display on, so
            // it shows until the first data arrives.
            if (enableLoading) {
                View evRoot = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.include_game_loading, null);
                // setRenderEffect exists only from API 31 (S), so older devices show the skeleton
                // without blur.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    View ivSkeleton = evRoot.findViewById(R.id.ivSkeleton);
                    ivSkeleton.setRenderEffect(DisplayEffects.createBlurEffect(Shader.TileMode.CLAMP));
                }
                adapter.setEmptyView(evRoot);
                adapter.setUseEmpty(true);
            }
        }
    }

    @BindingAdapter(value = {"discoverAdapter", "items", "discoverLoadMore", "retryCommand"}, requireAll = false)
    public static void bindDiscoverAdapter(RecyclerView recyclerView, DiscoverAdapter adapter, AdapterDataEntity adapterData, BindingCommand discoverLoadMore, BindingCommand retryCommand) {
        if (adapterData == null) return;
        // This first-call setup uses a fixed 16dp spacing, and header-with-empty keeps headers
        // visible while the empty view shows.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setItemAnimator(null);
            recyclerView.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(16f)));
            adapter.setHasStableIds(true);
            adapter.setHeaderWithEmptyEnable(true);
            recyclerView.setAdapter(adapter);
            adapter.getLoadMoreModule().setOnLoadMoreListener(new CallbackAdapter(discoverLoadMore, 2));
        }
        LoadMoreStatus status = adapterData.status;
        int pageIndex = adapterData.pageIndex;

        // Every pass, not only the first, runs this switch on the current status.
        switch (status) {
            case Loading:
                // A pageIndex of 0 or 1 both count as the first page.
                if (pageIndex <= 1) {
                    // If an empty view was set earlier (loading, empty or retry), it is kept as is
                    // and the skeleton is not inflated again.
                    if (adapter.getEmptyLayout() != null && adapter.getEmptyLayout().getChildCount() > 0)
                        return;
                    // The backing list is cleared directly so the empty view can take position 0,
                    // which notifyItemChanged(0) then redraws.
                    adapter.getData().clear();
                    View evRoot = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.include_game_loading, null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        View ivSkeleton = evRoot.findViewById(R.id.ivSkeleton);
                        ivSkeleton.setRenderEffect(DisplayEffects.createBlurEffect(Shader.TileMode.CLAMP));
                    }
                    adapter.setEmptyView(evRoot);
                    adapter.notifyItemChanged(0);
                } else
                    adapter.getLoadMoreModule().loadMoreToLoading();
                break;
            case Complete:
            case End:
                // Non-empty data replaces the list on the first page and is appended on later
                // pages. Null or empty data sets the empty layout without touching existing items;
                // for example, an empty page 3 keeps pages 1–2.
                if (!CollectionUtils.isEmpty(adapterData.data)) {
                    if (adapterData.pageIndex <= 1) {
                        adapter.setList(adapterData.data);
                    } else {
                        adapter.addData(adapterData.data);
                    }
                } else
                    adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.include_game_empty, null));
                // Any exception from the load-more module is swallowed so the binding always
                // finishes.
                try {
                    if (status == LoadMoreStatus.Complete) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else if (status == LoadMoreStatus.End) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } catch (Exception ignored) {
                }
                break;
            case Fail:
                // A first-page failure shows the retry layout with a tap handler on tvRetry, while
                // a later page marks only the load-more footer as failed.
                if (pageIndex <= 1) {
                    // include_game_retry is a plain layout (no binding), so it is inflated directly.
                    View root = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.include_game_retry, null, false);
                    adapter.setEmptyView(root);
                    root.findViewById(R.id.tvRetry).setOnClickListener(new RetryClickListener(retryCommand, 0));
                } else
                    adapter.getLoadMoreModule().loadMoreFail();
                break;
        }
    }

    // 设置数据, 加载更多
    @BindingAdapter(value = {"submitData", "emptyLayoutId", "emptyEnable", "retryCommand", "emptyTips", "loadMoreGone"}, requireAll = false)
    public static void bindAdapterData(RecyclerView recyclerView, AdapterDataEntity adapterData, int emptyLayoutId, boolean emptyEnable, BindingCommand retryCommand, String emptyTips, boolean loadMoreGone) {
        // Null data is ignored, so no status is read.
        if (adapterData == null) return;
        LoadMoreStatus status = adapterData.status;
        // This binding never creates an adapter; it relies on one already attached and assumes a
        // BaseQuickAdapter.
        if (recyclerView.getAdapter() == null) return;

        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int pageIndex = adapterData.pageIndex;
        // The empty view is decided first on every call. A negative emptyLayoutId removes it. 0,
        // which is also the default for an absent attribute, inflates include_game_empty with
        // optional emptyTips. A positive value is inflated as a layout id. The status cases below
        // may then replace it.
        if (emptyEnable) {
            if (emptyLayoutId < 0) {
                adapter.removeEmptyView();
            } else if (emptyLayoutId == 0) {
                View evRoot = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.include_game_empty, null);
                if (!StringUtils.isEmpty(emptyTips)) {
                    TextView tvTips = evRoot.findViewById(R.id.tvTips);
                    tvTips.setText(emptyTips);
                }
                adapter.setEmptyView(evRoot);
            } else {
                adapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(emptyLayoutId, null));
            }
        } else {
            adapter.removeEmptyView();
        }

        switch (status) {
            case Loading:
                // On the first page the skeleton appears only while the adapter holds no items, so
                // a refresh keeps current items visible.
                if (pageIndex <= 1) {
                    if (CollectionUtils.isEmpty(adapter.getData())) {
                        View evRoot = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.include_game_loading, null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            View ivSkeleton = evRoot.findViewById(R.id.ivSkeleton);
                            ivSkeleton.setRenderEffect(DisplayEffects.createBlurEffect(Shader.TileMode.CLAMP));
                        }
                        adapter.setEmptyView(evRoot);
                        adapter.notifyItemChanged(0, evRoot);
                    }
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
                break;
            case Complete:
            case End:
                // Null data clears the list only when isReplace is set; otherwise the current
                // items stay. A non-null empty list on the first page does replace them, leaving
                // the empty view.
                if (adapterData.data == null) {
                    if (adapterData.isReplace) {
                        adapter.setList(new ArrayList<>());
                    }
                } else if (adapterData.pageIndex <= 1) {
                    adapter.setList(adapterData.data);
                } else {
                    adapter.addData(adapterData.data);
                }
                try {
                    if (status == LoadMoreStatus.Complete) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else if (status == LoadMoreStatus.End) {
                        // loadMoreGone is passed through to loadMoreEnd, so a true value hides the
                        // end footer and false keeps it.
                        adapter.getLoadMoreModule().loadMoreEnd(loadMoreGone);
                    }
                } catch (Exception ignored) {
                }
                break;
            case Fail:
                if (pageIndex <= 1) {
                    // include_game_retry is a plain layout (no binding), so it is inflated directly.
                    View root = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.include_game_retry, null, false);
                    adapter.setEmptyView(root);
                    root.findViewById(R.id.tvRetry).setOnClickListener(new RetryClickListener(retryCommand, 0));
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                break;
        }
    }

     /**
     * 设置数据 submitList 更新方式, 适用于List
     * itemPadding: item之间的间距 (<0 不生效)
     */
    @BindingAdapter(value = {"submitList", "itemPadding"}, requireAll = false)
    public static void bindSubmitList(RecyclerView recyclerView, List<?> data, int itemPadding) {
        // With null data or no attached adapter the call does nothing, so the list is dropped.
        if (data == null) return;
        if (recyclerView.getAdapter() != null) {
            // A negative itemPadding skips the animator and spacing changes. The default 0 still
            // removes the animator and adds a decoration with 0 px spacing.
            if (itemPadding >= 0) {
                recyclerView.setItemAnimator(null);
                // The padding decoration is added only when no decoration exists, so repeated
                // submits do not stack it, and any decoration added elsewhere prevents it.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new EqualPaddingDecoration(SizeUtils.dp2px(itemPadding), true));
                }
            }
            ((BaseQuickAdapter) recyclerView.getAdapter()).setList(data);
        }
    }
}
