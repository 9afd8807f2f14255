package unnamed;

/** A scene's pending work: run it, or cancel it before it runs (AdSceneManager cancels a scene's old one). */
public interface SceneTask {
    Object invoke();

    void cancel();
}
