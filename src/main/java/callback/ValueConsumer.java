package callback;

import actions.Action;

/**
 * Consumer a BindingCommand hands a value to. As an Action it runs without one, so a BindingCommand built
 * from a method that takes a value or none (an event's call) hands the value on.
 */
public interface ValueConsumer<T> extends Action {
    void call(T t);

    default void call() {
        call(null);
    }
}
