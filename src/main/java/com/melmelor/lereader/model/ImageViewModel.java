/*
 * Carries a single image URL to the view through the imageUrl SingleLiveEvent and holds nothing
 * else.
 */
package com.melmelor.lereader.model;

import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

public class ImageViewModel extends BaseViewModel {
    public ImageViewModel() {
        imageUrl = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<String> imageUrl;

}
