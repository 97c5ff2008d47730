package actions;

/** Action a BindingCommand runs with no argument. */
public interface Action {
    void call();
}
