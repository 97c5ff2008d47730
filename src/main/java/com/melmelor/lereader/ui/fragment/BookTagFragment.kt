/*
 * Shows the books for one tag in a paged, pull-to-refresh list, with a row of tag chips above it
 * for switching tags. initData reads a JSON tag list and two ids from the arguments, puts the
 * current tag first and selected, and sends one display event per tag. It then publishes the tags
 * and page 1. The sorts observer rebuilds the chips, and every page value triggers loadTagBooks. A
 * chip click changes the selected tag and resets the page to 1, which reloads through that same
 * path.
 */
package com.melmelor.lereader.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.binding.HashedKey
import app.callbacks.CallbackAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melmelor.lereader.R
import com.melmelor.lereader.base.BaseFragment
import com.melmelor.lereader.bean.BookSort
import com.melmelor.lereader.bean.TagBook
import com.melmelor.lereader.databinding.FragmentTagBinding
import com.melmelor.lereader.databinding.ItemTagBooksBinding
import com.melmelor.lereader.databinding.LayoutTagRvHeaderBinding
import com.melmelor.lereader.model.TagViewModel
import com.melmelor.lereader.util.BarUtils
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.tracker.aws.TrackerServices
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder
import java.util.HashMap

class BookTagFragment : BaseFragment<FragmentTagBinding, TagViewModel>() {
    /**
     * Created on first access, which is in getBindingConfig, so the layout and the load-more
     * listener share this one instance. Load-more is automatic and may fire even when the first
     * page does not fill the list.
     */
    private val bookTagAdapter: BookTagAdapter by lazy {
        BookTagAdapter(R.layout.item_tag_books).apply {
            loadMoreModule.setOnLoadMoreListener { viewModel.loadTagBooks() }
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        }
    }

    override fun getBindingConfig(): HashedKey {
        val config = HashedKey(R.layout.fragment_tag)
        // The adapter is stored only if key 5 is still empty, so a value already cached under that
        // key is kept.
        val params = config.cache
        // Binds the adapter to the layout's data-binding variable
        if (params.get(5) == null) {
            params.put(5, bookTagAdapter)
        }
        return config
    }

    override fun initView() {
        binding.mboundView0.setOnRefreshListener { viewModel.refresh() }

        // true finishes the refresh spinner and false finishes the load-more footer, so the view
        // model must post true after a refresh and false after a page load.
        viewModel.loadingLiveData.observe(this) { finished ->
            if (finished)
                binding.mboundView0.finishRefresh()
            else
                binding.mboundView0.finishLoadMore()
        }

        // The page number itself is not passed on: each new value, including the 1 set by initData
        // and by chip clicks, just calls loadTagBooks.
        viewModel.pageLiveData.observe(this) { page ->
            viewModel.loadTagBooks()
        }

        // Safe call: if the binding's adapter variable is still null, no item click listener is
        // attached.
        binding.mAdapter?.setOnItemClickListener(CallbackAdapter(this, 13))

        // The whole chip row is cleared and rebuilt on every emission, and a chip click re-posts
        // this same list, so each click redraws all chips.
        viewModel.sortsLiveData.observe(this) { sorts ->
            binding.chipLayout.removeAllViews()
            sorts.forEachIndexed { index, sort ->
                val chip = TextView(requireContext())
                chip.text = sort.name
                chip.textSize = 13f
                // A selected chip gets white text on the black background, and the others get
                // black text on the white background.
                chip.setTextColor(
                    resources.getColor(
                        if (sort.select) R.color.white
                        else R.color.black_font
                    )
                )
                chip.gravity = Gravity.CENTER
                chip.setPadding(
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(6f),
                    SizeUtils.dp2px(12f),
                    SizeUtils.dp2px(7f)
                )
                chip.setBackgroundResource(if (sort.select) R.drawable.button_bg_black else R.drawable.button_bg_white)
                chip.setOnClickListener {
                    // Stores the chosen tag, then resets to page 1, which reloads through the
                    // page observer.
                    viewModel.bookSort = sort
                    // Identity comparison, so only the clicked object is selected even if two
                    // entries are equal by value.
                    sorts.forEach { s -> s.select = s === sort }
                    // selectedTagId holds the chip's position in the list, not the tag's id.
                    viewModel.selectedTagId = index
                    viewModel.sortsLiveData.value = sorts
                    viewModel.pageLiveData.value = 1
                }
                binding.chipLayout.addView(chip)
            }
        }
        // Equal 50dp insets on both sides keep the title text centred between them.
        binding.toolbarBinding.titleText.setPadding(
            SizeUtils.dp2px(50.0f), 0,
            SizeUtils.dp2px(50.0f), 0
        )

        // Inflated with no parent and attached as the adapter's header, so it scrolls with the
        // list.
        val headBinding = LayoutTagRvHeaderBinding.inflate(layoutInflater, null, false)
        bookTagAdapter.addHeaderView(headBinding.root)
    }

    override fun initData() {
        // Without arguments nothing is published, so no chips are shown and no page is loaded.
        arguments?.let { args ->

            val tagListStr = args.getString("tag_list", "")
            val bookName = args.getString("book_name", "")

            // totalPages holds the tag id read from "tag_id" (default 0). It is used below to find
            // the current tag.
            viewModel.totalPages = args.getInt("tag_id", 0)
            // lastLoadedPage holds the "book_id" argument and is sent only as book_id in the
            // tracking events.
            viewModel.lastLoadedPage = args.getInt("book_id", 0)
            binding.toolbarBinding.setTitle(bookName)

            val sorts = Gson().fromJson<List<BookSort>>(tagListStr, object : TypeToken<List<BookSort>>() {}.type)
                .toMutableList()

            // The current tag is moved to the front and marked as selected
            viewModel.bookSort = sorts.find { bookSort: BookSort ->
                bookSort.id == viewModel.totalPages
            }

            // All entries with the current id are removed and one copy is put back at the front.
            // For ids [3, 7, 9] and tag_id 7 the list becomes [7, 3, 9]. tag_list must contain
            // that id, or bookSort is null and the !! below throws.
            sorts.removeIf { bookSort: BookSort -> bookSort.id == viewModel.totalPages }

            sorts.add(0, viewModel.bookSort!!)

            // After the move exactly one entry matches, at index 0, so selectedTagId ends up 0.
            sorts.forEachIndexed { index, sort ->
                sort.select = sort.id == viewModel.totalPages
                if (sort.select) viewModel.selectedTagId = index
                //Send hit event
                val properties = HashMap<String, Any>()
                properties["book_id"] = viewModel.lastLoadedPage
                properties["type_tag_id"] = sort.id
                properties["type"] = sort.type
                // One display event per tag, each carrying the book id, the tag id and the tag
                // type.
                TrackerServices.getInstance()
                    .display(BookTagFragment::class.java, properties)
            }

            // Tags are published before the page so the chips exist when page 1 triggers the first
            // load.
            viewModel.sortsLiveData.value = sorts
            viewModel.pageLiveData.value = 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BarUtils.setStatusBarLightMode(requireActivity(), true)
    }

    /**
     * Implementing LoadMoreModule gives the adapter its loadMoreModule, which addLoadMoreModule
     * supplies as a BaseLoadMoreModule.
     */
    class BookTagAdapter(
        layoutResId: Int,
        data: MutableList<TagBook>? = null
    ) : BaseQuickAdapter<TagBook, BaseDataBindingHolder<ItemTagBooksBinding>>(layoutResId, data), LoadMoreModule {

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemTagBooksBinding>, item: TagBook) {
            // Each row binds its TagBook to binding variable 17. If the holder has no binding, the
            // row is left unbound.
            holder.dataBinding?.setVariable(17, item)
        }
    }
}
