package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ValueList<V, O> implements ValueGroupSpec<V, O> {

    public final List<ModelLoaderEntry<V>> values;

    public ValueList(List<ModelLoaderEntry<V>> values) {
        this.values = values;
    }

    public ValueList(V codeID) {
        this.values = Collections.singletonList(new ModelLoaderEntry<>(codeID));
    }

    @Override
    public boolean isStatic() {
        return values.isEmpty() ||
                (values.size() == 1 && values.get(0).sceneCallbacks());
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (!values.isEmpty()) {
            result.append("values=");
            result.append(Arrays.toString(values.toArray()));
        }
        return result.toString();
    }

    @Override
    public List<ModelLoaderEntry<V>> getValues() {
        return values;
    }

}
