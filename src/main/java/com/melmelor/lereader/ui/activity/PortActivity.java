/*
 * Forwards straight to SplashActivity and finishes itself, so it does not stay on the back stack.
 */
package com.melmelor.lereader.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class PortActivity extends Activity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);

        startActivity(intent);
        finish();
    }

}
