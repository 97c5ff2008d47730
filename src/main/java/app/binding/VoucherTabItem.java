/*
 * Supplies a MagicIndicator navigator with one title per item and a line indicator, all in fixed
 * colours. Each title gets a TabClickListener bound to this instance and its index, so every tab
 * shares one IndicatorState and one callback.
 */
package app.binding;

import android.content.Context;

import indicator.IndicatorState;
import app.navigator.BaseTabItem;

import com.melmelor.lereader.model.VoucherViewModel;
import com.melmelor.lereader.util.SizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * TabClickListener casts the callback back to VoucherListenerImpl.
 */
public final class VoucherTabItem extends BaseTabItem{

    public final List items;
    public final IndicatorState state;
    public final VoucherViewModel.VoucherListener callback;

    public VoucherTabItem(List items, IndicatorState state, VoucherViewModel.VoucherListener callback) {
        this.items = items;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs, and the navigator then requests no titles, so items.get is
        // not reached.
        return items == null ? 0 : items.size();
    }

    // One tab per voucher code; a tap moves the shared indicator there.
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // String.valueOf shows each item's toString, and a null element shows as "null".
        titleView.setText(String.valueOf(items.get(index)));
        titleView.setNormalColor(0xFF333333);
        titleView.setSelectedColor(0xFFD03651);
        titleView.setOnClickListener(new TabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(SizeUtils.dp2px(3.0F));
        // A 1.5dp radius is half of the 3dp line height, giving fully rounded ends, and the line
        // colour matches the selected title colour.
        indicator.setRoundRadius(SizeUtils.dp2px(1.5F));
        indicator.setColors(0xFFD03651);
        return indicator;
    }
}
