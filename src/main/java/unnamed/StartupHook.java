package unnamed;

/** The pool of interstitial loaders ({@link AdLoaderManager2}). */
public interface StartupHook extends AdStateFlag {
}
