/*
 * One observer serves three view models, picked by type. Type 0 resets a BookCommentViewModel
 * draft and reloads its comments. Type 1 fills a BookDetailViewModel from a DiscoverBean list. Any
 * other type sets a DiscountListViewModel message from a RulesBean list. The model is cast to the
 * class its type implies, so a mismatched pair throws ClassCastException. Only type 1 and the
 * default register the disposable with the view model.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.RulesBean;
import com.melmelor.lereader.bean.SITETYPE;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.model.BookDetailViewModel;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.util.ToastUtils;

import java.util.List;

public final class MultiTypeViewModelObserver extends HttpObserver {
    public final BaseViewModel model;
    public final int type;
    
    private final void bindDisposable(Disposable disposable) {
    }
    
    public MultiTypeViewModelObserver(BaseViewModel m, int type) {
        this.type = type;
        this.model = m;
    }

    @Override
    public void onError(final Throwable t) {
        // The switch has only a default branch, so every error goes to the inherited handler.
        switch (this.type) {
            default: {
                super.onError(t);
            }
        }
    }
    
    @Override
    public void onApiError(final int n, final String s) {
        switch (this.type) {
            default: {
                super.onApiError(n, s);
                return;
            }
            case 0: {
                // For type 0, API code -406 shows a short toast in place of the inherited
                // handling. Other codes and other types go to the superclass.
                if (n == -406) {
                    ((BookCommentViewModel)this.model).getClass();
                    ToastUtils.showShort(BaseViewModel.getString2(2131951767));
                    return;
                }
                super.onApiError(n, s);
            }
        }
    }
    
    @Override
    public final void onRequestSuccess(final Object o) {
        switch (this.type) {
            case 0: {
                final String str = (String)o;
                final BookCommentViewModel bookCommentViewModel = (BookCommentViewModel)this.model;
                bookCommentViewModel.content = "";
                bookCommentViewModel.publishing.setValue(Boolean.TRUE);
                // pageNum goes back to 1 before loadComments, so the reload starts from the first
                // page.
                bookCommentViewModel.pageNum = 1;
                bookCommentViewModel.loadComments();
                return;
            }
            case 1: {
                final List<DiscoverBean> list2 = (List<DiscoverBean>)o;
                final BookDetailViewModel bookDetailViewModel = (BookDetailViewModel)this.model;
                // The pool is rebuilt from the new list, but recommendList gets the list without
                // padding.
                bookDetailViewModel.discoverPool.clear();
                bookDetailViewModel.discoverPool.addAll(list2);
                bookDetailViewModel.recommendList.postValue(list2);
                final int size = list2.size();
                // Short lists are repeated until the pool holds 12 entries
                if (size > 5 && size < 12) {
                    // Only sizes 6 to 11 are padded. With 8 entries, n2 runs from 0 to 3 and
                    // appends list2.get(0) through list2.get(3), which makes 12.
                    int n2 = 0;
                    while (bookDetailViewModel.discoverPool.size() < 12) {
                        bookDetailViewModel.discoverPool.add(list2.get(n2 % size));
                        ++n2;
                    }
                }
                // The round counter goes back to 0 before shuffleRecommend runs on the rebuilt
                // pool.
                bookDetailViewModel.shuffleRound = 0;
                bookDetailViewModel.shuffleRecommend();
                return;
            }
            default: {
                final List<RulesBean> list = (List<RulesBean>)o;
                // A null list leaves the message as it was. Every rule whose site equals the
                // SUBSCRIBE_TOP_UP ordinal plus one sets the message, so the last match wins.
                if (list != null) {
                    int i = 0;
                    while (i < list.size()) {
                        final RulesBean rulesBean = list.get(i);
                        if (SITETYPE.SUBSCRIBE_TOP_UP.ordinal() + 1 == rulesBean.site) {
                            ((DiscountListViewModel)this.model).message.setValue(rulesBean.desc);
                        }
                        ++i;
                    }
                }
                return;
            }
        }
    }
    
    @Override
    public final void addDispose(final Disposable disposable) {
        switch (this.type) {
            // Type 0 keeps no disposable.
            case 0: {
                break;
            }
            case 1: {
                ((BookDetailViewModel)this.model).addDisposable(disposable);
                break;
            }
            default: {
                ((DiscountListViewModel)this.model).addDisposable(disposable);
                return;
            }
        }
    }
}
