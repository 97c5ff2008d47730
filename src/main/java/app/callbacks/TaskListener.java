/*
 * Accepts load-more actions tagged with an integer id, optionally with a flag.
 */
package app.callbacks;

public interface TaskListener {
    void dispatch(events.LoadMoreAction2 action, int id);
    void dispatchWithFlag(events.LoadMoreAction2 action, int id, boolean normal);
}
