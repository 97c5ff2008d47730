/*
 * Lists system notifications in a pull-to-refresh, load-more list and sends each tapped message to
 * its route. Refresh and load-more both request pages of ten from the server at the view model's
 * page index, run SystemNotificationReadAction after the request ends, and pass results to
 * ViewModelObserver. initData sets enabledState to true, which makes
 * SystemNotificationRefreshObserver auto-refresh and so triggers the first load.
 */
package com.melmelor.lereader.ui.fragment;

import app.binding.HashedKey;
import handlers.ReadFinishedAction;
import app.observer.SystemNotificationReadAction;
import subscribers.ReadMessageConsumer;
import app.observer.ViewModelObserver;

import android.util.SparseArray;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.MessageBean;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.databinding.FragmentSystemNotificationBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MessageCenterViewModel;
import com.melmelor.lereader.model.SystemNotificationViewModel;
import com.melmelor.lereader.ui.adapter.SystemNotificationAdapter;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class SystemNotificationFragment extends BaseFragment<FragmentSystemNotificationBinding,SystemNotificationViewModel> {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey bindingConfig = new HashedKey(2131558555);
        SystemNotificationAdapter adapter = new SystemNotificationAdapter();
        SparseArray bindingParams = bindingConfig.cache;
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        return bindingConfig;
    }

    @Override
    public final void initView() {

        SmartRefreshLayout smartRefreshLayout = binding.mboundView0;
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always starts again at page 1; doAfterTerminate runs its action after
            // success and after error alike.
            viewModel.pageIndex = 1;
            RetrofitService.getInstance().getMesssage(1, viewModel.pageIndex, 10)
                    .doAfterTerminate(new SystemNotificationReadAction(viewModel))
                    .subscribe(new ViewModelObserver(viewModel, 7));
        });
        viewModel.enabledState.observe(getViewLifecycleOwner(), new SystemNotificationRefreshObserver(smartRefreshLayout));


        binding.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageBean bean = (MessageBean) adapter.getData().get(position);
            // Only unread messages are tracked and marked; messages already read go straight to
            // routing.
            if (bean.isRead.get() != 1) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("message_id",bean.getId());
                TrackerServices.getInstance().navigate(MessageCenterFragment.class,bean.getTarget(), map);

                // The server read call is made only when this fragment sits inside
                // MessageCenterFragment, whose view model receives both the read result and the
                // after-termination action.
                if(getParentFragment()!=null&&getParentFragment()instanceof MessageCenterFragment)
                {
                    MessageCenterFragment messageCenterFragment = (MessageCenterFragment) getParentFragment();
                    int messageId = bean.getId();
                    MessageCenterViewModel messageCenterViewModel = (MessageCenterViewModel) messageCenterFragment.viewModel;
                    RetrofitService.getInstance().readMessage(String.valueOf(messageId), 1)
                            .doAfterTerminate(new ReadFinishedAction(messageCenterViewModel))

                            .subscribe(new ReadMessageConsumer(messageCenterViewModel));
                }
                // Set locally whether or not the server call was made, so a second tap on the same
                // row skips the tracking and the read request.
                bean.isRead.set(1);
            }
            // Routing runs for every tap, read or unread.
            RouteUtils.getInstance().callRouteByMessage(activity, bean);
        });

        // Load-more requests viewModel.pageIndex as it currently stands; nothing here resets or
        // advances it.
        binding.mAdapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                RetrofitService.getInstance().getMesssage(1, viewModel.pageIndex, 10)
                        .doAfterTerminate(new SystemNotificationReadAction(viewModel))

                        .subscribe(new ViewModelObserver(viewModel, 7)));
        binding.mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // No load-more is triggered while the first page does not fill the screen.
        binding.mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public final void initData() {
        // Starting with true makes the refresh observer call autoRefresh, which runs the refresh
        // listener and loads page 1.
        viewModel.enabledState.setValue(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Closes the shared database along with the view.
        DatabaseService.getInstance().closeDB();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
