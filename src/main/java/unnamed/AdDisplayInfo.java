package unnamed;

/** What the core service is asked to show. */
public class AdDisplayInfo {
}
