/*
 * Reports each expand or collapse of the description text to the tracker, without passing on which
 * state it changed to.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.ReadMoreTextView;

public final class ExpandListener implements ReadMoreTextView.OnExpendListerner {
    @Override
    public final void onExpendChanged(boolean isExpanded) {
        TrackerServices.getInstance().clickExpand(ExpandListener.class);
    }
}
