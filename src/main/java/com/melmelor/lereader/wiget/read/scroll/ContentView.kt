/*
 * Lays out chapter text as page entries in a vertical RecyclerView and keeps the reader's place,
 * page counter and neighbouring chapters in step while the user scrolls. A host hands in chapters
 * through setData. loadPageData then decides whether the chapter goes before, after or instead of
 * what is loaded. insertPage splices the pages built by parseAndLoadPages into pages and
 * chapterBeans. Loading placeholders at either end raise requestChapterEvent for the next fetch.
 * Pagination needs mWith, mHeight and mBoundaryBottom from onSizeChanged, so a chapter set before
 * the first size change is parsed there instead. The scroll, fling and touch listeners share flags
 * such as inBlocking and scrollOrientation to snap pages into place.
 */
package com.melmelor.lereader.wiget.read.scroll

import com.melmelor.lereader.util.StringUtils
import app.format.onItemVisibilityChange
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melmelor.lereader.App
import com.melmelor.lereader.R
import com.melmelor.lereader.bean.User
import com.melmelor.lereader.databinding.ViewContentBinding
import com.melmelor.lereader.ui.activity.ReadActivity
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.bus.SingleLiveEvent
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.melmelor.lereader.wiget.read.BookConfig
import com.melmelor.lereader.wiget.read.PageEndView
import com.melmelor.lereader.wiget.read.PageMode
import com.melmelor.lereader.wiget.read.PurchaseView
import com.melmelor.lereader.wiget.read.ReadCoverView
import com.melmelor.lereader.wiget.read.ReadEndingView
import com.melmelor.lereader.wiget.read.ReadFont
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Results leave the view through the SingleLiveEvent fields and the UpdateUiListener callbacks.
 * The cover, error, purchase, gift and ad pages take their views from the ReaderViewListener set
 * with setReadViewListener.
 */
class ContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child. It is
     * declared before the init block, so binding.recyclerView already exists when initRv runs.
     */
    val binding: ViewContentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_content,
        this,
        true
    )

    // 创建滚动监听器
    private val scrollListener by lazy {
        ScrollListener()
    }

    // 创建惯性滑动监听器
    private val flingListener by lazy {
        MyFlingListener()
    }

    // 创建触摸监听器
    private val touchListener by lazy {
        MyTouchListener()
    }

    /**
     * Both paints are configured in initPaint and later by setUpTextParams and setPaintFont. The
     * fontMetrics of these paints set the line heights in parseAndLoadPages and the boundary in
     * onSizeChanged.
     */
    private val mTextPaint: TextPaint by lazy {
        TextPaint()
    }
    private val mTitlePaint: TextPaint by lazy {
        TextPaint()
    }

    var list: List<DataBeans> = ArrayList()
    private var mChapter: ChapterDataBean = ChapterDataBean()

    /**
     * hideSystemBar is raised whenever the list starts dragging or settling. touchCenterEvent is
     * raised on a tap without movement inside mCenterRect.
     */
    val hideSystemBar = SingleLiveEvent<Any>()
    val touchCenterEvent = SingleLiveEvent<Any>()
    /**
     * Carries the id of the chapter to fetch. The id comes from a visible placeholder's chapterId,
     * or from the next_chapte or last_chapte of the outermost loaded chapter.
     */
    val requestChapterEvent = SingleLiveEvent<Int>()

    /**
     * Besides notifying observers, the value of this event is read back as the current chapter by
     * updateChapter, changeFontSize, changeTextColor, setFont and skipToPage.
     */
    val updateCurrentChapterEvent = SingleLiveEvent<ChapterDataBean>()

    /**
     * Holds the visible page index and the highest index of its chapter. Its pagePos is copied
     * into chapterProgress before a relayout, so the reader lands on the same page index again.
     */
    val updateSeekBarEvent = SingleLiveEvent<PageSeekData>()

    /**
     * Raised on ACTION_UP after an upward swipe at the very bottom of the last loaded chapter when
     * that chapter has no next chapter.
     */
    val toEndPageEvent = SingleLiveEvent<Any>()

    val updateProgress = SingleLiveEvent<Int>()

    // 预加载上一章/下一章
    val lastPreloadChapter = SingleLiveEvent<Int>()
    val nextPreloadChapter = SingleLiveEvent<Int>()

    /**
     * isMove and isDownMove are written by MyTouchListener on every gesture and can also be set
     * from outside.
     */
    private var isMove: Boolean = false

    private var isDownMove: Boolean = false
    /**
     * inScrolling is true while the list is dragging or settling. It keeps a tap that stops a
     * scroll from counting as a centre tap.
     */
    private var inScrolling: Boolean = false
    private var inFling: Boolean = false
    /**
     * Set when onScrolled starts a corrective smoothScrollBy. It is cleared on the next idle state
     * or ACTION_DOWN. While it is set, onScrolled does nothing and the touch listener consumes
     * MOVE and UP.
     */
    private var inBlocking: Boolean = false     // 是否正在调整中
    private var inLastPage: Boolean = false
    private var inFirstPage: Boolean = false
    private var showInterAdView: Boolean = false
    private var isSkipRequest: Boolean = false

    /**
     * mHeight is the full view height, used as the pageHeight of placeholder, error, empty, cover
     * and purchase pages. mWith is the text width, the view width minus 20dp on each side.
     */
    private var mHeight: Int = 0
    private var mWith: Int = 0

    /**
     * Assigned only in onSizeChanged; the touch listener reads it on ACTION_UP.
     */
    private lateinit var mCenterRect: RectF

    /**
     * Paragraph and line spacing in pixels, all recomputed together by setUpTextParams.
     */
    private var mTitlePara: Int = 0
    private var mTextPara: Int = 0
    private var mTextSize: Int = 0
    private var mTitleSize: Int = 0
    private var mTitleInterval: Int = 0
    private var mTextInterval: Int = 0
    private var mBoundaryBottom: Int = 0        // 绘制文字底部临界值

    /**
     * Loaded chapters in reading order, kept parallel to the runs of pages that share their
     * chapte_id. The first entry's last_chapte and the last entry's next_chapte decide placement
     * in loadPageData and the ids of new placeholders.
     */
    val chapterBeans: MutableList<ChapterDataBean> = mutableListOf()
    /**
     * The flat page list the adapter was built with. Every mutation here has to be followed by a
     * matching notify call on recyclerAdapter.
     */
    private val pages: MutableList<ChapterPagesBean> = mutableListOf()
    private val recyclerAdapter: RecyclerViewAdapter = RecyclerViewAdapter(pages)
    private lateinit var orientationHelper: OrientationHelper

    /**
     * The dy of the last onScrolled call. A positive value means content moved up toward later
     * pages. Its sign picks the snap direction in snapToTargetExistingView.
     */
    private var scrollOrientation: Int = 0
    private var rvScrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    private var mReaderViewListener: ReaderViewListener? = null
    private var mLoadDataListener: LoadDataListener? = null
    private var updateUiListener: UpdateUiListener? = null

    /**
     * Used before the listener's factory methods when non-null; see getErrorView and the other
     * getters below.
     */
    private var coverView: ReadCoverView? = null
    private var retryView: View? = null
    private var pageEndView: PageEndView? = null
    private var interAdView: View? = null
    private var purchaseView: PurchaseView? = null
    private var endingView: ReadEndingView? = null

    private var currentFont: ReadFont? = null
    private var currentSize: Int? = null

    /**
     * Where the current gesture started. A value of 0,0 means no start was recorded, so
     * ACTION_MOVE treats the event as a fresh start.
     */
    private var mStartX: Int = 0
    private var mStartY: Int = 0

    /**
     * True from construction until loadMoreData handles its first edge case. That first pass only
     * adds placeholders and returns without requesting a chapter.
     */
    private var isFirstIn: Boolean = false
    private var isVipBook: Boolean = false
    /**
     * Set when loadMoreData raises requestChapterEvent so the same edge does not request twice. It
     * is cleared only in setData, when a chapter arrives.
     */
    private var isRequest: Boolean = false
    /**
     * Page index within a chapter to land on after a Pages_Clear rebuild or skipToChapter; 0 means
     * the chapter's first page.
     */
    private var chapterProgress: Int = 0
    private var firstPos: Int = 0

    /**
     * Property initializers and this block run in declaration order, so pages, recyclerAdapter and
     * binding are ready before initRv uses them.
     */
    init {
        initPaint()
        initRv()
        isFirstIn = true
    }

    /**
     * 配置画笔
     *
     */
    private fun initPaint() {
        // Text and title start black; changeTextColor later overrides both paints together.
        mTextPaint.color = Color.parseColor("#000000")
        mTextPaint.isAntiAlias = true
        mTitlePaint.color = Color.parseColor("#000000")
        // FILL_AND_STROKE draws the outline as well as the fill, so title glyphs look heavier than
        // body text.
        mTitlePaint.style = Paint.Style.FILL_AND_STROKE
        mTitlePaint.isAntiAlias = true

        // BookConfig's fontSize is treated as dp and converted to pixels before the spacing values
        // are derived from it.
        setUpTextParams(SizeUtils.dp2px(BookConfig.getInstance().fontSize))
        setPaintFont(BookConfig.getInstance().pageFont)

        // Records the settings just applied, so callers can compare them with getCurrentFont and
        // getCurrentSize.
        currentFont = BookConfig.getInstance().pageFont
        currentSize = BookConfig.getInstance().fontSize

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRv() {

        // A plain anonymous LinearLayoutManager, vertical by default. loadMoreData, insertPage and
        // the touch listener cast it back to LinearLayoutManager to find visible positions.
        val layoutManager = object : LinearLayoutManager(binding.recyclerView.context) {}
        binding.recyclerView.layoutManager = layoutManager
        // Caps fling speed at 5000 px/s through reflection; see setMaxFlingVelocity.
        setMaxFlingVelocity(binding.recyclerView, 5000)

        // The helper is passed to snapToTargetExistingView on each idle state that follows a user
        // scroll.
        orientationHelper =
            OrientationHelper.createVerticalHelper(layoutManager)

        binding.recyclerView.adapter = recyclerAdapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // MyFlingListener only records inFling and returns false, so RecyclerView still performs
        // its own fling.
        binding.recyclerView.onFlingListener = flingListener
        binding.recyclerView.setOnTouchListener(touchListener)

        // The callback receives an item position and a visibility flag. On each newly visible page
        // it drives the chapter title, the page counter, the seek bar and the preloading of
        // neighbouring chapters.
        onItemVisibilityChange(binding.recyclerView, 0.6f) { _, position, isVisible ->
            // isVisible 变量告诉你当前项是否在屏幕可见范围内

            if (isVisible == true) {
                // 滑动到尾页的时候更新尾页的进度记录
                if (chapterBeans.isNotEmpty() && pages.isNotEmpty()) {
                    // A position of -1 or one past the end of pages is skipped, so a stale
                    // position after pages were cleared is ignored.
                    if (position != -1) {
                        if (position!! < pages.size) {
                            val chapterId = pages[position].chapterId
                            // The lookup returns null for a placeholder whose chapter is not
                            // loaded yet. The listener still receives the null, while the event is
                            // only updated with a real chapter.
                            val chapter = chapterBeans.find { it.chapte_id == chapterId }

                            updateUiListener?.updateCurrentChapter(chapter)
                            chapter?.let {
                                updateCurrentChapterEvent.value = chapter
                            }
                            Log.d("当前章节", "updatePagePosition: 目前章节是啥 : ${chapter?.chapte_name}")

                            val page = pages[position]
                            // A purchase page (type 5) always shows as 1/1 even though the
                            // chapter's totalPageSize may count more pages.
                            val total = if (page.pageType == 5) 1 else page.totalPageSize
                            Log.d("当前章节 更新页码2", "page: ${page.pageType}")
                            // Example: pagePos 2 of totalPageSize 10 shows "3/10", and the seek
                            // bar gets position 2 with maximum 9.
                            val text = "${(page.pagePos + 1)}/$total"
                            val seekData = PageSeekData(
                                page.pagePos,
                                if (total > 0) total - 1 else 0
                            )
                            updateUiListener?.updateCurrentPage(text)
                            updateSeekBarEvent.value = seekData
                            Log.d("当前章节 页码更新3", "page: ${seekData.pagePos} / $total")

                            // A chapterId of -1 marks the placeholder created before any chapter
                            // is known, so there is nothing to request or preload.
                            if (chapterId == -1) return@onItemVisibilityChange

                            // A visible loading placeholder requests its own chapter here, without
                            // checking isRequest.
                            if (pages[position].pageType == 2) {
                                requestChapterEvent.value = chapterId
                            }

                            // The preload steps below need the chapter's neighbour ids, so they
                            // only run for a loaded chapter.
                            chapter ?: return@onItemVisibilityChange

                            when (pages[position].pageType) {
                                // 显示第一页 预加载上一章
                                1 -> {
                                    lastPreloadChapter.value = chapter.last_chapte
                                }

                                // 显示尾页
                                6 -> {

                                    // Reaching the end page preloads the next chapter. For a VIP
                                    // book, if the user should see the top-up offer, it also
                                    // records a VIP display with the tracking service.
                                    nextPreloadChapter.value = chapter.next_chapte

                                    if (User.userShowVipTopup() && isVipBook) {
                                        TrackerServices.getInstance().displayVip(
                                            ReadActivity::class.java,
                                            HashMap()
                                        )
                                    }

                                }
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Rebuilds the current chapter with Pages_Clear, which drops every other loaded chapter. It
     * lands on the page stored in chapterProgress, which this method does not refresh.
     */
    fun updateChapter() {
        updateCurrentChapterEvent.value?.let { data ->
            mChapter = data
            updateUiListener?.updateCurrentChapter(data)
            updateCurrentChapterEvent.value = data

            insertPage(Pages_Clear, data)
        }
    }

    /**
     * Returns null when no ReaderViewListener is set. Otherwise it returns the stored retryView if
     * non-null, else a view from the listener. The four getters below follow the same rule.
     */
    private fun getErrorView(): View? {
        return mReaderViewListener?.let {
            retryView ?: it.getRetryView()
        }
    }

    private fun getCoverView(): View? {
        return mReaderViewListener?.let {
            coverView ?: it.getCoverView()
        }
    }

    private fun getGiftAndCommentView(): View? {
        return mReaderViewListener?.let {
            pageEndView ?: it.giftView()
        }
    }

    private fun getInterAdView(): View? {
        return mReaderViewListener?.let {
            interAdView ?: it.getInterAdView()
        }
    }

    private fun getPurchaseView(): View? {
        return mReaderViewListener?.let {
            purchaseView ?: it.getPurchaseView()
        }
    }

    /**
     * 插入页码
     * @param insertIndex 0 插入队首; 1 插入队尾; 2 覆盖全部数据;
     */
    private fun insertPage(insertIndex: Int, chapter: ChapterDataBean) {
        // Pages are parsed with the current paints and sizes. A chapter whose parse yields no
        // pages leaves pages, chapterBeans and the events untouched.
        val chapterPages: MutableList<ChapterPagesBean> = parseAndLoadPages(chapter)

        if (chapterPages.isNotEmpty()) {
            updateCurrentChapterEvent.value = chapter

            when (insertIndex) {
                Pages_Insert_First -> {
                    chapterBeans.add(0, chapter)
                    pages.addAll(0, chapterPages)
                }

                Pages_Insert_Last -> {
                    chapterBeans.add(chapter)
                    pages.addAll(chapterPages)
                }

                Pages_Clear -> {
                    chapterBeans.clear()
                    chapterBeans.add(chapter)

                    pages.clear()
                    pages.addAll(chapterPages)
                }
            }
            // Prepending shifts every existing position, so the adapter notification must match
            // what the user sees.
            if (insertIndex == Pages_Insert_First) {

                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // True only when item 0 is the first visible item and its top sits exactly at 0,
                // meaning the list is pinned to the top edge.
                val isNotScrolledToTop = layoutManager.findFirstVisibleItemPosition() == 0 && binding.recyclerView.getChildAt(0) != null && binding.recyclerView.getChildAt(0)!!.top == 0
                val canScrollUpwards = binding.recyclerView.canScrollVertically(-1)

                // 处于头部 且不能向上滑动
                if (isNotScrolledToTop && !canScrollUpwards) {

                    // 更新视图
                    recyclerAdapter.notifyDataSetChanged()

                    // 滚动到新插入章节的最后一页
                    binding.recyclerView.scrollToPosition(chapterPages.size - 1)
                }else{
                    // 在队首插入解析的章节
                    recyclerAdapter.notifyItemRangeInserted(0, chapterPages.size)
                }
            } else {
                recyclerAdapter.notifyDataSetChanged()

                // Only a full rebuild repositions the list. An append leaves the scroll where it
                // is.
                if (insertIndex == Pages_Clear) {
                    // If chapterProgress is beyond the chapter's pages it is clamped to the last
                    // one. Example: progress 7 in a 5-page chapter lands on pagePos 4. If progress
                    // is 0, the chapter's first page is used.
                    val targetPosition = if (chapterProgress == 0) {
                        pages.indexOfFirst { it.chapterId == chapter.chapte_id }
                    } else {
                        val targetPages = pages.filter { it.chapterId == chapter.chapte_id }
                        if (targetPages.isNotEmpty()) {
                            val pagePos =
                                if (chapterProgress >= targetPages.size)
                                    targetPages.size - 1
                                else
                                    chapterProgress

                            pages.indexOfFirst {
                                it.chapterId == chapter.chapte_id
                                        && it.pagePos == pagePos
                            }
                        } else {
                            pages.indexOfFirst {
                                it.chapterId == chapter.chapte_id
                                        && it.pagePos == 0
                            }
                        }
                    }

                    binding.recyclerView.scrollToPosition(targetPosition)
                }
            }

            // The counter is refreshed after a second so the layout has settled after the notify
            // and scroll calls.
            binding.recyclerView.postDelayed({
                updatePagePosition(binding.recyclerView)
            }, 1000)
        }
    }

    /**
     * 加载页
     *
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadPageData() {

        // Without a neighbour match the chapter replaces everything. Example: if chapters 10 to 12
        // are loaded and chapter 10's last_chapte is 9, an arriving chapter 9 is prepended.
        var insertIndex: Int = Pages_Clear
        val chapter = mChapter

        if (chapterBeans.isNotEmpty()) {
            val firstChapter = chapterBeans.first()
            val lastChapter = chapterBeans.last()

            // 当前插入的是第一个章节
            if (firstChapter.last_chapte == chapter.chapte_id) {
                insertIndex = Pages_Insert_First
            }// 当前插入的是最后一个章节
            else if (lastChapter.next_chapte == chapter.chapte_id) {
                insertIndex = Pages_Insert_Last
            }
        }

        // 加载选到的章节
        insertPage(insertIndex, chapter)
    }


    /**
     * 创建上一章LoadingPage页
     */
    private fun createLastLoadingPage(): Boolean {
        // 防止空指针
        if (chapterBeans.isEmpty()) return false
        // 没有上一章
        if (chapterBeans.first().last_chapte == 0) return false

        // The placeholder carries the previous chapter's id, so a visible placeholder or
        // loadMoreData can request that chapter. pages changes at once, while the adapter is only
        // told on the next frame through post.
        pages.addAll(0, createLoadingPage(chapterBeans.first().last_chapte))

        binding.recyclerView.post {
            recyclerAdapter.notifyItemInserted(0)
        }

        return true
    }

    /**
     * 创建LoadingPage页
     */
    private fun createLoadingPage(chapterId: Int? = -1): MutableList<ChapterPagesBean> {
        // A placeholder is one full-height page of type 2. A null chapterId also becomes -1, the
        // marker changeLoading and the visibility callback treat as "no chapter yet".
        val chapterPages = mutableListOf<ChapterPagesBean>()

        val loadingPage = ChapterPagesBean().apply {
            this.chapterId = chapterId ?: -1
            pageType = 2
            pageHeight = mHeight
            pagePos = 0
            totalPageSize = 1
        }

        chapterPages.add(loadingPage)
        return chapterPages
    }

    /**
     * 创建下一章LoadingPage页
     */
    private fun createNextLoadingPage(): Boolean {
        // 防止空指针
        if (chapterBeans.isEmpty()) return false
        // 没有下一章
        if (chapterBeans.last().next_chapte == 0) return false

        // Same as createLastLoadingPage but appended, using the last chapter's next_chapte. It
        // returns false when there is no next chapter.
        pages.addAll(createLoadingPage(chapterBeans.last().next_chapte))

        binding.recyclerView.post {
            recyclerAdapter.notifyItemInserted(pages.size - 1)
        }

        return true
    }

    /**
     * 移除加载中页面
     */
    private fun changeLoading() {

        // Called from setData before the new chapter's pages are inserted, so the placeholder for
        // that chapter disappears first.
        if (pages.isNotEmpty()) {

            // The lone -1 placeholder added by onSizeChanged or setSkipRequestData is removed
            // regardless of which chapter arrived.
            if (pages.size == 1 && pages.first().pageType == 2 && pages.first().chapterId == -1) {
                val removedIndex = pages.size - 1
                pages.removeAt(removedIndex)
                recyclerAdapter.notifyItemRemoved(removedIndex)
                return
            }

            // Only the first placeholder whose chapterId matches mChapter is removed; a
            // placeholder at the other end stays.
            val index = pages.indexOfFirst {
                it.pageType == 2
                        && it.chapterId == mChapter.chapte_id
            }

            if (index != -1) {
                pages.removeAt(index)
                recyclerAdapter.notifyItemRemoved(index)
            }
        }
    }

    /**
     * 生成加载失败章节
     */
    private fun createErrorPage(chapter: ChapterDataBean): MutableList<ChapterPagesBean> {

        // 加载失败 每页高度是屏幕高度
        val chapterPages = mutableListOf<ChapterPagesBean>()

        // A chapter with status 0 becomes one full-height page of type 3 showing the retry view.
        val loadingPage = ChapterPagesBean().apply {
            chapterId = chapter.chapte_id
            title = chapter.chapte_name
            pageType = 3
            pageHeight = mHeight
            pagePos = 0
            totalPageSize = 1

            // 加载失败
            showView = getErrorView()
        }

        chapterPages.add(loadingPage)
        return chapterPages
    }

    /**
     * 生成空章节
     */
    private fun createEmptyPage(chapter: ChapterDataBean): MutableList<ChapterPagesBean> {

        // 空页 每页高度是屏幕高度
        val chapterPages = mutableListOf<ChapterPagesBean>()

        // A chapter with empty content becomes one full-height page of type 7 with no custom view.
        val loadingPage = ChapterPagesBean().apply {
            chapterId = chapter.chapte_id
            title = chapter.chapte_name
            pageType = 7
            pageHeight = mHeight
            pagePos = 0
            totalPageSize = 1
        }

        chapterPages.add(loadingPage)
        return chapterPages
    }

    /**
     * 解析并组装每页
     */
    private fun parseAndLoadPages(chapter: ChapterDataBean): MutableList<ChapterPagesBean> {
        // The status check comes first, so a failed chapter shows the error page even if it has
        // content.
        if (chapter.status == 0) return createErrorPage(chapter)
        if (chapter.content.isEmpty()) return createEmptyPage(chapter)

        val chapterPages = mutableListOf<ChapterPagesBean>()

        // 第一章生成封面页
        if (chapter.last_chapte == 0) {
            chapterPages.add(
                ChapterPagesBean().apply {
                    chapterId = chapter.chapte_id
                    title = chapter.chapte_name
                    pageType = 4
                    pageHeight = mHeight

                    // 生成书籍封面页
                    showView = getCoverView()
                }
            )
        }

        // Read once per parse; it decides whether the end page gets the extra 93dp.
        val payVipTopup = User.userShowVipTopup()

        // 每行高度 Line height
        val mLineHeight = mTextInterval - mTextPaint.fontMetrics.ascent
        val mLineExtraHeight = mTextPara - mTextPaint.fontMetrics.ascent
        val mLineTitleHeight = mTitleInterval - mTitlePaint.fontMetrics.ascent
        val mLineTitleExtraHeight = mTitlePara - mTitlePaint.fontMetrics.ascent
        var line = mutableListOf<String>()

        // A trailing newline is added so the title loop ends on the newline as its last chunk.
        var content = chapter.chapte_name + "\n"
        val text = chapter.content
        var height = 0f

        // 标题
        var chapterTitle = true
        // The regex is backslash-backslash-n, which matches a literal backslash followed by n.
        // Paragraphs are therefore split on that two-character escape in the content, not on real
        // newline characters.
        val titleArray = text.split("\\\\n".toRegex())

        var j = 0
        var titleLines = 0

        // The first pass lays out the title. Each later pass lays out one paragraph, so all text
        // goes through the same line breaking.
        while (chapterTitle || j < titleArray.size) {

            if (chapterTitle) {

                // The title starts 16dp down plus one title paragraph spacing.
                height += SizeUtils.dp2px(16f) + mLineTitleExtraHeight

                while (content.isNotEmpty()) {
                    // breakText returns how many leading characters fit in mWith. The loop then
                    // backs up to the last space or newline so words are not split.
                    val sIndex =
                        mTitlePaint.breakText(content, true, mWith.toFloat(), null)
                    Log.d("测试Recycle", "parseAndLoadPages111: $sIndex  $mWith")


                    // If no space or newline is found before index reaches 0, the full breakText
                    // count is used, cutting mid-word. Example: "Chapter One\n" fits entirely, so
                    // its last character is already a newline and index stays at 12.
                    var index = sIndex
                    // 找到最后一个空格或换行符的位置
                    while (content[index - 1] != ' ' && content[index - 1] != '\n') {
                        index--
                        if (index == 0) {
                            // 如果未找到合适的分隔点，则使用 sIndex 的值
                            index = sIndex
                            break
                        }
                    }
                    var sentence = content.substring(0, index)

                    // Every chunk is counted in titleLines, including a chunk that is only the
                    // trailing newline.
                    titleLines++

                    if (sentence != "\n") {
                        // A punctuation mark right after the break is pulled onto this line, so a
                        // line can end up one character wider than mWith.
                        if (index < content.length && StringUtils.isPunctuation(content[index])) {
                            sentence = content.substring(0, index + 1)
                            index++
                        }
                        // plus base line spacing between two lines
                        height += mLineTitleHeight
                        line.add(sentence)
                    }

                    // 裁剪掉已排版的文字
                    content = content.substring(index)
                }

                // Swaps the spacing added after the last title line for the larger title paragraph
                // spacing.
                height += mLineTitleExtraHeight - mLineTitleHeight
                chapterTitle = false
            } else {
                content = (titleArray[j])
                j++

                // 如果不为空才进行排版
                if (content != "") {
                    // Each paragraph gets a newline so its last chunk ends at a break point.
                    content = content + "\n"
                    while (content.isNotEmpty()) {
                        // 不超出底部临界值
                        if (height < mBoundaryBottom) {

                            // 设置画笔的字间距
                            mTextPaint.letterSpacing = 0f
                            val index =
                                mTextPaint.breakText(content, true, mWith.toFloat(), null)
                            Log.d("测试Recycle", "parseAndLoadPages222: $index")


                            var splitIndex = index
                            // 找到最后一个空格或换行符的位置
                            while (content[splitIndex - 1] != ' ' && content[splitIndex - 1] != '\n') {
                                splitIndex--
                                if (splitIndex == 0) {
                                    // 如果未找到合适的分隔点，使用原始索引值
                                    splitIndex = index
                                    break
                                }
                            }

                            var word = content.substring(0, splitIndex)
                            Log.d("测试Recycle", "parseAndLoadPages333: $word")
                            if (word != "\n") {

                                if (splitIndex < content.length && StringUtils.isPunctuation(content[splitIndex])) {
                                    word = content.substring(0, splitIndex + 1)
                                    splitIndex += 1
                                }

                                // 没有到底部临界值 就添加到这行text文本中 然后裁剪掉这段文字
                                // 每行文字我们使用mTextInterval做间距
                                // plus base line spacing between two lines
                                height += mLineHeight
                                line.add(word)

                            }

                            // 裁剪掉已排版的文字
                            content = content.substring(splitIndex)
                        } else {

                            // 到底部临界值了
                            val mPage = ChapterPagesBean().apply {
                                title = chapter.chapte_name
                                chapterId = chapter.chapte_id
                                lines = ArrayList(line)
                                this.titleLines = titleLines
                                pageHeight = height.roundToInt()
                                pageType = if (chapterPages.isEmpty())
                                    1
                                else
                                    8
                            }

                            // Add the chapter page length to the array
                            if (chapter.isPreview) {
                                mPage.pageType = 5
                                chapterPages.add(mPage)

                                line = mutableListOf()
                                titleLines = 0
                                height = 0f
                                break
                            }

                            chapterPages.add(mPage)

                            // Vacate the Storage list array
                            line = mutableListOf()
                            titleLines = 0
                            height = 0f
                        }
                    }

                    // add paragraph spacing if content length > 0
                    if (line.size != 0) height += mLineExtraHeight - mLineHeight
                }
            }
        }

        // Lines left when the text runs out form a final, shorter page whose pageHeight is their
        // measured height.
        if (line.size != 0) {

            // 将剩余的行分成一页
            val mPage = ChapterPagesBean().apply {
                title = chapter.chapte_name
                chapterId = chapter.chapte_id
                lines = ArrayList(line)
                this.titleLines = titleLines
                pageHeight = height.roundToInt()
                pageType = if (chapterPages.isEmpty())
                    1
                else
                    8
            }

            // For a preview chapter the leftovers are kept only if no page exists yet, so even a
            // short preview yields one entry.
            if (chapter.isPreview) {
                if (chapterPages.isEmpty()) {
                    mPage.pageType = 5
                    chapterPages.add(mPage)
                }
            } else {
                chapterPages.add(mPage)
            }
            // Vacate the Storage list array
            line = mutableListOf()
        }

        var resultPages: MutableList<ChapterPagesBean> = chapterPages

        // 试读章节 只保留一页作为购买页
        if (chapter.isPreview) {
            // 购买页
            if (chapterPages.isNotEmpty()) {
                // subList is a view of chapterPages. Its first entry, which for a first chapter is
                // the cover, is rewritten as a full-height purchase page.
                resultPages = chapterPages.subList(0, 1)    // 获取一页文字数据
                resultPages.first().apply {
                    chapterId = chapter.chapte_id
                    title = chapter.chapte_name
                    pageType = 5
                    pageHeight = mHeight

                    // 生成购买视图
                    showView = getPurchaseView()
                }
            }


        } else {
            // 非试读章节 末尾添加尾页

            if (chapterPages.size > 0) {
                chapterPages.add(
                    ChapterPagesBean().apply {
                        chapterId = chapter.chapte_id
                        title = chapter.chapte_name
                        pageHeight =
                            SizeUtils.dp2px(180f) + if (payVipTopup) SizeUtils.dp2px(93f) else 0
                        pageType = 6
                        showView = getGiftAndCommentView()
                    }
                )

                // An ad page is inserted only when ads are enabled, the app state holds a native
                // ad, and the configured open mode is SCROLL.
                if (showInterAdView) {
                    val nativeAdData = App.stateData.value
                    nativeAdData?.let {
                        if (it.nativeAd != null) {
                            if (PageMode.values()[BookConfig.getOpenMode()] == PageMode.SCROLL) {
                                chapterPages.add(
                                    // 在处于中间位置插入
                                    (chapterPages.size / 2.0).roundToInt(),
                                    ChapterPagesBean().apply {
                                        chapterId = chapter.chapte_id
                                        title = chapter.chapte_name
                                        pageHeight = SizeUtils.dp2px(400f)
                                        pageType = 9
                                        showView = getInterAdView()
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }

        // 设置页码及宽度
        resultPages.forEachIndexed { index, page ->
            page.pagePos = index
            page.totalPageSize = resultPages.size
            page.pageWidth = mWith
        }

        Log.d("测试Recycle", "contentView onSizeChanged333: ${resultPages.size}")

        Log.d("当前页", "parseAndLoadPages: ${Gson().toJson(resultPages[0].lines)}")

        return resultPages
    }


    /**
     * 加载页面数据
     * @param position
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(view: RecyclerView, position: Int) {

        val layoutManager = view.layoutManager
        // 可视的item数量
        val visibleItemCount = layoutManager?.childCount ?: 0
        // 所有的item数量
        val totalItemCount = layoutManager?.itemCount ?: 0
        // 第一个可见的item的位置
        val firstVisibleItemPosition =
            (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0


        Log.d(
            "测试Recycle",
            "loadMoreData>>>>>0000: firstVisibleItemPosition:${firstVisibleItemPosition} totalItemCount：${totalItemCount} visibleItemCount:" +
                    visibleItemCount
        )

        // 只有一个加载中页面时不处理
        if (firstVisibleItemPosition == 0 && totalItemCount == 1 && pages[firstVisibleItemPosition].pageType == 2) {
            Log.d("测试Recycle", "loadMoreData>>>>>11111 loadMoreData: 我作为Loading进来了")
            return
        }



        // A single error, empty or purchase page gets placeholders on both sides on first entry,
        // so the reader can move either way.
        if (totalItemCount == 1 && (pages[0].pageType == 3 || pages[0].pageType == 7 || pages[0].pageType == 5)) {
            Log.d("测试Recycle", "loadMoreData>>>>>222 loadMoreData: 添加两个LoadingPage页")
            if (isFirstIn) {
                Log.d(
                    "测试Recycle",
                    "loadMoreData>>>>>222222 loadMoreData: >>> 添加两个LoadingPage页"
                )
                createNextLoadingPage()
                createLastLoadingPage()
                isFirstIn = false
                return
            }
        } else if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) { // 如果当前最后一条显示的位置+1等于总数，说明已经滑动到最后了

            // 滑动到尾部触发
            Log.d("测试Recycle", "loadMoreData>>>>>333: 滑动到最后一页了")
            if (isFirstIn) {
                Log.d("测试Recycle", "loadMoreData>>>>>444: 是首次进入 return了")
                createNextLoadingPage()
                isFirstIn = false
                return
            }

            Log.d("测试Recycle", "loadMoreData>>>>>111111: pages.first().pageType:${pages.last().pageType} ")

            // 滑动到尾页了
            if (pages.last().pageType == 2) {

                if (!isRequest) {
                    isRequest = true
                    requestChapterEvent.value = chapterBeans.last().next_chapte
                }
            } else {
                if (pages.last().pageType == 6 ||
                    pages.last().pageType == 5 ||
                    pages.last().pageType == 3 ||
                    pages.last().pageType == 7
                ) {
                    // When there is no next chapter no placeholder is added and nothing is
                    // requested.
                    if (!createNextLoadingPage()) {
                        return
                    }

                    // 添加完加载中页再请求下一章
                    if (!isRequest) {
                        isRequest = true
                        requestChapterEvent.value = chapterBeans.last().next_chapte
                    }

                }
            }
        } else if (firstVisibleItemPosition == 0) { // 说明不能上滑了，滑到顶部，（有的时候滑依然能滑。。。）
            Log.d("测试Recycle", "loadMoreData>>>>>9999: 滑动到第一页了")
            // 滑动到首页
            if (isFirstIn) {
                Log.d("测试Recycle", "loadMoreData>>>>>101010: 是首次进入 添加完LoadingPage return了")
                createLastLoadingPage()
                isFirstIn = false
                return
            }

            Log.d("测试Recycle", "loadMoreData>>>>>111111: pages.first().pageType:${pages.first().pageType}")

            // 滑动到首页了
            if (pages.first().pageType == 2) {
                if (!isRequest) {
                    isRequest = true
                    Log.d("测试Recycle", "loadMoreData>>>>>xxxxx111:我来请求看看")
                    requestChapterEvent.value = chapterBeans.first().last_chapte
                }
                Log.d("测试Recycle", "loadMoreData>>>>>xxxxx22:我来请求看看")
            } else {
                if (pages.first().pageType == 1 ||
                    pages.last().pageType == 5 ||
                    pages.last().pageType == 3 ||
                    pages.last().pageType == 7
                ) {
                    // When there is no previous chapter no placeholder is added and nothing is
                    // requested.
                    if (!createLastLoadingPage()) {
                        return
                    }

                    // 添加完加载中页再请求上一章
                    if (!isRequest) {
                        isRequest = true
                        requestChapterEvent.value = chapterBeans.first().last_chapte
                    }
                }
            }
        }
    }


    /**
     * Writes RecyclerView's private mMaxFlingVelocity field. getDeclaredField looks only at the
     * runtime class, so any failure is printed and the default limit stays.
     */
    private fun setMaxFlingVelocity(view: RecyclerView, mMaxFlingVelocity: Int) {
        try {
            val mField: Field = view.javaClass
                .getDeclaredField("mMaxFlingVelocity")

            mField.apply {
                isAccessible = true
                set(view, mMaxFlingVelocity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null or unlisted font falls back to Andada Pro. Title and body always share one typeface.
     */
    private fun setPaintFont(it: ReadFont?) {
        val font = when (it) {
            ReadFont.SourceSansPro -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.source_sans_pro_regular
                )
            }

            ReadFont.Roboto -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.roboto_regular
                )
            }

            else -> {
                ResourcesCompat.getFont(
                    context,
                    R.font.andada_pro_regular
                )
            }
        }
        mTitlePaint.typeface = font
        mTextPaint.typeface = font
    }

    /**
     * 设置文字大小及间距
     */
    private fun setUpTextParams(fontSize: Int) {
        // Example at density 3 with a 54 px font: the title is 66 px. The line spacing is 27 and
        // 16, and the paragraph spacing is 54 and 66.
        mTextSize = fontSize
        mTitleSize = fontSize + dp2px(4f)

        mTextPaint.textSize = mTextSize.toFloat()
        mTitlePaint.textSize = mTitleSize.toFloat()

        // Line spacing
        mTextInterval = (mTextSize * 0.5f).toInt()
        mTitleInterval = (mTitleSize * 0.5f / 2).toInt()

        // Paragraph spacing
        mTextPara = mTextSize
        mTitlePara = mTitleSize
    }

    /**
     * 根据第一个可见页更新页码和进度条
     */
    private fun updatePagePosition(view: RecyclerView) {
        // Example: page index 0 of a 7-page chapter shows "1/7" and sends seek position 0 with
        // maximum 6. A position of -1 or one outside pages is ignored.
        val firstVisibleItemPosition =
            (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        Log.d("当前章节 更新页码4", "updatePagePosition: $firstVisibleItemPosition")

        if (pages.isNotEmpty() && firstVisibleItemPosition != -1 && firstVisibleItemPosition < pages.size) {
            val page = pages[firstVisibleItemPosition]
            Log.d("当前章节 更新页码5", "page: ${page.pageType}")
            val text = "${(page.pagePos + 1)}/${page.totalPageSize}"
            val seekData = PageSeekData(
                page.pagePos,
                if (page.totalPageSize > 0) page.totalPageSize - 1 else 0
            )
            updateUiListener?.updateCurrentPage(text)
            updateSeekBarEvent.value = seekData
            Log.d("当前章节 页码更新6", "page: ${seekData.pagePos} / ${seekData.totalPageSize}")
        }
    }

    /**
     * 调整字体大小
     * @param fontSize Int
     */
    fun changeFontSize(fontSize: Int) {
        // Does nothing to the pages when no current chapter was ever emitted. Otherwise it
        // rebuilds that chapter alone at the new size and keeps the page index.
        updateCurrentChapterEvent.value?.let { data ->
            mChapter = data
            updateUiListener?.updateCurrentChapter(data)
            updateCurrentChapterEvent.value = data

            setUpTextParams(SizeUtils.dp2px(fontSize))
            recyclerAdapter.setFontSize(fontSize)
            chapterProgress = updateSeekBarEvent?.value?.pagePos ?: 0

            insertPage(Pages_Clear, data)
        }

        // Recorded even when no chapter was rebuilt.
        currentSize = fontSize
    }

    /**
     * 修改文字颜色
     * @param fontText Int
     */
    fun changeTextColor(fontText: Int) {
        // Colour does not change the metrics, but the chapter is still rebuilt with Pages_Clear,
        // which drops the other loaded chapters.
        updateCurrentChapterEvent.value?.let { data ->
            mChapter = data
            updateUiListener?.updateCurrentChapter(data)
            updateCurrentChapterEvent.value = data

            mTextPaint.color = fontText
            mTitlePaint.color = fontText
            recyclerAdapter.setFontColor(fontText)
            chapterProgress = updateSeekBarEvent?.value?.pagePos ?: 0

            insertPage(Pages_Clear, data)
        }
    }

    fun getCurrentFont(): ReadFont? {
        return currentFont
    }

    fun setCurrentFont(currentFont: ReadFont?) {
        this.currentFont = currentFont
    }

    fun getCurrentSize(): Int? {
        return currentSize
    }

    fun setCurrentSize(currentSize: Int?) {
        this.currentSize = currentSize
    }

    fun isDownMove(): Boolean {
        return isDownMove
    }

    fun setDownMove(downMove: Boolean) {
        isDownMove = downMove
    }

    fun getEndingView(): ReadEndingView? {
        return endingView
    }

    fun setEndingView(it: ReadEndingView?) {
        endingView = it
    }

    fun isFirstIn(): Boolean {
        return isFirstIn
    }

    fun setFirstIn(firstIn: Boolean) {
        isFirstIn = firstIn
    }

    fun getFirstPos(): Int {
        return firstPos
    }

    fun setFirstPos(firstPos: Int) {
        this.firstPos = firstPos
    }

    /**
     * Like changeFontSize, but swaps the typeface on both paints and the adapter before
     * re-parsing.
     */
    fun setFont(it: ReadFont) {
        updateCurrentChapterEvent.value?.let { data ->
            mChapter = data
            updateUiListener?.updateCurrentChapter(data)
            updateCurrentChapterEvent.value = data
            chapterProgress = updateSeekBarEvent?.value?.pagePos ?: 0

            setPaintFont(it)
            recyclerAdapter.setFont(it)

            insertPage(Pages_Clear, data)
        }

        currentFont = it
    }

    fun getInFirstPage(): Boolean {
        return inFirstPage
    }

    fun setInFirstPage(inFirstPage: Boolean) {
        this.inFirstPage = inFirstPage
    }

    fun getInLastPage(): Boolean {
        return inLastPage
    }

    fun setInLastPage(inLastPage: Boolean) {
        this.inLastPage = inLastPage
    }

    fun setLoadDataListener(mLoadDataListener: LoadDataListener) {
        this.mLoadDataListener = mLoadDataListener
    }

    fun getMStartX(): Int {
        return mStartX
    }

    fun setMStartX(mStartX: Int) {
        this.mStartX = mStartX
    }

    fun getMStartY(): Int {
        return mStartY
    }

    fun setMStartY(mStartY: Int) {
        this.mStartY = mStartY
    }

    fun isMove(): Boolean {
        return isMove
    }

    fun setMove(move: Boolean) {
        isMove = move
    }

    fun setProgress(it: Int) {
        chapterProgress = it
    }

    fun setReadViewListener(mReadViewListener: ReaderViewListener) {
        this.mReaderViewListener = mReadViewListener
    }

    fun getRvScrollState(): Int {
        return rvScrollState
    }

    fun setRvScrollState(rvScrollState: Int) {
        this.rvScrollState = rvScrollState
    }

    fun getShowInterAdView(): Boolean {
        return showInterAdView
    }

    fun setShowInterAdView(showInterAdView: Boolean) {
        this.showInterAdView = showInterAdView
    }

    /**
     * Passing true replaces all content with a single -1 placeholder and sets isRequest, so
     * loadMoreData raises no requests until setData supplies a chapter.
     */
    fun setSkipRequestData(isSkipRequestData: Boolean) {
        this.isSkipRequest = isSkipRequestData

        if (isSkipRequestData) {

            isRequest = true
            pages.clear()
            chapterBeans.clear()

            pages.addAll(createLoadingPage())
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    fun setUpdateUiListener(updateUiListener: UpdateUiListener) {
        this.updateUiListener = updateUiListener
    }

    fun isVipBook(): Boolean {
        return isVipBook
    }

    fun setVipBook(vipBook: Boolean) {
        isVipBook = vipBook
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Example: 1080 px wide at density 3 leaves 1080 - 2 × 60 = 960 px for text.
        mWith = w - dp2px(20f) * 2
        mHeight = h

        // Assigned only here, from the paint metrics at this moment. Example: h 2200, interval 27,
        // ascent -50 and 25dp of 75 px give 2200 - 27 + 50 - 75 = 2148.
        mBoundaryBottom = h - mTextInterval - mTextPaint.fontMetrics.ascent.toInt() -
                SizeUtils.dp2px(25f)

        // Before any chapter is set, a -1 placeholder fills the screen. changeLoading removes it
        // when the first chapter arrives.
        if (mChapter.chapte_id != 0) {
            loadPageData()
        } else {
            pages.addAll(createLoadingPage())
            recyclerAdapter.notifyDataSetChanged()
        }

        // The middle half of the width between 1/9 and 8/9 of the height. Example: 1080 × 2200
        // gives 270, 244, 810, 1955 with integer division.
        mCenterRect = RectF(
            (w / 4).toFloat(), (h / 9).toFloat(),
            (w * 3 / 4).toFloat(), (h * 8 / 9).toFloat()
        )
    }

    fun skipToChapter(progress: Int) {
        // The progress parameter is a chapter id. The page within that chapter comes from
        // chapterProgress, clamped to the chapter's last page as in insertPage.
        val targetPosition = if (chapterProgress == 0) {
            pages.indexOfFirst {
                it.chapterId == progress
            }
        } else {
            val targetPages = pages.filter { it.chapterId == progress }
            if (targetPages.isNotEmpty()) {
                val pagePos =
                    if (chapterProgress >= targetPages.size)
                        targetPages.size - 1
                    else
                        chapterProgress

                pages.indexOfFirst {
                    it.chapterId == progress
                            && it.pagePos == pagePos
                }
            } else {
                pages.indexOfFirst {
                    it.chapterId == progress
                            && it.pagePos == 0
                }
            }
        }

        binding.recyclerView.scrollToPosition(targetPosition)
    }

    fun dp2px(dpValue: Float): Int {
        // Uses the system display density rather than the context's, and rounds half up. Example:
        // 20dp at 2.75 gives 55.5, which becomes 55.
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun skipToPage(position: Int) {
        // position is a page index within the current chapter. The return inside let ends the
        // method once the scroll is issued.
        updateCurrentChapterEvent.value?.let { chapter ->
            val targetPosition =
                pages.indexOfFirst {
                    it.chapterId == chapter.chapte_id
                            && it.pagePos == position
                }

            binding.recyclerView.scrollToPosition(targetPosition)
            return
        }
    }

    /**
     * updateCurrentChapter can receive null from the visibility callback; updateCurrentPage
     * receives text such as "3/10".
     */
    interface UpdateUiListener {
        fun updateCurrentChapter(chapter: ChapterDataBean?)
        fun updateCurrentPage(page: String)
    }

    /**
     * 如果当前的视图未完全对齐独占屏幕，则滚动到最合适的位置
     * @param helper
     */
    fun snapToTargetExistingView(
        helper: OrientationHelper
    ): Pair<Int, Int>? {

        // Initialize Layout Manager
        val layoutManager =
            binding.recyclerView.layoutManager ?: return null

        // Return null if there are no views to snap.
        val childCount = layoutManager.childCount
        // Every path returns null; the method works only through the smoothScrollBy calls it
        // makes.
        if (childCount < 1) {
            return null
        }
        Log.d("测试Recycle", "snapToTargetExistingView1: 可见childCount:${childCount} ")
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue

            Log.d("测试Recycle", "snapToTargetExistingView2: i:$i   child:${child.tag}")


            // Only children whose tag is one of these numbers are snapped; others are skipped and
            // the loop tries the next child.
            when {
                child.tag == 0
                        || child.tag == 5
                        || child.tag == 6
                        || child.tag == 3
                        || child.tag == 7
                        || child.tag == 2 -> {
                    val screenHeight = binding.recyclerView.height     // 屏幕高度

                    // A third of the list height is the threshold. Example: height 2200 gives 733.
                    val scrollDistance = screenHeight / 3  // 获取 3 分之一的屏幕高度

                    val childTop = child.top
                    val childBottom = child.bottom

                    Log.d(
                        "测试Recycle",
                        "snapToTargetExistingView3: child:${child.tag}  screenHeight:${screenHeight}  scrollDistance:" +
                                "${scrollDistance}  childTop:${childTop}  childBottom:${childBottom}"
                    )

                    // 向上滚动，直接到底部 或 下一页
                    if (scrollOrientation > 0) {     // 大于0向上滑，
                        // After an upward scroll, a child ending above two thirds of the height is
                        // scrolled off so the next item reaches the top. Otherwise its bottom is
                        // aligned with the list bottom. Example: bottom 1800 in 2200 gives an
                        // offset of -400.
                        if (child.bottom < (screenHeight - scrollDistance)) {
                            Log.d("测试Recycle", "snapToTargetExistingView4 ${child.bottom}")

                            binding.recyclerView.smoothScrollBy(0, child.bottom)
                        } else {
                            val offset = child.bottom - screenHeight
                            Log.d(
                                "测试Recycle",
                                "snapToTargetExistingView5 height:${child.height}" +
                                        "  childTop:${child.top}" +
                                        "  childBottom:${child.bottom} offset:${offset}"

                            )
                            binding.recyclerView.smoothScrollBy(0, offset)
                        }
                    }// 向下滚动，直接跳到顶部 或 上一页
                    else if (scrollOrientation < 0) {     // 小于0向下滑，
                        // After a downward scroll, a child whose bottom is below the threshold is
                        // aligned to the list bottom. One mostly scrolled out is pushed fully off
                        // the top.
                        if (child.bottom > scrollDistance) {
                            val offset = child.bottom - screenHeight

                            Log.d(
                                "测试Recycle",
                                "snapToTargetExistingView6 height:${child.height}" +
                                        "  childTop:${child.top}" +
                                        "  childBottom:${child.bottom} offset:${offset}"
                            )

                            binding.recyclerView.smoothScrollBy(0, offset)
                        } else {
                            binding.recyclerView.smoothScrollBy(0, child.bottom)
                            Log.d(
                                "测试Recycle",
                                "snapToTargetExistingView6 height:${child.height}" +
                                        "  childTop:${child.top}" +
                                        "  childBottom:${child.bottom}"
                            )
                        }
                    }

                    // The first snappable child ends the loop once a direction is known, so at
                    // most one corrective scroll is issued.
                    if (scrollOrientation != 0) return null
                }

                else -> {

                }
            }
        }
        return null
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Records whether any non-zero dy arrived since the last idle, so an idle without movement
         * does not snap.
         */
        private var mScrolled: Boolean = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            rvScrollState = newState
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    inScrolling = false
                    inFling = false

                    // 当在调整时停止滚动，需要将标识复位
                    if (inBlocking) {
                        // The idle that ends a correction scroll is skipped, so
                        // snapToTargetExistingView does not start a second scroll on top of it.
                        inBlocking = false
                        return
                    }

                    // 当没有移动时，不需要调整位置
                    if (!mScrolled) return

                    mScrolled = false
                    snapToTargetExistingView(orientationHelper)
                }

                RecyclerView.SCROLL_STATE_DRAGGING -> {

                    inScrolling = true
                    inFling = false
                    // 用户手指在屏幕上滑动
                    hideSystemBar.call()
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {
                    // 用户手指松开，但滚动仍在继续（松手时产生惯性滑动）
                    inScrolling = true
                    hideSystemBar.call()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dx值表示水平方向 dy值表示竖直方向
            scrollOrientation = dy
            if (dy == 0) {
                return
            }

            // 滑动过，设置状态
            if (!mScrolled) {
                mScrolled = true
            }

            val layoutManager = recyclerView.layoutManager ?: return

            // 正在调整中
            if (inBlocking) {
                return
            }

            // 手指上滑，直接到下一页，以最后一个item判断
            if (dy > 0) {
                // When scrolling toward later pages, the last attached child decides the
                // correction.
                val child = layoutManager.getChildAt(layoutManager.childCount - 1) ?: return

                when {
                    (child.tag == 5 || child.tag == 6 || child.tag == 3 || child.tag == 7) -> {
                        inBlocking = true
                        Log.d(
                            "测试Recycle",
                            "onScrolled7 tag:${child.tag}  bottom:${child.bottom} height:${recyclerView.height} scrollOffset:${child.bottom - recyclerView.height}"
                        )

                        // Aligns this child's bottom with the list bottom. Example: a bottom at
                        // 2500 in a 2200-high list scrolls 300 more.
                        val scrollOffset = child.bottom - recyclerView.height
                        recyclerView.smoothScrollBy(0, scrollOffset)
                    }

                    (child.tag == 1) -> {
                        // A chapter's first page (tag 1) is pulled to the top over 800 ms, but
                        // only while its top is still on screen or at 0.
                        if (child.top < 0) return
                        inBlocking = true
                        Log.d("测试Recycle", "onScrolled8 tag: ${child.tag} top:${child.top}")
                        recyclerView.smoothScrollBy(
                            0,
                            child.top,
                            DecelerateInterpolator(),
                            800
                        )
                    }

                }

            }// 手指下滑，直接到上一页，以第一个item判断
            else {
                // When scrolling toward earlier pages, the first attached child decides.
                val child = layoutManager.getChildAt(0) ?: return

                when {
                    (child.tag == 5 || child.tag == 1 || child.tag == 3 || child.tag == 7) -> {

                        // 已对齐或偏移超过50dp时不调整
                        if (child.top == 0) return
                        // Only small misalignments are corrected. A child already at 0, or more
                        // than 50dp away, is left for the idle snap.
                        if (abs(child.top) > SizeUtils.dp2px(50f)) return

                        Log.d("测试Recycle", "onScrolled9 tag: ${child.tag} top:${child.top}")
                        inBlocking = true

                        binding.recyclerView.smoothScrollBy(0, child.top)
                    }

                    (child.tag == 6) -> {
                        inBlocking = true

                        Log.d(
                            "测试Recycle",
                            "onScrolled10 tag:${child.tag}  bottom:${child.bottom} height:${recyclerView.height} scrollOffset:${child.bottom - recyclerView.height}"
                        )

                        // An end page (tag 6) is aligned to the list bottom over 800 ms.
                        val scrollOffset = child.bottom - recyclerView.height
                        binding.recyclerView.smoothScrollBy(
                            0,
                            scrollOffset,
                            DecelerateInterpolator(),
                            800
                        )
                    }
                }

            }
        }
    }

    inner class MyFlingListener : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            Log.d("测试Recycle", "onFling: velocityY:$velocityY")
            // Only records the fling; returning false lets RecyclerView run its own fling.
            inFling = true
            return false
        }

    }

    /**
     * Watches raw touches on the RecyclerView to add placeholders at the edges, detect centre taps
     * and send the end-of-book event. It returns false in the common case so scrolling still
     * works.
     */
    inner class MyTouchListener : View.OnTouchListener {

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {

            // A null event is not handled.
            val x = event?.x ?: return false
            val y = event?.y ?: return false

            // 可见的item数量
            val childCount = binding.recyclerView.layoutManager?.childCount ?: 0
            // 所有的item数量
            val totalItemCount = binding.recyclerView.layoutManager?.itemCount ?: 0
            // 第一个可见的item的位置
            val firstVisibleItemPosition =
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    ?: 0

            // 最后一页
            val isLastPage = firstVisibleItemPosition + childCount >= totalItemCount
            // 滚动到底了，不能再往下滚了
            val isAtBottom = !binding.recyclerView.canScrollVertically(1)
            // 上面还有没有可以滑动的
            val canScrollUp = binding.recyclerView.canScrollVertically(-1)

            // Pointer and cancel actions fall into the else branch, which clears the recorded
            // start point.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {     // 按下
                    inBlocking = false
                    mStartX = x.toInt()
                    mStartY = y.toInt()
                    isMove = false
                }

                MotionEvent.ACTION_MOVE -> {      // 移动
                    // A MOVE with no recorded start, for example after a cancel, becomes the start
                    // and is consumed.
                    if (mStartX == 0 && mStartY == 0) {
                        inBlocking = false
                        mStartX = x.toInt()
                        mStartY = y.toInt()
                        isMove = false
                        return true
                    }

                    // 判断是否移动了
                    val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
                    // isMove latches once vertical travel passes the touch slop and outweighs
                    // horizontal travel. After that it stays true for the gesture.
                    if (!isMove) {
                        // 当 按下位置与移动位置的差值 大于 最小阻值 即认为有移动
                        isMove = abs(mStartY - y) > scaledTouchSlop &&
                                abs(mStartY - y) > abs(mStartX - x)
                    }

                    // True when the finger is at or above its start point, meaning the content is
                    // being pushed toward later pages.
                    isDownMove = event.y - mStartY <= 0

                    // 已经翻到最后一页 继续滑 生成加载中页面
                    if (isMove && isDownMove) {

                        // The chapter of the last page in pages gets a next placeholder only when
                        // the list is at its bottom and that chapter has a next chapter.
                        val currentChapter =
                            chapterBeans.find { it.chapte_id == pages[pages.size - 1].chapterId }

                        if (currentChapter != null && isLastPage && isAtBottom &&
                            currentChapter.next_chapte != 0
                        ) {
                            createNextLoadingPage()
                        }
                    }

                    // 已经翻到第一页 继续滑 生成加载中页面
                    if (isMove && !isDownMove) {

                        val currentChapter =
                            chapterBeans.find { it.chapte_id == pages[0].chapterId }

                        // Mirrors the bottom case at the top, using the first page's chapter and
                        // its last_chapte.
                        if (currentChapter != null && !canScrollUp && currentChapter.last_chapte != 0) {
                            createLastLoadingPage()
                        }
                    }

                    // During a correction scroll the MOVE is consumed, so the drag cannot fight
                    // smoothScrollBy.
                    if (inBlocking) return true
                }

                MotionEvent.ACTION_UP -> {        // 抬起
                    // The start point is cleared on every release, so the next MOVE without a DOWN
                    // restarts the gesture.
                    mStartX = 0
                    mStartY = 0
                    if (inBlocking) return true

                    // 中心事件
                    if (!isMove && mCenterRect.contains(x, y) && event.action == MotionEvent.ACTION_UP && !inScrolling) {
                        touchCenterEvent.call()
                        return true
                    }

                    if (isMove && isDownMove) {
                        Log.d(
                            "测试Recycle",
                            "onTouch: pagesSize:${pages.size}  totalItemCount:${totalItemCount} firstVisibleItemPosition:$firstVisibleItemPosition"
                        )
                        Log.d(
                            "测试Recycle",
                            "onTouch: isLastPage:${isLastPage}  isAtBottom:${isAtBottom} canScrollUp:$canScrollUp"
                        )

                        // If the swipe reaches the bottom of the last page and its chapter has no
                        // next_chapte, the end page event is raised instead.
                        val currentChapterEntity =
                            chapterBeans.find { it.chapte_id == pages[pages.size - 1].chapterId }

                        // 触底 且 没有下一章的时候 转到尾页
                        if (currentChapterEntity != null && isLastPage && isAtBottom &&
                            currentChapterEntity.next_chapte == 0
                        ) {
                            toEndPageEvent.call()
                            return true
                        }
                    }
                }

                else -> {
                    mStartX = 0
                    mStartY = 0
                }
            }
            return false
        }
    }

    fun setData(content: ChapterDataBean) {
        // isRequest is cleared and the matching placeholder removed before placement. If the view
        // has no size yet, onSizeChanged parses mChapter later.
        mChapter = content

        isRequest = false
        changeLoading()

        if (mWith != 0 && mHeight != 0) {
            loadPageData()
        }
    }

    fun updateFontSize(font: ReadFont, size: Int) {
        // Updates paints and adapter only; existing pages keep their old breaks until the next
        // parse.
        setPaintFont(font)
        setUpTextParams(SizeUtils.dp2px(size))

        recyclerAdapter.setFont(font)
        recyclerAdapter.setFontSize(size)
    }

    fun updateAdView() {
        // Takes effect on the next parseAndLoadPages; already built chapters get no ad page.
        showInterAdView = true
    }

    /**
     * These values are the insertIndex codes insertPage switches on and loadPageData chooses
     * between.
     */
    companion object {

        /**
         * 全部的数据 向队尾插入
         */
        const val Pages_Insert_Last = 1

        /**
         * 全部的数据 向队首插入
         */
        const val Pages_Insert_First = 0

        /**
         * 全部的数据覆盖
         */
        const val Pages_Clear = 2
    }
}
