/*
 * Shows messages from getMesssage(2, page, 10) in a list with pull-to-refresh and automatic
 * load-more. A refresh resets the view model's page to 1 before it requests. Load-more requests
 * the view model's current page and does not change it here. Both requests end with a
 * LoadFinishedAction on the view model. The loadingState LiveData drives the spinner through
 * MessageRefreshObserver. Tapping an item marks it read, tells the server through the parent
 * MessageCenterFragment's view model, logs a tracking event and then routes to the item's target.
 */
package com.melmelor.lereader.ui.fragment;

import app.binding.HashedKey;
import handlers.LoadFinishedAction;
import app.observer.ModelResultObserver;
import handlers.ReadFinishedAction;
import handlers.ReadMessageObserver;

import android.util.SparseArray;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.FragmentMessageBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.model.MessageCenterViewModel;
import com.melmelor.lereader.model.MessageViewmodel;
import com.melmelor.lereader.ui.adapter.SystemNotificationAdapter;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class MessageFragment extends BaseFragment<FragmentMessageBinding,MessageViewmodel> {
    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(R.layout.fragment_message);
        // A new adapter is built on every call, even when slot 1 is already filled; in that case
        // it is simply dropped.
        SystemNotificationAdapter adapter = new SystemNotificationAdapter();
        SparseArray bindingParams = bindingConfig.cache;
        //变量1未绑定时放入adapter
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        //list刷新事件监听
        refreshLayout.setOnRefreshListener(layout -> {
            MessageViewmodel model = viewModel;
            // Reset before the request so that a refresh always asks for the first page, whatever
            // page load-more had reached.
            model.page = 1;
            RetrofitService.getInstance().getMesssage(2, model.page, 10).doAfterTerminate(new LoadFinishedAction(model, 0))
                    .subscribe(new ModelResultObserver(model, 5));
        });

        // Bound to the view lifecycle, so the observer is removed with the view and not added
        // twice when the view is recreated.
        viewModel.loadingState.observe(getViewLifecycleOwner(),new MessageRefreshObserver(refreshLayout));

        binding.adapter.setOnItemClickListener((adapter, view, position) -> {
            //点击item跳转后台配置的页面
            MessageBean bean = (MessageBean) adapter.getData().get(position);

            // Any value other than 1 counts as unread. Because of this check, the server call and
            // the local update run only once per bean.
            if(bean.isRead.get() != 1){

                // The server is told only when the parent is MessageCenterFragment, because the
                // read callbacks work on that parent's view model. Under any other parent the item
                // is still marked read, but only locally.
                if(getParentFragment() != null && getParentFragment() instanceof MessageCenterFragment){
                    MessageCenterFragment messageCenterFragment = (MessageCenterFragment) getParentFragment();
                    MessageCenterViewModel centerViewModel = (MessageCenterViewModel) messageCenterFragment.viewModel;
                    RetrofitService.getInstance().readMessage(String.valueOf(bean.getId()), 2).doAfterTerminate(new ReadFinishedAction(centerViewModel))

                            .subscribe(new ReadMessageObserver(centerViewModel));

                }

                // This is set right after the request starts, not when it succeeds. So the item
                // shows as read even if the request fails.
                bean.isRead.set(1);
            }

            //跳转
            // 事件跟踪
            HashMap<String, Object> param = new HashMap<>();
            param.put("message_id",bean.getId());
            // The event is logged under MessageCenterFragment as the source screen, with the
            // bean's target and its id.
            TrackerServices.getInstance().navigate(MessageCenterFragment.class, bean.getTarget(), param);

            RouteUtils.getInstance().callRouteByMessage(activity, bean);
        });

        //list加载事件监听
        binding.adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            MessageViewmodel model = viewModel;
            // This uses model.page as it stands; nothing in this listener moves it forward.
            RetrofitService.getInstance().getMesssage(2, model.page, 10).doAfterTerminate(new LoadFinishedAction(model, 0))
                    .subscribe(new ModelResultObserver(model, 5));
        });
        // Load-more fires on its own near the end of the list, but not when the first page does
        // not fill the screen.
        binding.adapter.getLoadMoreModule().setAutoLoadMore(true);
        binding.adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        //跳转意见反馈的监听
        ((MainViewModel) getActivityViewModel(MainViewModel.class)).feedbackEvent.observe(this, feedbackBean -> {
            navigateTo(R.id.action_navigation_message_to_my_feedback);
        });
    }


    @Override
    public final void initData() {
        // Setting true makes MessageRefreshObserver call autoRefresh. That runs the refresh
        // listener above, so the first load takes the same path as a pull.
        viewModel.loadingState.setValue(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The database is closed each time this view is torn down, after the base class has done
        // its own cleanup.
        DatabaseService.getInstance().closeDB();
    }
}
