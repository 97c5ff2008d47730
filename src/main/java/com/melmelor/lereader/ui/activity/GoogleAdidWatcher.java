/*
 * After each edit, stores the adid field's text in preferences. DeveloperActivity fills adidEdit
 * from the same key before attaching this watcher.
 */
package com.melmelor.lereader.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.melmelor.lereader.util.SPUtils;

public final class GoogleAdidWatcher implements TextWatcher {
   @Override
   public final void afterTextChanged(Editable editable) {
      String adid = editable.toString();
      SPUtils.getInstance().put("google_adid", adid);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
