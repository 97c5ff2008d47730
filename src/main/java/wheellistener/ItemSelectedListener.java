package wheellistener;

/**
 * The wheel came to rest on the item at index.
 */
public interface ItemSelectedListener {
    void onItemSelected(int index);
}
