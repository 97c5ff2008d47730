/*
 * Callback pair through which DownLoadImageService reports the downloaded file or a failure.
 */
package com.melmelor.lereader.util.glide;

import java.io.File;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(File file);
    void onDownLoadFailed();
}
