/*
 * Extends PageLoader so that parsing chapters also asks the page-change listener to fetch chapter
 * data when the loader is in status 1 or the current chapter is a preview. Requests go through
 * requestChapters, which sets status 1 before calling the listener.
 */
package com.melmelor.lereader.wiget.read;

/**
 * 网络页面加载器
 */
public class NetPageLoader extends PageLoader {
    public NetPageLoader(PageView pageView) {
        super(pageView);
    }

    /**
     * Does nothing without a listener, so the status is left unchanged as well.
     */
    private void loadCurrentChapter(int chapterId) {
        if (mPageChangeListener != null){
            //请求获取数据
            requestChapters(chapterId);
        }
    }

    private void requestChapters(int chapterId) {
        // status 1 while chapters are being requested
        mStatus = 1;
        if (mPageChangeListener != null) {
            mPageChangeListener.requestChapters(chapterId);
        }
    }

    @Override
    public boolean parseCurChapter() {
        boolean isUpdate = super.parseCurChapter();
        if (mStatus == 1){
            if (mChapterContent[1] != null)
                loadCurrentChapter(mChapterContent[1].getChapteId());
        }
        return isUpdate;
    }

    @Override
    public boolean parseNextChapter() {
        boolean isUpdate = super.parseNextChapter();
        try {
            // Any exception here, for example from an empty chapter slot, is swallowed so page
            // turning still returns the parse result.
            if (mStatus == 1||mChapterContent[1].isPreview()) {
                loadCurrentChapter(
                        mChapterContent[0].getNextChapte());
            }
        }catch (Exception e){
            // missing chapter data is ignored
        }
        return isUpdate;
    }

    @Override
    public boolean parsePrevChapter() {
        boolean isUpdate = super.parsePrevChapter();
        try {
            if (mStatus == 1||mChapterContent[1].isPreview()) {
                loadCurrentChapter(
                        mChapterContent[2].getLastChapte());
            }
        }catch (Exception e){
            // missing chapter data is ignored
        }
        return isUpdate;
    }

    /**
     * 重新加载章节
     */
    @Override
    public void reloadChapters() {
        super.reloadChapters();
        if (mCurrentContent == null) {
            return;
        }
        // Unlike loadCurrentChapter, this path sets status 1 even when no listener is set.
        requestChapters(mCurrentContent.getChapteId());
    }
}
