package unnamed;

/** Runs the image loader's tasks: on the cached-images pool when the picture is on disk already, else on the task pool. */
public class LoaderEngine {
    public final ImageLoaderConfig configuration;

    public LoaderEngine(ImageLoaderConfig configuration) {
        this.configuration = configuration;
    }

    public void submit(Runnable task, boolean onDisk) {
        if (onDisk && configuration.diskExecutor != null) {
            configuration.diskExecutor.execute(task);
        } else {
            configuration.taskExecutor.execute(task);
        }
    }
}
