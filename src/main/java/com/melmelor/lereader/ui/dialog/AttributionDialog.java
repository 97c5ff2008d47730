/*
 * Shows attribution for a book. It binds the view model and a dialog holder to the layout. When
 * arguments are present, it reads "book_id", stores it on the view model, requests that book's
 * info through RetrofitService with the result delivered to the view model via
 * ViewModelResultObserver, and logs the creation event. Without arguments, only the bindings are
 * set.
 */
package com.melmelor.lereader.ui.dialog;

import app.observer.ViewModelResultObserver;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogAttributionBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.AttributionViewModel;
import com.melmelor.lereader.util.LogUtil;

public class AttributionDialog
    extends BaseDialog<DialogAttributionBinding>
    implements dialogmanager.ManagedDialog {
  public AttributionViewModel viewModel;

  @Override
  public final @Nullable String getLayoutName() {
    return "attribution";
  }

  @Override public final int getLayoutId() {
    return R.layout.dialog_attribution;
  }

  @Override
  public final void initData() {
    viewModel = (AttributionViewModel)
        this.getViewModel(
            AttributionViewModel.class);
    binding.setViewModel(viewModel);
    binding.setDialog(
        new AttributionBinding());
    if (this.getArguments() != null) {
      int bookId =
          this.getArguments().getInt("book_id");
      // selectedIndex receives the book id itself, not a position in a list.
      viewModel.selectedIndex = bookId;
      RetrofitService
          .getInstance()
          .getBookInfo(bookId)
          .subscribe(
              new ViewModelResultObserver(
                  viewModel, 1));
      LogUtil.getInstance()
          .logEvent(
              "AttributionDialog created",
              "bookId:" + bookId);
    }
  }

  public final class AttributionBinding {
      public final AttributionDialog outer = AttributionDialog.this;

  }
}
