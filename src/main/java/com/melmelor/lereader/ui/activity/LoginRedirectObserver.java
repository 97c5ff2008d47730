/*
 * Whenever the observed LiveData changes, whatever the value, opens LoginActivity in a new,
 * cleared task with login_type set to true and shows a long toast.
 */
package com.melmelor.lereader.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;

public final class LoginRedirectObserver implements Observer {
    @Override
    public void onChanged(Object o) {
        //打开登录界面
        Context context = Utils.getApp();
        Intent intent = new Intent(Utils.getApp(), LoginActivity.class);

        // NEW_TASK is required when starting an activity from the application context, and
        // CLEAR_TASK removes the activities already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("login_type", true);
        context.startActivity(intent);
        ToastUtils.showLong(2131951928);
    }
}
