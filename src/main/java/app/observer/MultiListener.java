package app.observer;

import com.melmelor.lereader.model.GiftHistoryViewModel;
import com.melmelor.lereader.model.IndexViewModel;
import com.melmelor.lereader.model.PurchaseHistoryViewModel;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.model.SplashActivityViewModel;
import com.melmelor.lereader.ui.dialog.CheckinDialog;

import actions.Action;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Callback shared by several screens; kind picks the target's type: 1 gift history, 2 chapter
 * index, 4 purchase history (list load commands), 5 the reader's reading timer (ticks pass while
 * it runs), 6 the splash countdown (its subscription is kept by the view model), 17 the host
 * page's check-in dialog ("go read" routes through listener, the host fragment).
 */
public final class MultiListener implements Action, Consumer<Object>, Predicate<Object>, CheckinDialog.CloseListener {
    public final Object listener;
    public final int kind;

    public MultiListener(Object target, int kind) {
        this.listener = target;
        this.kind = kind;
    }

    /**
     * The load command of a list page: loads the page the view model points at.
     */
    @Override
    public void call() {
        switch (kind) {
            case 1:
                ((GiftHistoryViewModel) listener).loadHistory();
                break;
            case 2:
                ((IndexViewModel) listener).loadChapters(false);
                break;
            default:
                ((PurchaseHistoryViewModel) listener).loadHistory();
                break;
        }
    }

    /**
     * The splash countdown's subscription is disposed with its view model.
     */
    @Override
    public void accept(Object disposable) {
        ((SplashActivityViewModel) listener).addDisposable((Disposable) disposable);
    }

    /**
     * Reading-time ticks count only while the reader's timer runs.
     */
    @Override
    public boolean test(Object tick) {
        return Boolean.TRUE.equals(((ReadViewModel) listener).readTimerRunning.getValue());
    }
}
