/*
 * Writes the debug switch's checked state to debug_enable, which DeveloperActivity reads back to
 * set the switch.
 */
package com.melmelor.lereader.ui.activity;

import android.widget.CompoundButton;

import com.melmelor.lereader.util.SPUtils;

public final class DebugCheckListener implements CompoundButton.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      SPUtils.getInstance().put("debug_enable", checked);
   }
}
