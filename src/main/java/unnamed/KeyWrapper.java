package unnamed;

import ms.bz.bd.c.Pgl.m0;

/** Holds the metasec instance {@link AndroidUtils#instance} found for a key. */
public class KeyWrapper {
    private final m0 provider;

    public KeyWrapper(m0 provider) {
        this.provider = provider;
    }
}
