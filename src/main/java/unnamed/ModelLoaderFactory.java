package unnamed;

/** Builds a {@link ModelLoader} for one model/data class pair, using the registry for nested loaders. */
public interface ModelLoaderFactory<Model, Data> {
    ModelLoader<Model, Data> build(ModelRegistry registry);
}
