package app.binding;

import app.indicator.IndicatorState;
import app.navigator.BaseTabItem;

import com.melmelor.lereader.model.VoucherViewModel;

import java.util.List;

/**
 * The constructor demands VoucherListenerImpl even though the field is typed as the interface.
 * TabClickListener casts back to it.
 */
public final class VoucherTabItem extends BaseTabItem{

    public final List items;
    public final IndicatorState state;
    public final VoucherViewModel.VoucherListener callback;

    public VoucherTabItem(List items, IndicatorState state, VoucherViewModel.VoucherListenerImpl callback) {
        this.items = items;
        this.state = state;
        this.callback = callback;
    }

}
