/*
 * Shows a book's cover page: author and title text colored from the saved page style, and a cover
 * image loaded by Glide with 8 dp rounded corners. setData cancels the previous image load before
 * starting a new one, and the optional listener hears when a bitmap is placed. refreshPageStyle
 * re-reads BookConfig to recolor the text after a style change.
 */
package com.melmelor.lereader.wiget.read;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melmelor.lereader.databinding.ViewReadCoverBinding;
import com.melmelor.lereader.util.SizeUtils;

public class ReadCoverView extends FrameLayout {
    private ViewReadCoverBinding binding;

    private OnImageLoaded listener;

    /**
     * Kept so the next setData can clear the previous load. It is null before the first setData
     * call.
     */
    private CustomTarget<Bitmap> coverTarget;

    public ReadCoverView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ReadCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, com.melmelor.lereader.R.layout.view_read_cover, this, false);
        addView(binding.getRoot());

        PageStyle pageStyle = BookConfig.getInstance().getPageStyle();

        binding.authorText.setTextColor(pageStyle.getFontColor());
        binding.titleText.setTextColor(pageStyle.getFontColor());
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
    }

    public void refreshPageStyle(){
        PageStyle pageStyle = BookConfig.getInstance().getPageStyle();

        binding.authorText.setTextColor(pageStyle.getFontColor());
        binding.titleText.setTextColor(pageStyle.getFontColor());
    }

    public void setData(String author, String title, String coverUrl) {
        binding.authorText.setText(author);
        binding.titleText.setText(title);
        // dp2px turns 8 dp into pixels for the screen density before it is used as the corner
        // radius.
        int radius = SizeUtils.dp2px(8.0f);
        RequestOptions options = new RequestOptions();
        options = options.transform(new RoundedCorners(radius));
        RequestBuilder<Bitmap> builder = Glide.with(binding.coverImage)
                .asBitmap().load(coverUrl)
                .apply(options);
        // The bitmap is set by hand here. The listener fires only once an image is ready, and a
        // cleared load resets the image to the placeholder.
        Glide.with(binding.coverImage).clear(coverTarget);
        coverTarget = builder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                binding.coverImage.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap arrives with the rounded-corner transform from options already
                // applied.
                binding.coverImage.setImageBitmap(resource);
                if (listener != null){
                    listener.onLoaded();
                }
            }
        });
    }
    public void setListener(OnImageLoaded listener) {
        this.listener = listener;
    }

    public interface OnImageLoaded{
        void onLoaded();
    }
}
