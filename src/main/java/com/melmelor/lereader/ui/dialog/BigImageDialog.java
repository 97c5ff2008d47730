/*
 * Full-screen image viewer. It reads a list of image URLs under "list" and a start index under
 * "tab_position", then pages through them with a ViewPager2. Its FragmentStateAdapter creates one
 * ImagerFragment per URL. The image count and the current position are published on a
 * BigImageViewModel bound to the layout, and a page-change callback receives the dialog.
 */
package com.melmelor.lereader.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.databinding.DialogImagesContainsBinding;
import com.melmelor.lereader.model.BigImageViewModel;
import com.melmelor.lereader.ui.fragment.ImagerFragment;

import java.util.ArrayList;

public class BigImageDialog
    extends BaseDialog<DialogImagesContainsBinding>
    implements dialogmanager.ManagedDialog {
  public int tabPosition;
  public ArrayList images;

  @Override
  public final @Nullable String getLayoutName() {
    return "big_image";
  }

  @Override public final int getLayoutId() {
    return R.layout.dialog_images_contains;
  }

  @Override
  public final void initData() {
    // This local variable shadows the binding field for the rest of initData.
    DialogImagesContainsBinding binding = this.binding;
    binding.setVariable(22, new ImageViewerBinding());
    binding.setVariable(37, new BigImageViewModel());
    images =
        this.getArguments()
            .getStringArrayList(
                "list");
    // indexEvent is given the image count and positionEvent the start index. For example, five
    // URLs opened at tab 2 publish 5 and 2.
    tabPosition =
        this.getArguments()
            .getInt(
                "tab_position");
    ((DialogImagesContainsBinding) binding).
        mViewModel.
        indexEvent.
        setValue(images.size());
    ((DialogImagesContainsBinding) binding).
        mViewModel.
        positionEvent.
        setValue(tabPosition);
    // The adapter uses the child fragment manager and this dialog's lifecycle, so page fragments
    // live under the dialog. The pager then jumps to tabPosition without animation before the page
    // callback is registered.
    ImagePagerAdapter adapter =
        new ImagePagerAdapter(
            this.getChildFragmentManager(),
            this.getLifecycle());
    ((DialogImagesContainsBinding) binding).
        viewPager.
        setAdapter(adapter);
    ((DialogImagesContainsBinding) binding).
        viewPager.
        setCurrentItem(
            tabPosition,
            false);
    ((DialogImagesContainsBinding) binding).
        viewPager.
        registerOnPageChangeCallback(
            new handlers.PageChangeCallback(this));
  }

  public final class ImageViewerBinding {
      public final BigImageDialog outer = BigImageDialog.this;

  }

  /**
   * Builds the pages from images. getItemCount returns images.size(), so createFragment is only
   * asked for indexes within the list.
   */
  public final class ImagePagerAdapter
      extends FragmentStateAdapter {
    public ImagePagerAdapter(
        @NonNull FragmentManager fragmentManager,
        @NonNull Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int i) {
      String url = (String) images.get(i);
      ImagerFragment fragment =
          new ImagerFragment();
      Bundle args = new Bundle();
      // Each page receives its URL through the "image" argument.
      args.putString("image", url);
      fragment.setArguments(args);
      // Each page gets its own ImageViewerBinding, which points back to this dialog.
      fragment.imageListener = new ImageViewerBinding();
      return fragment;
    }

    @Override
    public final int getItemCount() {
      return images.size();
    }
  }
}
