/*
 * Click handler that reloads the feedback list. Each click sends the same feedbackList(1) request
 * that MyFeedbackFragment.initData sends, and passes the result to a ViewModelObserver3 bound to
 * that fragment's view model.
 */
package com.melmelor.lereader.ui.fragment;

import android.view.View;

import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.MyFeedbackViewModel;

import app.observer.ViewModelObserver3;

public final class FeedbackRetryListener implements View.OnClickListener {
    public final MyFeedbackFragment fragment;

    public FeedbackRetryListener(MyFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyFeedbackViewModel model = fragment.viewModel;
        RetrofitService.getInstance().feedbackList(1).subscribe(new ViewModelObserver3(model, 5));

    }
}
