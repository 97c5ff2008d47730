/*
 * Shows one image. getBindingConfig puts the current imageListener into binding slot 22, so its
 * value at that moment is what the layout receives. initData takes the "image" string from the
 * arguments and posts it to the view model's imageUrl.
 */
package com.melmelor.lereader.ui.fragment;

import android.util.SparseArray;

import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.databinding.FragmentImageBinding;
import com.melmelor.lereader.model.ImageViewModel;
import com.melmelor.lereader.ui.dialog.BigImageDialog;

import app.binding.HashedKey;

public class ImagerFragment extends BaseFragment<FragmentImageBinding, ImageViewModel> {

    public BigImageDialog.ImageViewerBinding imageListener;

    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.fragment_image);
        BigImageDialog.ImageViewerBinding listener = this.imageListener;
        SparseArray bindingParams = config.cache;
        // binding variable 22: click proxy
        if (bindingParams.get(22) == null) {
            bindingParams.put(22, listener);
        }
        return config;
    }

    @Override
    public void initBeforeViews() {

    }

    @Override
    public void initView() {



    }

    @Override
    public void initData() {
        // getArguments() must be non-null here, or this line throws; postValue delivers the url to
        // observers on the main thread later, not at once.
        String image =  getArguments().getString("image");
        viewModel.imageUrl.postValue(image);
    }
}
