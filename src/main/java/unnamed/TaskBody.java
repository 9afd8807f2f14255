package unnamed;

/** The body part of a task's info. */
public interface TaskBody {
}
