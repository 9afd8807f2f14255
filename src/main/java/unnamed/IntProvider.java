package unnamed;

/** A value that yields an int (ObjIntConsumerAdapter hands it to an ObjIntConsumer). */
public interface IntProvider {
    int get();
}
