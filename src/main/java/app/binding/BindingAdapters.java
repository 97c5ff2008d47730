/*
 * Static data-binding adapters turn layout attributes into view state: selection or visibility
 * from numeric tags, countdown text from a seconds value, tints, margins, compound drawables,
 * status-bar padding, shape backgrounds, and Glide image loads with crop, rounding and placeholder
 * options. They run whenever their bound values change and set state from their inputs alone,
 * except bindSetupBar, which adds to padding already present. bindBackground hands shape building
 * to createRoundBackground; the image adapters differ mainly in transformation order, placeholder
 * source and cross-fade.
 */
package app.binding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.UploadImageBean;
import com.melmelor.lereader.util.ActivityUtils;
import com.melmelor.lereader.util.BarUtils;
import com.melmelor.lereader.util.ShapeUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.wiget.TextViewDrawable;
import com.melmelor.lereader.wiget.read.PageStyle;

import java.util.Locale;

public final class BindingAdapters {

    /**
     * The tag must be non-null. A tag like indicator_2 shows the view only when groupKey is 2 and
     * hides it otherwise; any other tag is parsed as a number and drives the selected state, e.g.
     * tag 3 with groupKey 3 selects the view.
     */
    @BindingAdapter(requireAll = false, value = "checkedGroup")
    public static void bindCheckedState(TextView targetView, int groupKey) {
        String desc = targetView.getTag().toString();
        if (desc.startsWith("indicator_")) {
            targetView.setVisibility(StringUtils.parseInt(desc.replace("indicator_", "")) == groupKey ? View.VISIBLE : View.GONE);
        } else {
            int viewTag = StringUtils.parseInt(targetView.getTag());
            Log.d("checkedGroup", "view textColor:" + targetView.getTextColors());
            targetView.setSelected(viewTag == groupKey);
        }
    }

    @BindingAdapter("countdownTime")
    public static void bindCountdownTime(TextViewDrawable textView, long time) {
        if (time <= 0) return;
        // Time is taken as seconds, narrowed to int; hours are only split out once minutes reach
        // 60, e.g. 3725 becomes 62 min 5 s, then 1 h 2 min, printed 01:02:05.
        int seconds = (int) time, minutes = 0, hours = 0;
        StringBuilder builder = new StringBuilder();
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds % 60;
            if (minutes >= 60) {
                hours = minutes / 60;
                minutes = minutes % 60;
            }
        }
        // Only more than 24 hours switches to a day count rounded up: 25 hours gives 25/24 = 1
        // plus 1 for the remainder, so 2; exactly 24 hours still prints 24:00:00.
        if (hours > 24) {
            builder.append(String.valueOf(hours / 24 + (hours % 24 != 0 ? 1 : 0)))
                    .append(" ")
                    .append(Utils.getApp().getString(2131951801));
        } else {
            builder.append(String.format(Locale.getDefault(), "%02d", hours))
                    .append(":")
                    .append(String.format(Locale.getDefault(), "%02d", minutes))
                    .append(":")
                    .append(String.format(Locale.getDefault(), "%02d", seconds));
        }
        textView.setText(builder.toString());
    }

    @BindingAdapter({"countdownTime4", "timeType"})
    public static void bindCountdownTimeType(TextViewDrawable textView, long time, int timeType) {
        if (time <= 0) return;
        int seconds = (int) time, minutes = 0, hours = 0;
        StringBuilder builder = new StringBuilder();
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds % 60;
            if (minutes >= 60) {
                hours = minutes / 60;
                minutes = minutes % 60;
            }
        }
        // timeType 1 matches countdownTime; any other value skips the day form and prints a
        // string-resource prefix, two spaces and HH:MM:SS, so 90061 seconds shows 25:01:01.
        if (timeType == 1) {
            if (hours > 24) {
                builder.append(String.valueOf(hours / 24 + (hours % 24 != 0 ? 1 : 0)))
                        .append(" ")
                        .append(Utils.getApp().getString(2131951801));
            } else {
                builder.append(String.format(Locale.getDefault(),"%02d",hours))
                        .append(":")
                        .append(String.format(Locale.getDefault(),"%02d",minutes))
                        .append(":")
                        .append(String.format(Locale.getDefault(),"%02d",seconds));
            }
            textView.setText(builder.toString());
        }else {
            builder.append(Utils.getApp().getString(2131951800))
                    .append("  ")
                    .append(String.format(Locale.getDefault(),"%02d",hours))
                    .append(":")
                    .append(String.format(Locale.getDefault(),"%02d",minutes))
                    .append(":")
                    .append(String.format(Locale.getDefault(),"%02d",seconds));
            textView.setText(builder.toString());
        }

    }

    @SuppressLint("RestrictedApi")
    @BindingAdapter(requireAll = false, value = "imageTint")
    public static void bindImageTint(ImageView targetView, int colorId) {
        // The value goes straight into ColorStateList.valueOf, so it must be an ARGB color, not a
        // resource id; 0 counts as unset and keeps the current tint.
        if (colorId != 0) {
            targetView.setImageTintList(ColorStateList.valueOf(colorId));
        }
    }

    /**
     * Radii are in dp and converted to pixels; a positive radius overrides the four per-corner
     * radii.
     */
    public static GradientDrawable createRoundBackground(int bgColor,
                                                        int strokeColor,
                                                        float strokeWidth,
                                                        int radius,
                                                        int radiusLT,
                                                        int radiusRT,
                                                        int radiusRB,
                                                        int radiusLB,
                                                        int startColor,
                                                        int endColor,
                                                        GradientDrawable.Orientation orientation) {

        GradientDrawable gradientDrawable;
        if (radius > 0) {
            gradientDrawable = ShapeUtils.getRoundRectDrawable(SizeUtils.dp2px(radius), ColorStateList.valueOf(bgColor));
            if (strokeColor != 0) {
                // On the uniform path a stroke is drawn only for a nonzero color, and a width of 0
                // falls back to 1 dp.
                gradientDrawable.setStroke(SizeUtils.dp2px(strokeWidth == 0 ? 1f : strokeWidth), strokeColor);
            }
        } else {
            // Per-corner path: each radius is converted from dp, but the stroke width is truncated
            // to int and passed unconverted, e.g. 1.5 becomes 1.
            gradientDrawable = ShapeUtils.getRoundRectDrawable(SizeUtils.dp2px(radiusLT), SizeUtils.dp2px(radiusRT),
                    SizeUtils.dp2px(radiusRB), SizeUtils.dp2px(radiusLB), bgColor,
                    (int) strokeWidth, strokeColor);
        }

        // A gradient needs both colors nonzero and then replaces the solid bgColor fill; a null
        // orientation keeps the drawable's default.
        if (startColor != 0 && endColor != 0) {
            gradientDrawable.setColors(new int[]{startColor, endColor});
        }
        if (orientation != null) {
            gradientDrawable.setOrientation(orientation);
        }
        return gradientDrawable;
    }

    //以下是绑定图片的
    @BindingAdapter(requireAll = false, value = {"coverImg", "radius", "placeholder"})
    public static void bindCoverImg(ImageView targetView, String imageUrl, int radius, Drawable placeholder) {
        // A radius of 0, which an unset attribute also yields, becomes 4 dp. Cropping runs before
        // rounding so the corners are cut from the cropped frame.
        int mRadius = SizeUtils.dp2px(radius == 0 ? 4f : radius);
        RequestOptions option = new RequestOptions()
                .transform(new MultiTransformation<>(new Transformation[]{new CenterCrop(), new RoundedCorners(mRadius)}))
                .placeholder(placeholder == null ? targetView.getContext().getDrawable(2131231102) : placeholder);
        Glide.with(targetView.getContext())
                .load(imageUrl)
                .apply(option)
                .into(targetView);
    }

    @BindingAdapter(requireAll = false, value = {"imgUrl", "fitType", "placeholder"})
    public static void bindImgUrl(ImageView targetView, String imageUrl, int fitType, Drawable placeholder) {
        BitmapTransformation defaultType = new CenterCrop();
        // fitType 1 selects FitCenter; any other value, including the unset 0, crops to fill.
        BitmapTransformation type = fitType == 1 ? new FitCenter() : defaultType;
        RequestOptions mOptions = new RequestOptions()
                .transform(type, new RoundedCorners(5))
                .priority(Priority.HIGH);
        RequestBuilder<?> request = Glide.with(targetView)
                .load(imageUrl)
                .apply(mOptions)
                .placeholder(placeholder == null ? new ColorDrawable(0xfff7f7f7) : placeholder);
        request.into(targetView);
    }

    //圆形图片
    @BindingAdapter(requireAll = false, value = {"placeHolder"})
    public static void bindCircleUrl(ImageView targetView, Drawable placeholder) {
        RequestOptions option = new RequestOptions()
                .transform(new MultiTransformation<>(new Transformation[]{new CenterCrop(), new CircleCrop()}))
                .placeholder(placeholder)
                .priority(Priority.HIGH);
        // The model is null, so Glide fetches nothing and shows the placeholder, the only drawable
        // configured for that case.
        Glide.with(targetView)
                .load((String) null)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(targetView);
    }

    //圆形图片
    @BindingAdapter(requireAll = false, value = {"circleUrl", "placeHolder"})
    public static void bindCircleUrlRes(ImageView targetView, String url, int placeholder) {
        // Here placeholder is a drawable resource id; an unset attribute gives 0, meaning no
        // placeholder.
        RequestOptions option = new RequestOptions()
                .transform(new MultiTransformation<>(new Transformation[]{new CenterCrop(), new CircleCrop()}))
                .placeholder(placeholder)
                .priority(Priority.HIGH);
        Glide.with(targetView)
                .load(url)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(targetView);
    }

    @BindingAdapter(requireAll = false, value = {"circleUrl2"})
    public static void bindCircleUrl2(ImageView targetView, String url) {
        // Same circle crop as circleUrl but with a fixed placeholder resource and no cross-fade,
        // so the image replaces the placeholder at once.
        RequestOptions option = new RequestOptions()
                .transform(new MultiTransformation<>(new Transformation[]{new CenterCrop(), new CircleCrop()}))
                .placeholder(2131231215)
                .priority(Priority.HIGH);
        Glide.with(targetView)
                .load(url)
                .apply(option)
                .into(targetView);
    }

    @BindingAdapter(requireAll = false, value = "pageTextColor")
    public static void bindPageTextColor(TextView targetView, PageStyle style) {
        if (style == null)
            targetView.setTextColor(PageStyle.createColorStateList(0xFFD03651, 0xFF333333));
        else
            style.setTextColor(targetView);
    }

    @BindingAdapter("setlayoutMarginBottom")
    public static void bindLayoutMarginBottom(TextView targetView, long rewardPrice) {
        // The parent must supply MarginLayoutParams or the cast fails. The margin is 2 dp for a
        // positive rewardPrice and 10 dp otherwise, e.g. 6 or 30 px at density 3; setLayoutParams
        // makes the change take effect.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        int marginBottom = (int) ((rewardPrice > 0 ? 2 : 10) * targetView.getResources().getDisplayMetrics().density);
        margin.bottomMargin = marginBottom;
        targetView.setLayoutParams(margin);
    }

    @BindingAdapter("subscriptDrawableLeft")
    public static void bindSubscriptDrawableLeft(TextViewDrawable view, int paymentType) {
        // paymentType 1 or 2 picks a left drawable; any other value clears all four compound
        // drawables so an earlier icon is removed.
        int drawableRes = 0;
        if (paymentType == 1) {
            drawableRes = 2131231153;
        } else if (paymentType == 2) {
            drawableRes = 2131231154;
        }
        if (drawableRes != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), drawableRes), null, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @BindingAdapter(requireAll = false, value = {"extendPaddingTop"})
    public static void bindSetupBar(ViewGroup targetView, Boolean extendPaddingTop) {
        // Extra top padding is status bar height plus 8 dp. Null or true adds it to the current
        // top padding, so rebinding the same view adds it again; false replaces it. Left, right
        // and bottom padding become 0.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        int extendPadding = statusBarHeight + SizeUtils.dp2px(8f);
        if (extendPaddingTop == null || extendPaddingTop) {
            targetView.setPadding(0, targetView.getPaddingTop() + extendPadding, 0, 0);
        } else {
            targetView.setPadding(0, extendPadding, 0, 0);
        }
        // A back button found in this layout gets a kind-0 NavOrItemClickListener that tries
        // navigating up from this view group before calling onBackPressed on the activity.
        ImageView back = targetView.findViewById(R.id.appbar_back);
        if (back != null) {
            Activity activity = ActivityUtils.getActivityByContext(targetView.getContext());
            back.setOnClickListener(new NavOrItemClickListener(0, targetView, activity));
        }
    }

    @BindingAdapter("upload")
    public static void bindUpload(ImageView target, UploadImageBean bean){
        if (bean == null) {
            target.setImageResource(2131231643);
            target.setBackgroundResource(2131231476);
            return;
        }

        // Without a bitmap the bean's imageHolder resource shows on the default background; with
        // one the background is cleared and Glide loads the bitmap center-cropped.
        if (bean.getBitmap() == null){
            target.setImageResource(bean.imageHolder);
            target.setBackgroundResource(2131231476);
        }else {
            target.setBackground(null);
            Glide.with(target.getContext())
                    .load(bean.getBitmap())
                    .apply(RequestOptions.centerCropTransform())
                    .into(target);
        }

    }

    /**
     * All attributes are optional: missing ints arrive as 0 and the orientation as null, which
     * createRoundBackground treats as not set.
     */
    @BindingAdapter(requireAll = false, value = {
            "bgColor", "bgStrokeColor", "bgStrokeWidth", "bgRadius", "bgRadiusLT", "bgRadiusRT",
            "bgRadiusRB", "bgRadiusLB", "bgStartColor", "bgEndColor", "bgOrientation"})
    public static void bindBackground(View view, int bgColor,
                                      int strokeColor,
                                      float strokeWidth,
                                      int radius,
                                      int radiusLT,
                                      int radiusRT,
                                      int radiusRB,
                                      int radiusLB,
                                      int startColor,
                                      int endColor,
                                      GradientDrawable.Orientation orientation) {

        StateListDrawable listDrawable = new StateListDrawable();

        final GradientDrawable normal = createRoundBackground(bgColor, strokeColor, strokeWidth,
                radius, radiusLT, radiusRT, radiusRB, radiusLB,
                startColor, endColor, orientation);

        // A state spec of {0} matches every state, so this drawable is shown whatever the view's
        // state.
        listDrawable.addState(new int[]{0}, normal);


        view.setBackground(listDrawable);
    }


}
