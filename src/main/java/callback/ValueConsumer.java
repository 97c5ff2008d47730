package callback;

/** Consumer a BindingCommand hands a value to. */
public interface ValueConsumer<T> {
    void call(T t);
}
