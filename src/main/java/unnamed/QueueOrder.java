package unnamed;

public enum QueueOrder {
    FIFO, // First in first out
    LIFO, // Last in first out
}
