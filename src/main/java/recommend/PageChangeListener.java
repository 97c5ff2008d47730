/*
 * Keeps the recommendation popup's text in step with its gallery. When a scroll settles on a page,
 * it records the position, shows that book's name, author and description, and logs a change
 * event. Pages selected without scrolling are ignored.
 */
package recommend;

import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.wiget.gallery.GalleryLayoutManager;

public final class PageChangeListener implements GalleryLayoutManager.OnPageChangeListener {
    public final RecommendPopup popup;

    public PageChangeListener(RecommendPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onPageSelectedWhenScroll(int position) {
        if (!CollectionUtils.isEmpty(popup.bookList)) {
            // The stored position is what RecommendClickListener later uses to pick the book it
            // opens.
            popup.currentPosition = position;
            DiscoverBean bean = popup.bookList.get(position);
            popup.binding.tvBookName.setText(bean.getBookName());
            popup.binding.tvAuthor.setText(bean.getAuthor());
            popup.binding.tvContent.setText(bean.getDescription());
            // Logs the popup's book id and parent id together with the newly shown book's id. The
            // ints become strings through concatenation, so 42 becomes "42".
            TrackerFactory.INSTANCE.trackActionRecommend(null,
                    "readBottomRecommendChange",
                    popup.bookId + "",
                    "book_id",
                    popup.parentBookId + "",
                    popup.readProgress,
                    bean.getBookId() + ""
                    );
        }
    }

    @Override
    public void onPageSelected(int position) {
        //未滑动 不打点
    }
}
