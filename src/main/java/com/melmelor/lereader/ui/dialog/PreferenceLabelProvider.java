/*
 * Gives a LabelsView the name of each PreferenceBean as its label text. The TextView and position
 * are ignored.
 */
package com.melmelor.lereader.ui.dialog;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.melmelor.lereader.bean.PreferenceBean;

public final class PreferenceLabelProvider implements LabelsView.LabelTextProvider<PreferenceBean> {
    @Override
    public final String getLabelText(TextView label, int position, PreferenceBean data) {
        return data.name;
    }
}
