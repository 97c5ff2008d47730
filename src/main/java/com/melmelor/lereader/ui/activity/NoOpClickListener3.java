/*
 * Click listener with an empty body; clicks on its button are ignored.
 */
package com.melmelor.lereader.ui.activity;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
   }
}
