package app.listeners;

import android.content.Intent;
import android.view.View;

import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.ui.fragment.LibraryFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

/**
 * A tap on the reading-task strip of the welfare header (outside its reward badges) sends the
 * user to the bookshelf to read, as the task's own "go read" does.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        TrackerServices.getInstance().navigate(WelfareFragment.class, LibraryFragment.class);
        Intent intent = new Intent(view.getContext(), MainActivity.class);
        intent.putExtra("tab_position", 0);
        view.getContext().startActivity(intent);
    }
}
