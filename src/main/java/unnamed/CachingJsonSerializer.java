/*
 * Transforms an object by passing it, with a JsonMethodScanner resolver, to the convert method of
 * an ObjectFieldFinder built with 8. It times the call and prints the duration through
 * TimingLogger only when it exceeds a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class CachingJsonSerializer implements Transformer {
    public final Converter<JSONObject> cache = new ObjectFieldFinder(8);
    public final InstanceResolver<JSONObject> converter = new JsonMethodScanner();

    @Override
    public Object transform(Object obj) {
        long startTime = System.currentTimeMillis();
        Object result = this.cache.convert(obj, this.converter);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441377812L) {
            TimingLogger.dump(duration, "", System.out);
        }
        return result;
    }
}
