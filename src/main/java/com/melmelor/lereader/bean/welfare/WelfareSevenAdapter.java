/*
 * Binds WelfareItem entries into the rows of a seven-day check-in strip. convert sets the title
 * from isToday and rule. It then chooses the container background, icon and text color from
 * status, with an animation only for status 0. Finally it hands the item to the generated binding
 * and flushes that binding at once. The constructor supplies the row layout and registers one
 * child view id, so taps on that view reach the adapter's child-click listener.
 */
package com.melmelor.lereader.bean.welfare;

import android.animation.ObjectAnimator;

import com.melmelor.lereader.databinding.ItemSevenDayBinding;
import com.melmelor.lereader.util.AnimatorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 7天签到适配器
 */
public class WelfareSevenAdapter extends BaseQuickAdapter<WelfareItem, BaseDataBindingHolder<ItemSevenDayBinding>> {

    public WelfareSevenAdapter() {
        super(2131558642);
        addChildClickViewIds(2131362542);
    }


    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemSevenDayBinding> holder, WelfareItem item) {

        // Only an isToday of exactly 1 shows the fixed resource title. Any other value shows the
        // rule text, and String.valueOf turns a null rule into the literal text "null".
        if (item.getIsToday() == 1) {
            holder.getDataBinding().title.setText(2131951802);
        } else {
            holder.getDataBinding().title.setText(String.valueOf(item.getRule()));
        }

        // Each branch sets all three views because holders are reused for different items. A
        // status outside -1, 0, 1 and -2 matches no branch and keeps whatever the previous item
        // set.
        if (item.status.get() == -1) {
            holder.getDataBinding().container.setBackgroundResource(2131230980);
            holder.getDataBinding().icon.setBackgroundResource(2131689553);
            holder.getDataBinding().balanceText.setTextColor(0xFF999999);
        } else if (item.status.get() == 0) {
            // Only status 0 starts the shake. The helper can return null, which is why start() is
            // guarded.
            ObjectAnimator shakeAnimator = AnimatorUtils.getShakeByPropertyAnim(holder.getDataBinding().icon, 1f, 1.1f, 15f, 2000, true);
            if (shakeAnimator != null) {
                shakeAnimator.start();
            }
            holder.getDataBinding().container.setBackgroundResource(2131230980);
            holder.getDataBinding().icon.setBackgroundResource(2131689553);
            holder.getDataBinding().balanceText.setTextColor(0xFF999999);
        } else if (item.status.get() == 1) {
            holder.getDataBinding().container.setBackgroundResource(2131230979);
            holder.getDataBinding().icon.setBackgroundResource(2131689551);
            holder.getDataBinding().balanceText.setTextColor(0xFFFF982A);
        } else if (item.status.get() == -2) {
            holder.getDataBinding().container.setBackgroundResource(2131230980);
            holder.getDataBinding().icon.setBackgroundResource(2131689552);
            holder.getDataBinding().balanceText.setTextColor(0xFFFF982A);
        }

        // executePendingBindings applies the binding immediately instead of on the next frame, so
        // the recycled row shows this item's data when it is laid out.
        holder.getDataBinding().setWelfareItem(item);
        holder.getDataBinding().executePendingBindings();
    }
}
