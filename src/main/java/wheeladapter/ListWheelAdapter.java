package wheeladapter;

import java.util.List;

import wheel.WheelItemAdapter;

/**
 * Wheel items from a list; the wheel shows each item's toString().
 */
public class ListWheelAdapter<T> implements WheelItemAdapter {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getCount() ? items.get(index) : null;
    }
}
