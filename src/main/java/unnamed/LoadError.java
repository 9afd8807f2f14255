package unnamed;

/**
 * What an ad source tells with a loaded or shown event (AdListener5.onLoaded/onShown); the sources send it empty.
 */
public class LoadError {
}
