/*
 * Pairs an image bitmap with an optional file, URL and placeholder resource id for an upload view.
 */
package com.melmelor.lereader.bean;

import android.graphics.Bitmap;

import com.melmelor.lereader.R;

import java.io.File;

public class UploadImageBean {
    private Bitmap mBitmap;
    private String url;
    private File file;
    /**
     * Only the bitmap-and-file constructor sets this, to the add_card_bg mipmap; the other
     * constructors leave it at 0.
     */
    public int imageHolder;


    public UploadImageBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public UploadImageBean(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public UploadImageBean(Bitmap bitmap, File file) {
        this.mBitmap = bitmap;
        this.file = file;
        this.imageHolder = R.mipmap.add_card_bg;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
