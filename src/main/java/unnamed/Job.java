package unnamed;

/** A unit of work run on another thread (DelegatingCallable hands back what it returns). */
public interface Job {
    Object execute();
}
