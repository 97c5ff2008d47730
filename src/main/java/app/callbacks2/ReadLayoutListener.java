/*
 * Hides the reading screen's top toolbar and bottom menu right after a layout pass, when their
 * heights are known. The bottom menu is shifted down by its own height and the toolbar up by its
 * own height. The listener then removes itself from the root's view tree observer, so it runs once
 * and later layouts do not push the menus out again.
 */
package app.callbacks2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmelor.lereader.databinding.ActivityReadBinding;
import com.melmelor.lereader.databinding.DataBindingActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReadActivity activity;

    public ReadLayoutListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onGlobalLayout() {
        DataBindingActivity readActivity = this.activity;
        View bottomView = (ConstraintLayout) ((ActivityReadBinding) readActivity.binding).menuPopup.getRoot();
        View topView = ((ActivityReadBinding) readActivity.binding).toolbarInclude.getRoot();
        // Once measured, push both menus out of the screen.
        bottomView.setTranslationY(bottomView.getHeight());
        topView.setTranslationY(-topView.getHeight());
        ((ActivityReadBinding) readActivity.binding).getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
