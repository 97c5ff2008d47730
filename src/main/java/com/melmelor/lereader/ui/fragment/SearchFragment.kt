/*
 * Drives the search screen. Edits in the text box fetch association suggestions, the keyboard
 * search action runs a paged search, and a timer rotates the hint through hot book names. Result
 * rows and suggestions share one multi-type adapter, which is placed in the binding cache with the
 * popular adapter and a click handler. The view model holds the state: keyword, page index, the
 * in-flight association request and the LiveData these observers turn into lists, hints and
 * navigation. If initBeforeViews has not created the timer and task when hot names arrive, the
 * hint never rotates.
 */
package com.melmelor.lereader.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.HashedKey
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.bean.AssociateBook
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.databinding.FragmentSearchBinding
import com.melmelor.lereader.databinding.ItemAssociateBinding
import com.melmelor.lereader.http.RetrofitService
import com.melmelor.lereader.model.SearchViewModel
import com.melmelor.lereader.ui.adapter.PopularSearchAdapter
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.SoftKeyboardHelper
import com.melmelor.lereader.util.StringUtils
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.melmelor.lereader.wiget.CommonBackListener
import com.melmelor.lereader.wiget.VerticalPaddingDecoration
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.listeners.DiscoverBooksObserver
import app.listeners.RecommendTagsObserver
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

open class SearchFragment : BaseFragment<FragmentSearchBinding, SearchViewModel>() {
    companion object {
        const val NO_EXTRA = 0
    }

    /**
     * Multi-type list for search result rows and association suggestions, also handed to the
     * layout through the binding cache.
     */
    lateinit var resultAdapter: SearchResultAdapter
    lateinit var popularAdapter: PopularSearchAdapter
    var keyboardHelper: SoftKeyboardHelper? = null
    // 自动更新关键字的定时器相关
    var timer: Timer? = null
    /**
     * Rotates the default keyword; it is created in initBeforeViews and scheduled only from the
     * hotBookNames observer.
     */
    var recommendTask: TimerTask? = null

    override fun getBindingConfig(): HashedKey {
        resultAdapter = SearchResultAdapter()
        popularAdapter = PopularSearchAdapter()
        // Popular items pass originId 0, so no originId extra is added.
        popularAdapter.setOnItemClickListener { _, _, position ->
            openBookDetail(0, popularAdapter.data[position].bookId)
        }
        val config = HashedKey(R.layout.fragment_search)
        // Each adapter or handler is stored only when its key has no value yet, so an object
        // already cached under that key is kept instead of the new one.
        val popularParams = config.cache
        if (popularParams.get(21) == null) {
            popularParams.put(21, popularAdapter)
        }
        val resultParams = config.cache
        if (resultParams.get(1) == null) {
            resultParams.put(1, resultAdapter)
        }
        val clickHandler = ClickHandler()
        val clickParams = config.cache
        if (clickParams.get(22) == null) {
            clickParams.put(22, clickHandler)
        }
        return config
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        // 设置搜索默认词更新
        viewModel.hotBookNames.observe(this, Observer {
            // Rotation starts 3 s after a non-empty list and repeats every 5 s; an empty list
            // cancels the timer, and a cancelled Timer cannot be scheduled again.
            if (it.isNotEmpty()) {
                recommendTask?.let { task -> timer?.schedule(task, 3000, 5000) }
            } else {
                timer?.cancel()
            }
        })
        // 默认的热词
        viewModel.defaultKeyword.observe(this, Observer {
            binding.searchInput.hint = it
        })
        binding.resultList.addItemDecoration(VerticalPaddingDecoration(SizeUtils.dp2px(15f)))
        binding.emptyHintText.setOnClickListener(CommonBackListener(this))
        // 热搜词库
        viewModel.hotWords.observe(this, RecommendTagsObserver(this))

        viewModel.historyList.observe(this, DiscoverBooksObserver(this))
        // Holds the keyword whose first result page was last loaded, so association replies for
        // that same keyword are dropped. For example, searching "abc" sets it to "abc" and a late
        // reply while the keyword is still "abc" is ignored, while typing "abd" shows its
        // suggestions and clears it.
        var searched: String? = null
        // Only page 0 or 1 updates it; loading further pages keeps the value.
        viewModel.searchResults.observe(this, Observer { if (it.pageIndex < 2) searched = viewModel.keyword.value })
        viewModel.associateBooks.observe(this, Observer { if (viewModel.keyword.value != searched) { resultAdapter.setList(it); searched = null } })

        keyboardHelper = SoftKeyboardHelper(requireActivity()).apply {
            setOnKeyBoardChangeListener {
                // When the keyboard hides, focus is dropped 200 ms later, so focusing the box
                // again fires the focus listener below and refetches suggestions.
                if (!it) {
                    binding.searchInput.postDelayed({
                        binding.searchInput.clearFocus()
                    }, 200)
                }
            }
        }
        // 搜索框软键盘搜索按钮的点击回调
        binding.searchInput.editorActions().subscribe { actionId ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                // With an empty keyword and a hint shown, the hot book currently in selectedBook
                // is opened directly instead of searching.
                if (TextUtils.isEmpty(viewModel.keyword.value) && !TextUtils.isEmpty(viewModel.defaultKeyword.value)) {
                    // 搜索框未编辑时，点击直接跳默认搜索词的书籍详情
                    openBookDetail(0, viewModel.selectedBook.id)
                } else {
                    TrackerServices.getInstance().clickSearch(SearchFragment::class.java)

                    // A search from the keyboard restarts at page 1, whereas load-more calls
                    // search() without resetting it.
                    viewModel.pageIndex = 1
                    viewModel.search()
                }
            }
        }
        // 联想关键词 获取联想词汇
        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Refocusing a box that already holds text requests suggestions for it, since
                // textChanges fires only on edits.
                if (!StringUtils.isEmpty(binding.searchInput.text)) {
                    val text = binding.searchInput.text.toString()
                    // 取消上一次未完成的联想请求
                    viewModel.disposable?.dispose()
                    viewModel.disposable = RetrofitService.getInstance().searchAssociate(text).subscribe {
                        // postValue works from whatever thread the request completes on.
                        viewModel.associateBooks.postValue(it)
                    }
                }
            }
        }
        // 联想关键词 获取联想词汇
        binding.searchInput.textChanges().skipInitialValue().debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Text arrives only after 200 ms without edits, and the initial value is skipped;
                // clearing the box sends no request, so the last suggestions stay in the list.
                if (!StringUtils.isEmpty(it)) {
                    viewModel.disposable?.dispose()
                    viewModel.disposable = RetrofitService.getInstance().searchAssociate(it.toString()).subscribe { result ->
                        viewModel.associateBooks.postValue(result)
                    }
                }
            }
        Handler().postDelayed({
            binding.searchInput.requestFocus()
            keyboardHelper?.showSoftKeyboard(binding.searchInput)
        }, 100)
    }

    override fun initBeforeViews() {
        // Puts the loading placeholder into the hint layout.
        binding.autoHintLayout.setHint(getString(R.string.keyhint_loading), false)

        recommendTask = object: TimerTask() {
            override fun run() {
                viewModel.run {
                    // Round-robin over the hot names: searchType grows every tick, so with 3 names
                    // the picks go 0, 1, 2, 0. It runs on the Timer thread, hence postValue, and
                    // the non-null list holds because scheduling happens only after a non-empty
                    // list arrived.
                    selectedBook = hotBookNames.value!![searchType++ % hotBookNames.value!!.size]
                    defaultKeyword.postValue(selectedBook.book_name)
                }
            }
        }
        timer = Timer()
    }

    override fun initData() {
        viewModel.run {
            refreshHistory()
            // A bookName argument, such as the one the association click below passes, fills the
            // keyword and searches at once.
            arguments?.getString("bookName")?.let { keyword.value = it; search() }
            loadRecommend(5)
            loadRecommend(9)
            // The reply feeds the hotBookNames observer that starts the hint rotation.
            RetrofitService.getInstance().getRecommendBookName().subscribe {
                hotBookNames.postValue(it)
            }
        }
    }

    /**
     * originId 0 means none, so that extra is left out; the tracking event always reports
     * module_recommend_id 5.
     */
    fun openBookDetail(originId: Int, bookId: Int) {
        Bundle().let {
            it.putInt("book_id", bookId)
            it.putString("source_path", "search")
            if (originId != 0)
                it.putInt("originId", originId)
            navigateWithArgs(R.id.action_detail, it)
            TrackerServices.getInstance().navigate(
                SearchFragment::class.java, DetailFragment::class.java, hashMapOf<String, Any>(
                    "book_id" to bookId, "module_recommend_id" to 5
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
        keyboardHelper?.destroy()
        // Stops the timer thread, which cannot be scheduled again afterwards.
        timer?.cancel()
        recommendTask?.cancel()
    }

    override fun onPause() {
        super.onPause()
        isPageResumed = false
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true
    }

    /**
     * Set by onPause and onResume and reported with each result click.
     */
    var isPageResumed = true

    /**
     * Type 1 rows are DiscoverBean search results and type 5 rows are AssociateBook suggestions;
     * clicks and binding both branch on this type.
     */
    inner class SearchResultAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(), LoadMoreModule {
        @JvmField val fragment = this@SearchFragment

        init {
            addItemType(5, R.layout.item_associate)
            addItemType(1, R.layout.item_search_result_list)
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                when (item.itemType) {
                    1 -> {
                        val originBook = item as DiscoverBean
                        openBookDetail(0, originBook.bookId)

                        TrackerServices.getInstance().clickDetailResult(
                            isPageResumed, originBook.bookId, viewModel.keyword.value ?: ""
                        )
                    }
                    5 -> {
                        // 联想词汇 点开跳转到搜索结果页
                        Bundle().let {
                            // The suggestion travels under the same bookName key that initData
                            // reads.
                            val bookName = (item as AssociateBook).bookName
                            it.putString("bookName", bookName)
                            it.putString("source_path", "search_associate")
                            navigateWithArgs(R.id.action_search_associate_result, it)
                        }
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // Auto load-more fetches the next page only while the view model reports more
                // results.
                if (viewModel.hasResult.value == true) {
                    viewModel.search()
                }
            }
            loadMoreModule.isAutoLoadMore = true
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(this)
        }

        // Only layouts with a binding (root tag "layout/...") get a binding holder.
        override fun createBaseViewHolder(view: android.view.View): BaseViewHolder =
            if (view.tag is String) BaseDataBindingHolder<androidx.databinding.ViewDataBinding>(view) else BaseViewHolder(view)

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            if (holder !is BaseDataBindingHolder<*>) {
                // item_search_result_list has no binding: its views are filled here.
                val book = item as DiscoverBean
                holder.setText(R.id.tvBookName, book.bookName).setText(R.id.tvAuthor, book.author)
                    .setText(R.id.tvDesc, book.description)
                app.binding.BindingAdapters.bindCoverImg(holder.getView(R.id.ivCover), book.bookUrl, 8, null)
                return
            }
            val holder = holder as BaseDataBindingHolder<*>
            // Highlights every occurrence of the typed text inside a suggestion's name.
            if (holder.dataBinding is ItemAssociateBinding) {
                holder.let {
                    var fullText: TextView = (it.dataBinding as ItemAssociateBinding).nameView
                    val bookName = (item as AssociateBook).bookName
                    // 替换关键字部分 高亮显示
                    val pattern: Pattern
                    // When the input or the name is empty, no text is set here.
                    if (!StringUtils.isEmpty(binding.searchInput.text.toString())
                        && !StringUtils.isEmpty(bookName)) {
                        try {
                            // Quoting treats the input literally, and lowercasing both sides makes
                            // the match case-insensitive. For example, input "ring" in "The Ring"
                            // colors characters 4 to 8. Any exception leaves the plain name.
                            pattern = Pattern.compile(Pattern.quote(binding.searchInput.text.toString().lowercase()))
                            val matcher = pattern.matcher(bookName.lowercase())
                            val spannableString = SpannableString(bookName)
                            while (matcher.find()) {
                                val backgroundColorSpan = ForegroundColorSpan(-0xddbe)
                                spannableString.setSpan(
                                    backgroundColorSpan, matcher.start(), matcher.end(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            fullText.text = spannableString
                        } catch (e: Exception) {
                            fullText.text = bookName
                        }
                    }
                }
            }

            // Every binding row gets its item and binds immediately instead of waiting for the
            // next frame.
            holder.dataBinding?.setVariable(17, item)
            holder.dataBinding?.executePendingBindings()
        }
    }

    /**
     * Handed to the layout under cache key 22; both properties return this fragment.
     */
    inner class ClickHandler {
        @JvmField val outer = this@SearchFragment
        val fragment: SearchFragment get() = this@SearchFragment
    }
}
