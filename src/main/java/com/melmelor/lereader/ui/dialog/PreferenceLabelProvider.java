package com.melmelor.lereader.ui.dialog;

import com.donkingliang.labels.LabelsView;
import com.melmelor.lereader.bean.PreferenceBean;

/**
 * Supplies each label's text as the preference's name.
 */
public final class PreferenceLabelProvider implements LabelsView.b_2<PreferenceBean> {
    @Override
    public final String a(PreferenceBean data) {
        return data.name;
    }
}
