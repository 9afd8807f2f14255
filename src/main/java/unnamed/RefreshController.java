package unnamed;

/** What a refresh header or footer is told about when the refresh state changes. */
public interface RefreshController {
}
