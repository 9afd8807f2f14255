package unnamed;

/**
 * The numbers CacheManager derives its file key from (base^exponent mod modulus). The first commit names these
 * constants but holds no values: these are this build's own, so files it encrypts are read back by it.
 */
public final class RsaConstants {
    public static final String base = "342148719454261336469787608062796935620106482560164540508177";
    public static final String exponent = "65537";
    public static final String modulus =
            "4066597478991061515792882441982341463667512207796839822193454328528029833390109753";

    private RsaConstants() {
    }
}
