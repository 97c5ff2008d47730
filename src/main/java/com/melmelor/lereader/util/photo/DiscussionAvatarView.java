/*
 * Shows avatar images as one overlapping row. initDatas makes one 24dp ImageView per url, loaded
 * by Glide and cropped to a circle. onMeasure sizes the row from the first maxCount children only.
 * onLayout puts child i at paddingLeft + i * space and gives the rest an empty frame. space and
 * maxCount come from layout attributes, defaulting to 0 and 3.
 */
package com.melmelor.lereader.util.photo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;

import java.util.List;

/**
 * A row of reader avatars that overlap: each child after the first is drawn "space" further
 * right than the previous one, and at most maxCount children are shown.
 */
public class DiscussionAvatarView extends ViewGroup {
    private final int space;
    private final int maxCount;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiscussionAvatarView);
        space = a.getDimensionPixelSize(R.styleable.DiscussionAvatarView_space, 0);
        maxCount = a.getInt(R.styleable.DiscussionAvatarView_maxCount, 3);
        a.recycle();
    }

    /** Replaces the children with one round avatar per url, in list order. */
    public void initDatas(List<String> urls) {
        removeAllViews();
        int size = SizeUtils.dp2px(24f);
        for (String url : urls) {
            ImageView avatar = new ImageView(getContext());
            // Fixed 24dp params, so measureChild gives each avatar that exact size.
            addView(avatar, new LayoutParams(size, size));
            Glide.with(avatar).load(url).circleCrop().into(avatar);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int shown = 0;
        // Children past maxCount are not measured here, and onLayout gives them an empty frame.
        for (int i = 0; i < getChildCount() && shown < maxCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Worked example, three 72px avatars with space 48: width 72, then max(120, 48 + 72) =
            // 120, then max(168, 96 + 72) = 168. That is (count - 1) * space plus one width.
            width = shown == 0 ? child.getMeasuredWidth() : width + space;
            width = Math.max(width, shown * space + child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
            shown++;
        }
        // resolveSize caps the wanted size at the parent's limit when there is one.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= maxCount) {
                // A zero-size frame hides extra children without removing them.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // When space is less than the avatar width the images overlap, and later children draw
            // over earlier ones in child order.
            int left = getPaddingLeft() + i * space;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
