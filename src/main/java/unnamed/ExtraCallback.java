package unnamed;

/** A start-up service with nothing beyond the app's context (AInitializer binds it to EmptyStubClass). */
public interface ExtraCallback extends ContextProvider {
}
