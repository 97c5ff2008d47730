package app.observer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.http.HttpRequestStatus;
import com.melmelor.lereader.model.MyFeedbackViewModel;
import com.melmelor.lereader.model.ProfileSettingViewModel;
import com.melmelor.lereader.model.WelfareViewModel;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.FeedbackRetryListener;
import com.melmelor.lereader.ui.fragment.MyFeedbackFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * LiveData observer shared by several screens; kind picks the target's type: 0 the profile
 * settings' birthday text, 2 the discover page's popup entry, 3 the feedback list state, 4 the
 * welfare page after a seven-day unlock choice.
 */
public final class LiveDataDispatchObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LiveDataDispatchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The birthday text the picker or the saved profile posts is the one shown.
                ((ProfileSettingViewModel) target).countryName.setValue((String) value);
                break;
            }
            case 2: {
                // The animated entry shows only while there are popups of type 1.
                DiscoverFragment fragment = (DiscoverFragment) target;
                if (Boolean.TRUE.equals(value)) {
                    fragment.binding.animationView.setVisibility(View.VISIBLE);
                    fragment.binding.animationView.playAnimation();
                } else {
                    fragment.binding.animationView.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                // An empty answer shows the empty page, a failure the retry page; a filled list
                // is shown by the list binding.
                MyFeedbackFragment fragment = (MyFeedbackFragment) target;
                BaseQuickAdapter adapter = fragment.binding.adapter;
                if (adapter == null) {
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                if (value == HttpRequestStatus.SUCCESS) {
                    adapter.setEmptyView(inflater.inflate(R.layout.include_game_empty, null));
                } else if (value == HttpRequestStatus.NETWORK_ERROR) {
                    View retry = inflater.inflate(R.layout.include_game_retry, null);
                    retry.findViewById(R.id.tvRetry).setOnClickListener(new FeedbackRetryListener(fragment));
                    adapter.setEmptyView(retry);
                }
                break;
            }
            default: {
                // After a seven-day unlock choice the welfare list is loaded again.
                WelfareFragment fragment = (WelfareFragment) target;
                ((WelfareViewModel) fragment.viewModel).loadWelfareInfo();
                break;
            }
        }
    }
}
