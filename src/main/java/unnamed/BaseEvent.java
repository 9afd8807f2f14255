package unnamed;

/** Base of the app's EventBus events; a subclass may name the type of the value it carries. */
public abstract class BaseEvent<T> {
    public T data;

    public T getData() {
        return data;
    }
}
