/*
 * Interest picker. Labels come from viewModel.preferences, and selectedItems mirrors the labels'
 * current selection. onResume preselects each preference whose id appears in
 * viewModel.selectedPreferences, and selectedItems is cleared on dismiss.
 */
package com.melmelor.lereader.ui.dialog;

import app.callbacks.ActionAdapter;

import android.content.DialogInterface;

import com.donkingliang.labels.LabelsView;
import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogSelectInterestBinding;
import com.melmelor.lereader.model.ProfileSettingViewModel;

import java.util.ArrayList;

public class SelectInterestDialog extends BaseDialog<DialogSelectInterestBinding> {
    /**
     * Holds the label data objects, not positions.
     */
    public final ArrayList selectedItems = new ArrayList();
    public ProfileSettingViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_interest;
    }

    @Override
    public void afterInit() {
    }
    @Override
    public void initData() {
        binding.setVariable(22, new ClickHandler());
        binding.setVariable(37, viewModel);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        binding.labelsInterest.setLabels(viewModel.preferences.getValue(), new PreferenceLabelProvider());
        binding.labelsInterest.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(android.widget.TextView label, Object data, boolean isSelect, int position) {
                // selectedItems follows the labels' selection.
                selectedItems.remove(data);
                // Removing first keeps each item at most once, and a reselected item moves to the
                // end.
                if (isSelect) {
                    selectedItems.add(data);
                }
            }
        });

        binding.labelsInterest.setOnLabelClickListener(new ActionAdapter(this,11));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before super.onDismiss, so the next showing starts empty.
        selectedItems.clear();
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matches by id. For preference ids [4,7,9] and selected [9,4], positions [0,2] are
        // preselected. A failure inside the inner scan ends that scan, and one in the outer loop
        // skips setSelects.
        try{
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i < viewModel.preferences.getValue().size(); i++) {
                int prefId = viewModel.preferences.getValue().get(i).id;
                for (int j = 0; ; j++) {
                    try{
                        if (j >= viewModel.selectedPreferences.getValue().size()) {
                            break;
                        }
                        int selectId = viewModel.selectedPreferences.getValue().get(j).id;
                        if (selectId == prefId) {
                            list.add(i);
                            break;
                        }
                    }catch (Exception error){
                        break;
                    }
                }
            }
            binding.labelsInterest.setSelects(list);
        }catch (Exception exception){

        }
    }

    public final class ClickHandler {
        public final SelectInterestDialog outer = SelectInterestDialog.this;

    }
}
