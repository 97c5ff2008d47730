package rewardPriceText;

import actions.Action;
import callback.ValueConsumer;

/** Command a binding hands to a view: runs an action, or passes a value to a consumer. */
public class BindingCommand<T> {
    public final Action execute;
    public final ValueConsumer<T> consumer;

    public BindingCommand(Action execute) {
        this.execute = execute;
        this.consumer = null;
    }

    public BindingCommand(ValueConsumer<T> consumer) {
        this.execute = null;
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
