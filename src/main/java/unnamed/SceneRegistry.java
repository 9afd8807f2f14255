package unnamed;

public final class SceneRegistry {
    /** Count of registered scene listeners. */
    public static int sceneListeners;

    private SceneRegistry() {
    }
}
