package unnamed;

/** A link of ServiceRegistry's launch chain (Base -> JSON -> Config -> Fallback); it takes no launch string itself. */
public class FallbackLauncher extends AbstractLauncher {
}
