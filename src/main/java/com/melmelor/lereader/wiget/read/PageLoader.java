package com.melmelor.lereader.wiget.read;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.CollectedBookBean;
import com.melmelor.lereader.bean.ContentLoadListener;
import com.melmelor.lereader.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lays a chapter out into pages for the paged reader and draws them. The chapter text is split into
 * lines by the page width and the font size, and lines into pages by the page height and the line
 * spacing. mChapterContent holds the previous [0], current [1] and next [2] chapter; a subclass
 * requests the chapters it lacks. Turning past a chapter's last or first page moves to the next or
 * previous chapter.
 */
public abstract class PageLoader {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;

    protected final PageView mPageView;
    protected final Context mContext;
    protected CollectedBookBean mCollBook;
    public final ChapterContenBean[] mChapterContent = new ChapterContenBean[3];
    public ChapterContenBean mCurrentContent;
    public PageBean mCurPage;
    /** Position of the current chapter in the book (its sort id). */
    public int mCurChapterPos;
    public int mStatus = STATUS_LOADING;
    /** Floating shortcut image drawn at the right edge of text pages; null draws none. */
    public Bitmap shortcut;
    protected OnPageChangeListener mPageChangeListener;
    protected ContentLoadListener mContentLoadListener;

    private List<PageBean> mPrevPageList;
    private List<PageBean> mCurPageList;
    private List<PageBean> mNextPageList;
    /** Set by a backward turn into an unloaded chapter, so it opens on its last page. */
    private boolean mOpenAtEnd;

    private PageMode mPageMode;
    private PageStyle mPageStyle;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int mTextSize;
    private int mTitleSize;
    private int mTextInterval;
    private int mTextPara;
    private int mTitleInterval;
    private int mTitlePara;
    private final int mMarginWidth;
    private final int mTipHeight;
    private int mDisplayWidth;
    private int mDisplayHeight;
    private int mVisibleWidth;
    private int mVisibleHeight;
    private int mBattery = 100;
    /** Room left of the top title for the read-time view (px). */
    private int mTitleOffset;
    private boolean mShowReadTime = true;
    private boolean mShowInterAd;
    private final RectF mShortcutRect = new RectF();

    public PageLoader(PageView pageView) {
        mPageView = pageView;
        mContext = pageView.getContext();
        mMarginWidth = SizeUtils.dp2px(20);
        mTipHeight = SizeUtils.dp2px(32);
        BookConfig config = BookConfig.getInstance();
        mPageMode = config.getPageMode();
        mPageStyle = config.getPageStyle();
        mTextPaint.setTypeface(typefaceOf(config.getPageFont()));
        mTitlePaint.setTypeface(Typeface.create(mTextPaint.getTypeface(), Typeface.BOLD));
        mTipPaint.setTextSize(SizeUtils.dp2px(12));
        setUpTextParams(config.getFontSize());
        applyStyle();
        pageView.setPageMode(mPageMode);
    }

    /** Called by PageView when its size is known or changes. */
    final void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        mVisibleWidth = width - mMarginWidth * 2;
        mVisibleHeight = height - mTipHeight * 2;
        relayout();
    }

    // ----- chapters

    /** Opens the chapter in mChapterContent[1]: lays it out and shows its first page. */
    public void openChapter(int openMode) {
        if (!parseCurChapter()) {
            mPageView.drawCurPage();
            return;
        }
        int pos = mOpenAtEnd ? mCurPageList.size() - 1 : 0;
        mOpenAtEnd = false;
        mCurPage = mCurPageList.get(pos);
        chapterChanged();
        if (mContentLoadListener != null) {
            mContentLoadListener.loadSuccess();
        }
        mPageView.drawCurPage();
    }

    /** Lays out mChapterContent[1] as the current chapter; false while it is not loaded. */
    public boolean parseCurChapter() {
        mCurrentContent = mChapterContent[1];
        mCurPageList = mCurrentContent == null ? null : loadPages(mCurrentContent);
        return afterParse();
    }

    /** Moves one chapter forward: the current chapter becomes the previous one. */
    public boolean parseNextChapter() {
        mChapterContent[0] = mChapterContent[1];
        mChapterContent[1] = mChapterContent[2];
        mChapterContent[2] = null;
        mPrevPageList = mCurPageList;
        mCurPageList = mNextPageList;
        mNextPageList = null;
        mCurrentContent = mChapterContent[1];
        if (mCurPageList == null && mCurrentContent != null) {
            mCurPageList = loadPages(mCurrentContent);
        }
        return afterParse();
    }

    /** Moves one chapter back: the current chapter becomes the next one. */
    public boolean parsePrevChapter() {
        mChapterContent[2] = mChapterContent[1];
        mChapterContent[1] = mChapterContent[0];
        mChapterContent[0] = null;
        mNextPageList = mCurPageList;
        mCurPageList = mPrevPageList;
        mPrevPageList = null;
        mCurrentContent = mChapterContent[1];
        if (mCurPageList == null && mCurrentContent != null) {
            mCurPageList = loadPages(mCurrentContent);
        }
        return afterParse();
    }

    private boolean afterParse() {
        boolean loaded = mCurPageList != null && !mCurPageList.isEmpty();
        mStatus = loaded ? STATUS_FINISH : STATUS_LOADING;
        if (loaded) {
            mCurChapterPos = mCurrentContent.getSortId();
        } else if (mContentLoadListener != null) {
            mContentLoadListener.loadPause();
        }
        return loaded;
    }

    /** Drops the laid-out chapters and shows the loading page until the chapter comes again. */
    public void reloadChapters() {
        mPrevPageList = null;
        mCurPageList = null;
        mNextPageList = null;
        mStatus = STATUS_LOADING;
        mPageView.drawCurPage();
    }

    /** Jumps to a chapter by id; it is requested and opened on arrival. 0 means no chapter. */
    public void skipToChapter(int chapterId) {
        if (chapterId == 0) {
            return;
        }
        mChapterContent[0] = null;
        mChapterContent[1] = null;
        mChapterContent[2] = null;
        mCurrentContent = null;
        mCurPage = null;
        mOpenAtEnd = false;
        reloadChapters();
        if (mPageChangeListener != null) {
            mPageChangeListener.requestChapters(chapterId);
        }
    }

    /** Shows page pos of the current chapter (clamped to its pages). */
    public void skipToPage(int pos, boolean notify) {
        if (mCurPageList == null || mCurPageList.isEmpty()) {
            return;
        }
        pos = Math.max(0, Math.min(pos, mCurPageList.size() - 1));
        mCurPage = mCurPageList.get(pos);
        if (notify && mPageChangeListener != null) {
            mPageChangeListener.onPageChange(pos);
        }
        mPageView.drawCurPage();
    }

    public PageBean getElement(int pos) {
        if (mCurPageList == null || pos < 0 || pos >= mCurPageList.size()) {
            return null;
        }
        return mCurPageList.get(pos);
    }

    public int getPageStatus() {
        return mStatus;
    }

    private void chapterChanged() {
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCollBook == null ? mCurrentContent.getBookId() : mCollBook.getBook_id(),
                    mCurrentContent.getChapteId());
            mPageChangeListener.onPageCountChange(mCurPageList.size());
            mPageChangeListener.onPageChange(mCurPage.position);
        }
    }

    // ----- turning, used by PageView

    final boolean hasPrev() {
        if (mStatus != STATUS_FINISH || mCurPage == null) {
            return mChapterContent[0] != null;
        }
        return mCurPage.position > 0 || mCurrentContent.getLastChapte() != 0;
    }

    final boolean hasNext() {
        if (mStatus != STATUS_FINISH || mCurPage == null) {
            return mChapterContent[2] != null;
        }
        return mCurPage.position < mCurPageList.size() - 1 || mCurrentContent.getNextChapte() != 0;
    }

    /** True on the last page of the book's last chapter. */
    final boolean isBookEnd() {
        return mStatus == STATUS_FINISH && mCurPage != null && mCurPage.position == mCurPageList.size() - 1
                && mCurrentContent.getNextChapte() == 0;
    }

    /** The page a turn in direction (1 next, -1 previous) shows; null for a chapter not laid out. */
    final PageBean peek(int direction) {
        if (mStatus == STATUS_FINISH && mCurPage != null) {
            int pos = mCurPage.position + direction;
            if (pos >= 0 && pos < mCurPageList.size()) {
                return mCurPageList.get(pos);
            }
        }
        List<PageBean> list = direction > 0 ? mNextPageList : mPrevPageList;
        if (list == null || list.isEmpty()) {
            return null;
        }
        return direction > 0 ? list.get(0) : list.get(list.size() - 1);
    }

    final boolean next() {
        if (!hasNext()) {
            return false;
        }
        if (mStatus == STATUS_FINISH && mCurPage != null && mCurPage.position < mCurPageList.size() - 1) {
            mCurPage = mCurPageList.get(mCurPage.position + 1);
            if (mPageChangeListener != null) {
                mPageChangeListener.onPageChange(mCurPage.position);
            }
        } else {
            mPageView.chapterFinished();
            mOpenAtEnd = false;
            if (parseNextChapter()) {
                mCurPage = mCurPageList.get(0);
                chapterChanged();
            } else {
                mCurPage = null;
            }
        }
        mPageView.drawCurPage();
        return true;
    }

    final boolean prev() {
        if (!hasPrev()) {
            return false;
        }
        if (mStatus == STATUS_FINISH && mCurPage != null && mCurPage.position > 0) {
            mCurPage = mCurPageList.get(mCurPage.position - 1);
            if (mPageChangeListener != null) {
                mPageChangeListener.onPageChange(mCurPage.position);
            }
        } else {
            if (parsePrevChapter()) {
                mCurPage = mCurPageList.get(mCurPageList.size() - 1);
                chapterChanged();
            } else {
                mCurPage = null;
                mOpenAtEnd = true;
            }
        }
        mPageView.drawCurPage();
        return true;
    }

    // ----- settings

    public PageMode getPageMode() {
        return mPageMode;
    }

    public void setPageMode(PageMode pageMode) {
        mPageMode = pageMode;
        mPageView.setPageMode(pageMode);
        mPageView.drawCurPage();
    }

    public void setPageStyle(PageStyle pageStyle) {
        mPageStyle = pageStyle;
        BookConfig.getInstance().setPageStyle(pageStyle);
        applyStyle();
        mPageView.drawCurPage();
    }

    public void setFontFamily(ReadFont font) {
        mTextPaint.setTypeface(typefaceOf(font));
        mTitlePaint.setTypeface(Typeface.create(mTextPaint.getTypeface(), Typeface.BOLD));
        relayout();
    }

    /** Font size in dp, as BookConfig keeps it. */
    public void setFontSize(int fontSize) {
        setUpTextParams(fontSize);
        relayout();
    }

    public void updateBattery(int level) {
        mBattery = level;
        mPageView.drawCurPage();
    }

    public int getBattery() {
        return mBattery;
    }

    /** Moves the top title right by offset px to make room for the read-time view. */
    public void updateTitle(int offset, boolean refresh) {
        mTitleOffset = offset;
        mShowReadTime = true;
        if (refresh) {
            mPageView.drawCurPage();
        }
    }

    public void hideReadTimeView() {
        mShowReadTime = false;
        mTitleOffset = 0;
        mPageView.drawCurPage();
    }

    final boolean isReadTimeShown() {
        return mShowReadTime && mTitleOffset > 0;
    }

    /** Lets chapters carry an ad page in the middle from now on. */
    public void drawInterAdView() {
        if (!mShowInterAd) {
            mShowInterAd = true;
            relayout();
        }
    }

    public void drawLoading() {
        mStatus = STATUS_LOADING;
        mPageView.drawCurPage();
    }

    /**
     * Redraws the current page and the purchase view over it, laying the chapter out again (its
     * state may have changed).
     */
    public void refreshUI() {
        PurchaseView purchaseView = mPageView.findViewById(R.id.purchase_view);
        if (purchaseView != null) purchaseView.setData(mCurrentContent);
        relayout();
    }

    /** Drops the views shown over special pages (purchase, cover, ...); the next draw adds them. */
    public void removeViews() {
        mPageView.removeOverlays();
    }

    public boolean isTouchShortcut(int x, int y) {
        return shortcut != null && mShortcutRect.contains(x, y);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setOnContentLoadListener(ContentLoadListener listener) {
        mContentLoadListener = listener;
    }

    // ----- layout

    private void setUpTextParams(int fontSizeDp) {
        float lineSpace = BookConfig.getInstance().getLineSpace();
        mTextSize = SizeUtils.dp2px(fontSizeDp);
        mTitleSize = mTextSize + SizeUtils.dp2px(4);
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);
        mTextInterval = (int) (mTextSize * lineSpace);
        mTitleInterval = (int) (mTitleSize * lineSpace / 2);
        mTextPara = mTextSize;
        mTitlePara = mTitleSize;
    }

    private void applyStyle() {
        mTextPaint.setColor(mPageStyle.getFontColor());
        mTitlePaint.setColor(mPageStyle.getFontColor());
        mTipPaint.setColor(mPageStyle.getFontDisableColor());
    }

    private Typeface typefaceOf(ReadFont font) {
        int id;
        switch (font) {
            case LibreBaskerville:
                id = R.font.libre_baskerville;
                break;
            case Roboto:
                id = R.font.roboto_regular;
                break;
            default:
                id = R.font.source_sans_pro;
                break;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(mContext, id);
            return typeface == null ? Typeface.SERIF : typeface;
        } catch (RuntimeException e) {
            return Typeface.SERIF;
        }
    }

    /** Lays the loaded chapters out again and keeps the reader on the same part of the text. */
    private void relayout() {
        if (mVisibleWidth <= 0) {
            return;
        }
        mPrevPageList = mChapterContent[0] == null ? null : loadPages(mChapterContent[0]);
        mNextPageList = mChapterContent[2] == null ? null : loadPages(mChapterContent[2]);
        if (mCurrentContent != null && mCurPageList != null) {
            float part = mCurPage == null || mCurPage.totalPage == 0 ? 0 : (float) mCurPage.position / mCurPage.totalPage;
            mCurPageList = loadPages(mCurrentContent);
            mCurPage = mCurPageList.get(Math.min(mCurPageList.size() - 1, (int) (part * mCurPageList.size())));
            if (mPageChangeListener != null) {
                mPageChangeListener.onPageCountChange(mCurPageList.size());
                mPageChangeListener.onPageChange(mCurPage.position);
            }
        }
        mPageView.drawCurPage();
    }

    private int textLineHeight() {
        return mTextSize + mTextInterval;
    }

    private int titleLineHeight() {
        return mTitleSize + mTitleInterval;
    }

    /**
     * Splits a chapter into pages. The first chapter of a book opens with a cover page; a preview
     * (locked) chapter keeps its first page, which carries the purchase view; a readable chapter
     * ends with the page for gifts and comments and, once enabled, has an ad page in the middle.
     * A line ending with '\n' closes its paragraph.
     */
    final List<PageBean> loadPages(ChapterContenBean chapter) {
        if (mVisibleWidth <= 0 || mVisibleHeight <= 0) {
            // Not measured yet: one empty page stands in until prepareDisplay lays it out.
            List<PageBean> single = new ArrayList<>();
            single.add(page(chapter, PageBean.VALUE_STRING_NORMAL_TYPE, new ArrayList<>(), 0));
            single.get(0).totalPage = 1;
            return single;
        }
        List<PageBean> text = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        int titleLines = 0;
        float room = mVisibleHeight;
        if (chapter.getChapteName() != null) {
            for (String line : breakLines(chapter.getChapteName(), mTitlePaint)) {
                lines.add(line);
                titleLines++;
                room -= titleLineHeight();
            }
            room -= mTitlePara;
        }
        String content = chapter.getContent() == null ? "" : chapter.getContent();
        for (String paragraph : content.replace("\\n", "\n").split("\n")) {
            paragraph = paragraph.trim();
            if (paragraph.isEmpty()) {
                continue;
            }
            List<String> paragraphLines = breakLines(paragraph, mTextPaint);
            for (int i = 0; i < paragraphLines.size(); i++) {
                if (room < textLineHeight() && !lines.isEmpty()) {
                    text.add(page(chapter, PageBean.VALUE_STRING_NORMAL_TYPE, lines, titleLines));
                    lines = new ArrayList<>();
                    titleLines = 0;
                    room = mVisibleHeight;
                }
                boolean last = i == paragraphLines.size() - 1;
                lines.add(last ? paragraphLines.get(i) + "\n" : paragraphLines.get(i));
                room -= textLineHeight() + (last ? mTextPara - mTextInterval : 0);
            }
        }
        if (!lines.isEmpty()) {
            text.add(page(chapter, PageBean.VALUE_STRING_NORMAL_TYPE, lines, titleLines));
        }

        List<PageBean> pages = new ArrayList<>();
        if (chapter.getLastChapte() == 0) {
            pages.add(page(chapter, PageBean.VALUE_STRING_COVER_TYPE, new ArrayList<>(), 0));
        }
        if (chapter.isPreview()) {
            PageBean purchase = text.isEmpty() ? page(chapter, PageBean.VALUE_STRING_PURCHASE_TYPE, new ArrayList<>(), 0) : text.get(0);
            purchase.setPageType(PageBean.VALUE_STRING_PURCHASE_TYPE);
            pages.add(purchase);
        } else {
            pages.addAll(text);
            if (mShowInterAd && text.size() > 1) {
                pages.add(pages.size() - text.size() / 2,
                        page(chapter, PageBean.VALUE_STRING_PAGE_AD_TYPE, new ArrayList<>(), 0));
            }
            pages.add(page(chapter, PageBean.VALUE_STRING_PAGE_END_TYPE, new ArrayList<>(), 0));
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).position = i;
            pages.get(i).totalPage = pages.size();
        }
        pages.get(pages.size() - 1).setLastPage(true);
        return pages;
    }

    private PageBean page(ChapterContenBean chapter, String type, List<String> lines, int titleLines) {
        PageBean page = new PageBean();
        page.chapterID = chapter.getChapteId();
        page.title = chapter.getChapteName();
        page.lines = lines;
        page.titleLines = titleLines;
        page.pageType = type;
        return page;
    }

    /** Breaks text into lines that fit the page width, at spaces where the line has one. */
    private List<String> breakLines(String text, Paint paint) {
        List<String> lines = new ArrayList<>();
        while (!text.isEmpty()) {
            int count = Math.max(1, paint.breakText(text, true, mVisibleWidth, null));
            if (count < text.length()) {
                int space = text.lastIndexOf(' ', count);
                if (space > 0) {
                    count = space + 1;
                }
            }
            lines.add(text.substring(0, count).trim());
            text = text.substring(count).trim();
        }
        return lines;
    }

    // ----- drawing

    /** Draws page (or, for null, the loading page) into bitmap. */
    final void drawPage(Bitmap bitmap, PageBean page) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mPageStyle.getBgColor());
        float tipBaseline = mTipHeight / 2f - (mTipPaint.ascent() + mTipPaint.descent()) / 2;
        if (page == null || mStatus != STATUS_FINISH) {
            mShortcutRect.setEmpty();
            String loading = mContext.getString(R.string.text_loadMore1);
            canvas.drawText(loading, (mDisplayWidth - mTipPaint.measureText(loading)) / 2, mDisplayHeight / 2f, mTipPaint);
            return;
        }
        if (page.title != null) {
            canvas.drawText(page.title, mMarginWidth + mTitleOffset, tipBaseline, mTipPaint);
        }
        String number = (page.position + 1) + "/" + page.totalPage;
        float bottom = mDisplayHeight - mTipHeight + tipBaseline;
        canvas.drawText(number, mMarginWidth, bottom, mTipPaint);
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()) + "  " + mBattery + "%";
        canvas.drawText(time, mDisplayWidth - mMarginWidth - mTipPaint.measureText(time), bottom, mTipPaint);

        float y = mTipHeight;
        List<String> lines = page.lines == null ? new ArrayList<>() : page.lines;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (i < page.titleLines) {
                y += mTitleSize;
                canvas.drawText(line, mMarginWidth, y, mTitlePaint);
                y += mTitleInterval + (i == page.titleLines - 1 ? mTitlePara : 0);
            } else {
                y += mTextSize;
                boolean paragraphEnd = line.endsWith("\n");
                canvas.drawText(paragraphEnd ? line.substring(0, line.length() - 1) : line, mMarginWidth, y, mTextPaint);
                y += mTextInterval + (paragraphEnd ? mTextPara - mTextInterval : 0);
            }
        }
        mShortcutRect.setEmpty();
        if (shortcut != null && PageBean.VALUE_STRING_NORMAL_TYPE.equals(page.pageType)) {
            float left = mDisplayWidth - shortcut.getWidth() - SizeUtils.dp2px(8);
            float top = mDisplayHeight * 0.7f;
            canvas.drawBitmap(shortcut, left, top, mBitmapPaint);
            mShortcutRect.set(left, top, left + shortcut.getWidth(), top + shortcut.getHeight());
        }
    }

    /** The current page's content for PageView; null while loading. */
    final PageBean currentPage() {
        return mStatus == STATUS_FINISH ? mCurPage : null;
    }

    /** Reports what the reader shows. */
    public abstract static class OnPageChangeListener {
        public abstract void onChapterChange(int bookId, int chapterId);

        public abstract void onPageChange(int pos);

        public abstract void onPageCountChange(int count);

        /** The chapter with this id is needed. */
        public abstract void requestChapters(int chapterId);
    }
}
