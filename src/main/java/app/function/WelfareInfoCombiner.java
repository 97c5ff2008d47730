package app.function;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.melmelor.lereader.bean.CheckinBean;
import com.melmelor.lereader.bean.welfare.WelfareItem;
import com.melmelor.lereader.bean.welfare.WelfareList;
import com.melmelor.lereader.bean.welfare.WelfareTaskList;
import com.melmelor.lereader.bean.welfare.WelfareTitle;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.observer.WelfareComparator;
import io.reactivex.rxjava3.functions.Function3;

/**
 * Builds the welfare page from its three answers: the check-in state, the task groups and today's
 * reading minutes. The reading group (type 3) feeds the header's reading strip; every other group
 * becomes a title row and its task rows in the list, and the seven-day group (type 4) also fills
 * the strip its rows show. The result is true once all is published.
 */
public final class WelfareInfoCombiner implements Function3<CheckinBean, WelfareList, JsonObject, Boolean> {
    public final WelfareViewModel viewModel;
    public final int kind;

    public WelfareInfoCombiner(WelfareViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Boolean apply(CheckinBean checkin, WelfareList welfareList, JsonObject readTime) {
        viewModel.bindCheckin(checkin, false);
        int minutes = readTime != null && readTime.has("time") ? readTime.get("time").getAsInt() : 0;
        viewModel.checkinCount = minutes;
        viewModel.selectedIndex = minutes;
        // Reading tasks open the book and chapter read last (none read: Discover).
        viewModel.retryCount = welfareList.getLast_read_book() != null ? welfareList.getLast_read_book() : 0;
        viewModel.sessionCount = welfareList.getLast_read_chapter() != null ? welfareList.getLast_read_chapter() : 0;

        List<MultiItemEntity> rows = new ArrayList<>();
        List<WelfareItem> tasks = new ArrayList<>();
        List<WelfareItem> readSteps = new ArrayList<>();
        if (welfareList.getTask() != null) {
            for (WelfareTaskList group : welfareList.getTask()) {
                if (group.getType() == 3) {
                    readSteps.addAll(group.getList());
                    continue;
                }
                rows.add(new WelfareTitle(group.getTask_name(), 0));
                rows.addAll(group.getList());
                // The seven-day strip (type-4 rows) shows its own group's days, and a strip claim
                // takes its first claimable day.
                if (group.getType() == 4) tasks.addAll(group.getList());
            }
        }
        Collections.sort(readSteps, new WelfareComparator());
        // The reading task counts as done (page 1) once every step has been claimed.
        boolean allRead = !readSteps.isEmpty();
        for (WelfareItem step : readSteps) {
            if (step.status.get() != 1) {
                allRead = false;
                break;
            }
        }
        viewModel.pageIndex = allRead ? 1 : 0;
        viewModel.welfareItemsLiveData.setValue(readSteps);

        AdapterDataEntity<MultiItemEntity> list = new AdapterDataEntity<>(LoadMoreStatus.End);
        list.data = rows;
        list.pageIndex = 1;
        list.isReplace = true;
        viewModel.multiItemLiveData.setValue(list);

        AdapterDataEntity<WelfareItem> taskEntity = new AdapterDataEntity<>(LoadMoreStatus.End);
        taskEntity.data = tasks;
        taskEntity.pageIndex = 1;
        viewModel.welfareAdapterLiveData.setValue(taskEntity);
        return true;
    }
}
