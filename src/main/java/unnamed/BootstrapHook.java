package unnamed;

/** The pool of loaders kept in containers, by key ({@link AdLoaderRepository}). */
public interface BootstrapHook extends AdStateFlag {
}
