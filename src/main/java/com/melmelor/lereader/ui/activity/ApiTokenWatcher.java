/*
 * After each edit, saves the token field's text through User.saveDiskCacheWithToken.
 * DeveloperActivity attaches it to tokenEdit, which it fills from User.getApiToken.
 */
package com.melmelor.lereader.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.melmelor.lereader.bean.User;

public final class ApiTokenWatcher implements TextWatcher {
   @Override
   public final void afterTextChanged(Editable editable) {
      String token = editable.toString();
      User.saveDiskCacheWithToken(token);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
