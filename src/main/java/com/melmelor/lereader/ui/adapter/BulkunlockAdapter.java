/*
 * Binds bulk-unlock offers into rows of item_unlock. Each row shows the discount rate, a threshold
 * message with the threshold number bolded and colored, and the discounted and original price
 * sums. A null item instead becomes a free-diamond reward row with a price of 0. Colors and
 * backgrounds then depend on whether the shared page style is NIGHT and on whether the item is
 * anchored (getAnchoring() == 1) and a first purchase. Each bound row's unlockView gets a new
 * UnlockItemClickListener that holds the adapter, holder and item.
 */
package com.melmelor.lereader.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.databinding.ItemUnlockBinding;
import com.melmelor.lereader.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.melmelor.lereader.wiget.read.PageStyle;

import listener.UnlockItemClickListener;

//批量解锁章节提供适配器
public class BulkunlockAdapter extends BaseQuickAdapter<BulkunlockBean.UnlockItem, BaseDataBindingHolder<ItemUnlockBinding>> {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final Context context;
    /**
     * Shared by every row's binding and read back in convert to choose night or day colors.
     */
    public final MutableLiveData<PageStyle> pageStyle;
    public UnlockCallback unlockCallback;

    public BulkunlockAdapter(Context context, MutableLiveData<PageStyle> pageStyle) {
        super(R.layout.item_unlock);
        this.context = context;
        this.pageStyle = pageStyle;
    }

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemUnlockBinding> holder, BulkunlockBean.UnlockItem bean) {
        ItemUnlockBinding binding = holder.getDataBinding();
        // With no data binding, the row is left unbound and gets no click listener.
        if (binding != null) {
            binding.setPageStyle(pageStyle);
            if (bean != null) {
                //折扣
                binding.readtv.setText(String.format(Utils.getApp().getString(R.string.un_discount), bean.getRate()));
                // If the LiveData holds no value, style is null and every NIGHT check fails, so
                // day colors apply.
                PageStyle style = binding.pageStyle.getValue();
                // Both branches build the same span, with the threshold digits bolded and colored;
                // they differ only in the order of the setSpan calls.
                if (bean.getIsFirst()) {
                    String textStr = String.format(Utils.getApp().getString(R.string.gift_unlock_rate), bean.getThreshold());
                    String text = String.valueOf(bean.getThreshold());
                    SpannableString span = new SpannableString(textStr);
                    // indexOf finds the first occurrence of the threshold's digits; for example,
                    // threshold 10 found at index 7 spans 7 to 9. When the digits are absent,
                    // startIndex is -1 and the text is set without spans.
                    int startIndex = textStr.indexOf(text);
                    int endIndex = startIndex + text.length();

                    if (startIndex >= 0) {
                        if (PageStyle.NIGHT == style) {
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                            // edge of the range does not take the span.
                            span.setSpan(new ForegroundColorSpan(0xFFFF99A8), startIndex, endIndex, 33);
                        } else {
                            span.setSpan(new ForegroundColorSpan(0xFFFF2242), startIndex, endIndex, 33);
                        }
                        span.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 33);
                    }
                    binding.unlockText.setText(span);
                } else {
                    String textStr = String.format(Utils.getApp().getString(R.string.gift_unlock_rate), bean.getThreshold());
                    String text = String.valueOf(bean.getThreshold());
                    SpannableString span = new SpannableString(textStr);
                    int startIndex = textStr.indexOf(text);
                    int endIndex = startIndex + text.length();
                    if (startIndex >= 0) {
                        span.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 33);
                        if (PageStyle.NIGHT == style) {
                            span.setSpan(new ForegroundColorSpan(0xFFFF99A8), startIndex, endIndex, 33);
                        } else {
                            span.setSpan(new ForegroundColorSpan(0xFFFF2242), startIndex, endIndex, 33);
                        }
                    }
                    binding.unlockText.setText(span);
                }
                //价格
                binding.coinText.setText(String.valueOf(bean.getDiscountPriceSum()));
                //原价
                binding.store.setText(String.valueOf(bean.getOriginalPriceSum()));
            } else {
                // Reward row for a null item: fixed strings and an original price of 0.
                binding.readtv.setText(R.string.free_diamond);
                binding.unlockText.setText(R.string.gift_get_diamond);
                binding.coinText.setText(R.string.award);
                binding.store.setText("0");
            }
            // In this second pass, text color and background are chosen after the text is set,
            // based on anchoring, page style and first purchase.
            PageStyle style = binding.pageStyle.getValue();
            if (bean != null && bean.getAnchoring() == 1) {
                // Anchored night rows use 0xFFFF99A8 text only for a first purchase and white
                // otherwise; anchored day rows always use 0xFFFF2242.
                if (style == PageStyle.NIGHT) {//夜间
                    //获取首购
                    if (bean.getIsFirst()) {
                        binding.unlockText.setTextColor(0xFFFF99A8);
                    } else {
                        binding.unlockText.setTextColor(0xFFFFFFFF);
                    }
                    binding.unlockView.setBackgroundResource(R.drawable.shape_unlock_gift);
                } else {
                    // setTextColor colors the whole text, while the ForegroundColorSpan still
                    // takes precedence on the threshold digits.
                    binding.unlockText.setTextColor(0xFFFF2242);
                    binding.unlockView.setBackgroundResource(R.drawable.shape_unlock_gift2);
                }
            } else {
                if (style == PageStyle.NIGHT) {
                    binding.unlockText.setTextColor(0xFFFFFFFF);
                    binding.unlockView.setBackgroundResource(R.drawable.shape_unlock_night3);
                } else {
                    // Non-anchored day rows rebuild the threshold span, always bold and
                    // 0xFFFF2242, replacing the text set above; for a null item the reward text is
                    // kept.
                    if (bean != null) {
                        String textStr = String.format(Utils.getApp().getString(R.string.gift_unlock_rate), bean.getThreshold());
                        String text = String.valueOf(bean.getThreshold());
                        SpannableString span = new SpannableString(textStr);
                        int startIndex = textStr.indexOf(text);
                        int endIndex = startIndex + text.length();

                        if (startIndex >= 0) {
                            span.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 33);
                            span.setSpan(new ForegroundColorSpan(0xFFFF2242), startIndex, endIndex, 33);
                        }
                        binding.unlockText.setText(span);
                    }
                    binding.unlockText.setPadding(0, 1, 0, 0);
                    binding.unlockView.setBackgroundResource(R.drawable.shape_unlock_day);
                }
            }
            // Attached on every bind, including for a null item, replacing the listener left from
            // the row's previous item.
            binding.unlockView.setOnClickListener(new UnlockItemClickListener(this, holder, bean));
        }

    }

    public interface UnlockCallback {
    }

}
