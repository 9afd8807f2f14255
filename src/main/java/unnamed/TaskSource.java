package unnamed;

/** Source that hands out navigation tasks to a {@link Navigator.TaskCallback}. */
public interface TaskSource {
}
