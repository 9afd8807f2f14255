package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/** Holds a data value that can be rewound to its start before each read; a factory makes one a data class. */
public interface ValueHolder3<T> {
    @NonNull
    T rewind() throws IOException;

    void cleanup();

    interface ValueFactory<T> {
        @NonNull
        ValueHolder3<T> build(T data);

        @NonNull
        Class<T> getDataClass();
    }
}
