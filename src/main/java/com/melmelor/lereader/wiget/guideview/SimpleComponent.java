/*
 * Inflates the guide's bubble layout and anchors it at the bottom, so GuideBuilder pins it just
 * below the highlighted hole.
 */
package com.melmelor.lereader.wiget.guideview;

import android.view.LayoutInflater;
import android.view.View;

import com.melmelor.lereader.R;

/**
 * The bubble under the highlighted reading-history button.
 */
public class SimpleComponent implements GuideBuilder.Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layer_read_history, null);
    }

    @Override
    public int getAnchor() {
        return GuideBuilder.Component.ANCHOR_BOTTOM;
    }
}
