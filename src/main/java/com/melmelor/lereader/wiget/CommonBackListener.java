/*
 * Back-button click handler that either navigates up in a fragment's navigation graph or finishes
 * an activity, depending on which constructor built it. If both could be set, the fragment wins,
 * and with neither set a click does nothing.
 */
package com.melmelor.lereader.wiget;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.MyNavHostFragment;

import com.melmelor.lereader.base.BaseFragment;

public class CommonBackListener implements View.OnClickListener{
    private  Activity activity;
    private BaseFragment fragment;

    public CommonBackListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public CommonBackListener(Activity activity) {
        this.activity = activity;
    }

    public NavController nav(){
        // Only reached from onClick when a fragment was supplied.
        return   MyNavHostFragment.findNavController(fragment);
    }

    @Override
    public void onClick(View view) {
        if (fragment != null){
            nav().navigateUp();
        } else {
            if (activity != null){
                activity.finish();
            }
        }

    }


}
