package combiner;

import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.model.ReadViewModel;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Joins the reader's ad settings and book info: both are published to the reader; the result is
 * true once they are.
 */
public final class BookInfoCombiner implements BiFunction<BannerStatus, BookInfoBean, Boolean> {
    public final ReadViewModel viewModel;
    public final int kind;

    public BookInfoCombiner(ReadViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Boolean apply(BannerStatus status, BookInfoBean bookInfo) {
        viewModel.bannerStatus.setValue(status);
        viewModel.bookInfo.setValue(bookInfo);
        return true;
    }
}
