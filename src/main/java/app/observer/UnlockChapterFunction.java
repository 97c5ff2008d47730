/*
 * Two RxJava operators for the read screen. As a BiFunction, it combines the welfare task list
 * with a JSON config into a WelfareTask that holds the sorted tasks of the type-3 group and the
 * time value multiplied by 60. As a Function, it joins the chapter index list into a
 * comma-separated id string, stores the list in the view model's indexList, and returns the
 * unlock-chapter request for the current book.
 */
package app.observer;

import com.google.gson.JsonObject;
import com.melmelor.lereader.bean.IndexBean;
import com.melmelor.lereader.bean.UnlockChapter;
import com.melmelor.lereader.bean.welfare.WelfareList;
import com.melmelor.lereader.bean.welfare.WelfareTask;
import com.melmelor.lereader.bean.welfare.WelfareTaskList;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnlockChapterFunction implements BiFunction<WelfareList, JsonObject, WelfareTask>, Function<List<IndexBean>, Observable<List<UnlockChapter>>> {

    public final ReadViewModel readModel;

    public UnlockChapterFunction(ReadViewModel readModel) {
        this.readModel = readModel;
    }

    @Override
    public WelfareTask apply(WelfareList welfareList, JsonObject jsonObject) {
        int time = jsonObject.get("time").getAsInt();
        List task = new ArrayList<>();
        for (int i = 0; i < welfareList.getTask().size(); i++) {
            WelfareTaskList tasks = welfareList.getTask().get(i);
            // If several groups have type 3, the last one wins. If none does, task stays an empty
            // list.
            if (tasks.getType() == 3) {
                task = tasks.getList();
            }
        }
        // A type-3 group whose list is null falls back to a new empty list. In both branches a
        // time of 5 becomes 300.
        if (task != null) {
            Collections.sort(task, new WelfareComparator());
            return new WelfareTask(time * 60, task, null, false, welfareList.getRead_task_type(), welfareList.getRead_value());
        } else {
            return new WelfareTask(time * 60, new ArrayList<>(), null, false, welfareList.getRead_task_type(),
                    welfareList.getRead_value());
        }
    }

    @Override
    public Observable<List<UnlockChapter>> apply(List<IndexBean> indexBeans) {
        ReadViewModel model = readModel;
        StringBuilder ids = new StringBuilder();
        for (IndexBean chapter : indexBeans) {
            // Each id gets a trailing comma, so 11 and 12 become "11,12,". An empty list sends an
            // empty string.
            ids.append(chapter.getId()).append(",");
        }
        if (model.indexList.size() > 0) {
            // The list is replaced, not appended to, so indexList holds just the last list passed
            // in.
            model.indexList.clear();
        }
        model.indexList.addAll(indexBeans);
        return RetrofitService.getInstance().getUnlockChapterList(model.bookId, ids.toString());
    }
}
