/*
 * Inflates the end-of-book layout with two buttons that forward to an optional EndingListener: the
 * first button to gotoLibrary and the second to gotoDiscover.
 */
package com.melmelor.lereader.wiget.read;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.ViewReadEndingBinding;

public class ReadEndingView extends FrameLayout {

    private ViewReadEndingBinding binding;
    /**
     * May stay null, in which case taps do nothing; each click handler checks for it.
     */
    private EndingListener listener;

    public ReadEndingView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ReadEndingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_read_ending, this, false);
        addView(binding.getRoot());

        binding.secondButton.setOnClickListener(v ->
                onDiscoverClick(v));

        binding.firstButton.setOnClickListener(v ->
                onLibraryClick(v)
        );
    }

    private void onLibraryClick(View v) {
        if (listener != null){
            listener.gotoLibrary();
        }
    }

    private void onDiscoverClick(View v) {
        if (listener != null){
            listener.gotoDiscover();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch stops it from falling through to the parent, so the page
        // underneath cannot react to taps here.
        return true;
    }

    public void setListener(EndingListener listener) {
        this.listener = listener;
    }

    public interface EndingListener{
        void gotoLibrary();

        void gotoDiscover();
    }
}
