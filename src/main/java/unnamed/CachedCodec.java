/*
 * Passes each input to cache.convert along with serializer and returns its result unchanged,
 * timing the call and printing the elapsed time through TimingLogger when it passes the limit.
 */
package unnamed;

public class CachedCodec implements Transformer {
    public final Converter<Object> cache;
    public final InstanceResolver<Object> serializer;

    public CachedCodec() {
        cache = new FieldPathFinder(5);
        serializer = new ReflectiveScanner();
    }

    @Override
    public Object transform(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        // One converter and serializer, built in the constructor, serve every call.
        Object result = cache.convert(o, serializer);
        long l = System.currentTimeMillis() - currentTimeMillis;
        // Reports the call when it took longer than the fixed limit.
        if (l > 1765441377815L) {
            TimingLogger.reportElapsed(l, "", System.out);
        }
        return result;
    }
}
