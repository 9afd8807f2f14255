package unnamed;

/** A queued request job of RequestRegistry. */
public class Job2 {
}
