/*
 * Base view model that collects RxJava disposables and lazily creates a set of single-shot UI
 * events. addDisposable creates the CompositeDisposable on first use, and onCleared disposes it
 * when the ViewModel is cleared, so the subscriptions added earlier end with it.
 * getUiChangeLiveData creates its UIChangeLiveData once and returns that instance afterwards; the
 * holder in turn creates each event on the first call to its getter.
 */
package com.melmelor.lereader.databinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.PageTracker;

public class BaseViewModel extends ViewModel {

    public PageTracker pageTracker;
    public UIChangeLiveData uiChangeLiveData;
    public CompositeDisposable disposables;

    /*获取string资源文件*/
    public static String getString2(int str) {
        // Reads the string through the application object that Utils.getApp returns.
        return Utils.getApp().getString(str);
    }

    /**
     * The container is created on first use, so a view model that never subscribes allocates none;
     * after onCleared, RxJava disposes anything added to the disposed container right away.
     */
    public final void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public final UIChangeLiveData getUiChangeLiveData() {
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        CompositeDisposable disposables = this.disposables;
        // Null when addDisposable was never called, so there is nothing to dispose.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Each getter creates its event on the first call and returns the same instance afterwards.
     */
    public final class UIChangeLiveData extends SingleLiveEvent {
        /**
         * These public fields read as null until their getter has run once.
         */
        public SingleLiveEvent<String> toastEvent;
        public SingleLiveEvent<Void> dismissEvent;
        public SingleLiveEvent<String> messageEvent;
        /**
         * Private, so only reachable through their getters.
         */
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<Void> requestErrorEvent;

        @Override
        public final void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner,observer);
        }

        public final SingleLiveEvent<String> getToastEvent() {
            SingleLiveEvent<String> toastEvent = this.toastEvent;
            if (toastEvent == null) {
                toastEvent = new SingleLiveEvent<>();
            }
            // The field is written back even when it already held the event, so every call returns
            // the same instance.
            this.toastEvent = toastEvent;
            return toastEvent;
        }

        public final SingleLiveEvent<String> getMessageEvent() {
            SingleLiveEvent<String> messageEvent = this.messageEvent;
            if (messageEvent == null) {
                messageEvent = new SingleLiveEvent<>();
            }
            this.messageEvent = messageEvent;
            return messageEvent;
        }

        public final SingleLiveEvent<Void> getDismissEvent() {
            SingleLiveEvent<Void> dismissEvent = this.dismissEvent;
            if (dismissEvent == null) {
                dismissEvent = new SingleLiveEvent<>();
            }
            this.dismissEvent = dismissEvent;
            return dismissEvent;
        }

        /** Show the loading dialog, with an optional message; getDismissEvent closes it. */
        public final SingleLiveEvent<String> getShowDialogEvent() {
            if (showDialogEvent == null) {
                showDialogEvent = new SingleLiveEvent<>();
            }
            return showDialogEvent;
        }

        public final SingleLiveEvent<Void> getRequestErrorEvent() {
            if (requestErrorEvent == null) {
                requestErrorEvent = new SingleLiveEvent<>();
            }
            return requestErrorEvent;
        }
    }
}
