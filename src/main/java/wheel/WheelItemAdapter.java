package wheel;

/**
 * Items of a pickerview WheelView.
 */
public interface WheelItemAdapter {
    int getCount();

    Object getItem(int index);
}
