/*
 * Shows a book's chapter index. Arguments give the book id, title and free flag, and the chapter
 * list is requested through RetrofitService with the result going to the view model. Clicking a
 * chapter opens ReadActivity, tracks the jump and moves the highlight. The highlight is kept both
 * in the full chapter list, at 100 entries per page, and in the current page list. Changes to the
 * app-wide chapter content mark the matching chapter as buy-to-unlock.
 */
package com.melmelor.lereader.ui.fragment;

import app.observer.ViewModelResultObserver2;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.database.entity.ChapterListEntity;
import com.melmelor.lereader.databinding.FragmentIndexBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.IndexViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.ui.adapter.IndexChapterAdapter;
import com.melmelor.lereader.util.BarUtils;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.CommonBackListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import app.binding.HashedKey;
import app.callbacks2.RouterObserver;

import java.util.HashMap;
import java.util.List;

public class IndexFragment extends BaseFragment<FragmentIndexBinding, IndexViewModel> {


    public static final int ZERO = 0;

   public final class IndexClickProxy {
       public final IndexFragment outer = IndexFragment.this;


    }

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_index);
        IndexChapterAdapter adapter = new IndexChapterAdapter(R.layout.item_book_index);
        SparseArray bindingParams = config.cache;
        // binding variable 1: adapter
        if (bindingParams.get(1) == null) {
            bindingParams.put(1, adapter);
        }
        IndexClickProxy clickProxy = new IndexClickProxy();
        // binding variable 22: click proxy
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, clickProxy);
        }
        return config;
    }

    @Override
    public final void initView() {
        binding.mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is cast to ChapterListEntity, the adapter's item type.
                ChapterListEntity entity = (ChapterListEntity) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", viewModel.bookId);
                bundle.putInt("chapter_id", entity.getChapter_id());
                Intent intent = new Intent(getContext(), ReadActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

                HashMap<String, Object> params = new HashMap<>();
                params.put("book_id", viewModel.bookId);
                params.put("chapter_id", entity.getChapter_id());
                TrackerServices.getInstance().navigate(IndexFragment.class, ReadActivity.class, params);

                //更新颜色
                SingleLiveEvent<Integer> temp = viewModel.scrollTo;
                if (temp.getValue() != null) {
                    // The old highlight's place in the full list is derived from its page and
                    // offset. Example: currentChapterIndex 3 and scrollTo 7 give (3 - 1) * 100 + 7
                    // = 207; it is reset only if under chapters.size().
                    int index = (viewModel.currentChapterIndex - 1) * 100 + temp.getValue();
                    if (index < viewModel.chapters.size())
                        viewModel.chapters.get(index).setTextColor(0xFF333333);
                }
                // The clicked chapter's place in the full list is computed the same way:
                // currentPage 2 and position 5 give index 105, which is highlighted.
                int index = (viewModel.currentPage - 1) * 100 +  position;
                if (index < viewModel.chapters.size())
                    viewModel.chapters.get(index).setTextColor(0xFFFC725F);

                SingleLiveEvent<AdapterDataEntity<ChapterListEntity>> pair = viewModel.chaptersData;
                // chaptersData must hold a value here, because getValue().data is read with no
                // null check.
                List<ChapterListEntity> list = pair.getValue().data;
                if (list != null) {
                    if (position < list.size()) {
                        // The old highlight is in this page list only when the shown page is the
                        // page it was set on, so it is reset only then.
                        if (viewModel.currentPage == viewModel.currentChapterIndex) {
                            if (temp.getValue() != null && temp.getValue() < list.size())
                                list.get(temp.getValue()).setTextColor(0xFF333333);
                        }
                        list.get(position).setTextColor(0xFFFC725F);

                        // A new wrapper with End status and page index 1 carries the same list
                        // object, and posting it makes observers rebind with the new colours.
                        AdapterDataEntity<ChapterListEntity> mPair = new AdapterDataEntity<>(LoadMoreStatus.End);
                        mPair.data = list;
                        mPair.pageIndex = 1;

                        pair.postValue(mPair);
                        // The current page and position are saved so the next click can find and
                        // reset this highlight.
                        viewModel.currentChapterIndex = viewModel.currentPage;
                        temp.postValue(position);
                    }
                }
            }
        });

        binding.imageView.setOnClickListener(new CommonBackListener(this));
        viewModel.scrollTo.observe(this, new RouterObserver(this, 3));

        // The app-wide chapter content LiveData is observed with the fragment as owner, not the
        // view lifecycle.
        App.chapterContentData.observe(this, new Observer<ChapterContenBean>() {
            @Override
            public void onChanged(ChapterContenBean contenBean) {
                SingleLiveEvent<AdapterDataEntity<ChapterListEntity>> pair = viewModel.chaptersData;
                if (pair.getValue() != null) {
                    List<ChapterListEntity> list = (pair.getValue().data);
                    if (CollectionUtils.isNotEmpty(list)) {
                        for (int index = 0; index < list.size(); index++) {
                            // A chapter matches only when both the book id and the chapter id
                            // match; the scan stops at the first match.
                            if (viewModel.bookId == contenBean.getBookId() && list.get(index).getChapter_id() == contenBean.getChapteId()){
                                list.get(index).setBuyToUnlock(true);
                                break;
                            }
                        }
                        // The list is re-published even when nothing matched. setValue runs at
                        // once on this main-thread callback and keeps the previous page index.
                        AdapterDataEntity<ChapterListEntity> mPair = new AdapterDataEntity<>(LoadMoreStatus.End);
                        mPair.data = list;
                        mPair.pageIndex = pair.getValue().pageIndex;

                        pair.setValue(mPair);
                    }
                }
            }
        });
    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing book_id falls back to 1.
            int bookId = bundle.getInt("book_id", 1);
            String bookName = bundle.getString("book_name");
            boolean isFree = bundle.getBoolean("isFree");
            viewModel.bookId = bookId;
            viewModel.freeMode = isFree;
            binding.titleText.setText(bookName);
        }
        // load the chapter list of the book
        RetrofitService.getInstance().getChapterList(viewModel.bookId).subscribe(new ViewModelResultObserver2(viewModel, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Light status bar mode is applied each time the view is created.
        BarUtils.setStatusBarLightMode(activity,true);
    }
}
