package tabs;

/**
 * Told which page tab of a paged list was chosen.
 */
public interface TabSelectListener {
    void onTabSelected(int position);
}
