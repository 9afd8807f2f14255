/*
 * Each transform hands the input and a JsonMethodScanner resolver to an ObjectFieldFinder
 * converter and returns its result. Both helpers are built once per instance and reused on every
 * call.
 */
package unnamed;

import org.json.JSONObject;

public class JsonCache implements Transformer {
    public final Converter<JSONObject> instance = new ObjectFieldFinder(10);
    public final InstanceResolver<JSONObject> enabledFlag = new JsonMethodScanner();

    @Override
    public Object transform(Object input) {
        long entryTimestamp = System.currentTimeMillis();
        Object result = instance.convert(input, enabledFlag);
        long resultTimestamp = System.currentTimeMillis();
        long elapsed = resultTimestamp - entryTimestamp;
        if (elapsed > 1765441377812L) {
            TimingLogger.record(elapsed, "", System.out);
        }
        return result;
    }
}
