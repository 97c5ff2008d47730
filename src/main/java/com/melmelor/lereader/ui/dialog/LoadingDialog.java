/*
 * A transparent, undimmed loading overlay that blurs its root view on Android 12 and later. show
 * prevents duplicate adds by three checks: this instance is already added, an add is still
 * pending, or a fragment with the same tag already exists. addPending is set when the add is
 * committed and reset in onCreate, which covers the gap before isAdded turns true.
 */
package com.melmelor.lereader.ui.dialog;

import app.binding.DisplayEffects;

import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melmelor.lereader.R;

public class LoadingDialog extends DialogFragment {

    /**
     * True from the commit in show until onCreate runs.
     */
    private boolean addPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPending = false;
        setStyle(STYLE_NORMAL, R.style.dialog_no_dim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        // setRenderEffect exists only from API 31, so older devices show the layout without blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            view.findViewById(R.id.parent).setRenderEffect(DisplayEffects.createBlurEffect(Shader.TileMode.CLAMP));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Zero dimAmount together with FLAG_DIM_BEHIND keeps dimming enabled but fully
        // transparent.
        params.dimAmount = 0f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        // The transparent background leaves only the layout's own content visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fullscreen flag hides the status bar while loading is shown.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getDialog().getWindow().setWindowAnimations(R.style.AnimDown);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isAdded() || addPending) {
            return;
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            return;
        }
        addPending = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the add go through after state is saved. In that case the
        // dialog is not restored afterwards.
        ft.commitAllowingStateLoss();
    }
}
