package app.observer;

import com.melmelor.lereader.bean.UnlockChapter;
import com.melmelor.lereader.database.entity.ChapterListEntity;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookDetailViewModel;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Unlock state of the chapters shown on the detail page: chapters the server reports as unlocked
 * are marked, then the window is published.
 */
public final class UnlockRewardObserver extends HttpObserver<List<UnlockChapter>> {
    public final BookDetailViewModel viewModel;
    public final List<ChapterListEntity> chapters;
    public final int kind;

    public UnlockRewardObserver(BookDetailViewModel viewModel, List<ChapterListEntity> chapters, int kind) {
        this.viewModel = viewModel;
        this.chapters = chapters;
        this.kind = kind;
    }

    @Override
    public void addDispose(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onRequestSuccess(List<UnlockChapter> data) {
        // Ids are matched as ",id," so that 1 does not match 12 or 11.
        StringBuilder ids = new StringBuilder(",");
        if (data != null) {
            for (UnlockChapter item : data) {
                ids.append(item.getChapterId()).append(",");
            }
        }
        String unlocked = ids.toString();
        for (ChapterListEntity chapter : chapters) {
            if (unlocked.contains("," + chapter.getChapter_id() + ",")) {
                chapter.setBuyToUnlock(true);
            }
        }
        viewModel.chapterList.setValue(chapters);
    }
}
