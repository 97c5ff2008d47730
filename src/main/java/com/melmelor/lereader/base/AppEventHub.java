package com.melmelor.lereader.base;

import com.melmelor.lereader.util.bus.UnPeekLiveData;
import com.melmelor.lereader.util.tracker.PageTracker;

/**
 * App-wide UI events every activity observes (loading state, toast messages, finish request),
 * and the page tracker of the activity created last.
 */
public final class AppEventHub {

    public static PageTracker pageTracker;

    private static final Events EVENTS = new Events();

    private AppEventHub() {
    }

    public static Events getEvents() {
        return EVENTS;
    }

    public static final class Events {
        private final UnPeekLiveData<Boolean> loadingState = new UnPeekLiveData<>();
        private final UnPeekLiveData<String> toastMessage = new UnPeekLiveData<>();
        private final UnPeekLiveData<Boolean> finishEvent = new UnPeekLiveData<>();

        public UnPeekLiveData<Boolean> getLoadingState() {
            return loadingState;
        }

        public UnPeekLiveData<String> getToastMessage() {
            return toastMessage;
        }

        public UnPeekLiveData<Boolean> getFinishEvent() {
            return finishEvent;
        }
    }
}
