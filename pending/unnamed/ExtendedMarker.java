package unnamed;

public interface ExtendedMarker extends Job {
}
