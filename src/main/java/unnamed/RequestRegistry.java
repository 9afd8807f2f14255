/*
 * Holds two shared static lists: Job2 jobs and string tags.
 */
package unnamed;

import java.util.LinkedList;

public class RequestRegistry {
    public static final LinkedList<Job2> jobs = new LinkedList<>();
    public static final LinkedList<String> tags = new LinkedList<>();
}
