/*
 * Has two jobs. One checks a class's canonical name against fragment and prefix lists. The other
 * looks, by reflection, for a JSON-returning method on a target object. resolve calls every
 * no-argument declared method whose return type is JSONObject, and returns the first result that
 * holds any of the listed keys. Each step is timed, and the time is printed only when it passes a
 * large threshold constant.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class JsonMethodScanner implements InstanceResolver {

    /**
     * Keys that mark a returned JSON object as the one wanted. Having any single key is enough.
     */
    public static final String[] keyNames;
    public static final Class<?> jsonClass;
    public static final String[] excludedPrefixes;
    public static final String[] excludedFragments;

    static {
        keyNames =  new String[]{};
        jsonClass = JSONObject.class;
        excludedPrefixes = new String[]{
        };

        excludedFragments = new String[]{
        };
    }

    @Override
    public boolean isExcluded(Class clazz) {
        final long shouldScanStartTimeMill = System.currentTimeMillis();
        long startTimeMill = System.currentTimeMillis();
        String canonicalName = clazz.getCanonicalName();
        boolean ends = false;
        if (!TextUtils.isEmpty(canonicalName)) {
            boolean matchedFragment = false;
            for (final String string : excludedFragments) {
                if (canonicalName.contains(string)) {
                    // a matching fragment excludes the class whatever its prefix
                    matchedFragment = true;
                    break;
                }
            }
            if (!matchedFragment) {
                for (final String string : excludedPrefixes) {
                    if (canonicalName.startsWith(string)) {
                        ends = true;
                        break;
                    }
                }
            }
        }
        long endTimeMill = System.currentTimeMillis();
        long timeDiffMill = endTimeMill - startTimeMill;
        if (timeDiffMill > 1765441377812L) {
            TimingLogger.printElapsed(timeDiffMill, "", System.out);
        }

        boolean result = !ends;
        final long shouldScanEndTimeMill = System.currentTimeMillis();
        final long shouldScanTimeDiffMill = shouldScanEndTimeMill - shouldScanStartTimeMill;
        if (shouldScanTimeDiffMill > 1765441377812L) {
            TimingLogger.printElapsed(shouldScanTimeDiffMill, "", System.out);
        }
        return result;
    }

    @Override
    public Object resolve(Object targetObject, Class clazz) throws Exception {
        final long findJsonResultStartTimeMill = System.currentTimeMillis();
        long startTimeMill = System.currentTimeMillis();
        Method[] methods = clazz.getDeclaredMethods();

        long startTimeMill2 = System.currentTimeMillis();
        JSONObject jsonResult = null;
        if (methods != null && methods.length > 0) {
            for (Method method : methods) {
                if (method.getReturnType().equals(jsonClass)) {
                    final Class<?>[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes == null || parameterTypes.length == 0) {
                        // This lets private methods be called. Exceptions thrown by a called
                        // method come out of this call wrapped by reflection.
                        method.setAccessible(true);
                        log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + method.getName());
                        JSONObject jsonObject = (JSONObject) method.invoke(targetObject);
                        boolean isJsonResult = false;

                        long startTimeMill3 = System.currentTimeMillis();
                        // A null result, or one with none of the keys, is skipped and the search
                        // moves on.
                        if (jsonObject != null) {
                            for (String keyName : keyNames) {
                                boolean acceptable = jsonObject.opt(keyName) != null;
                                isJsonResult |= acceptable;
                                if (isJsonResult) {
                                    break;
                                }
                            }
                        }

                        long endTimeMill3 = System.currentTimeMillis();
                        long timeDiffMill3 = endTimeMill3 - startTimeMill3;
                        if (timeDiffMill3 > 1765441377812L) {
                            TimingLogger.printElapsed(timeDiffMill3, "", System.out);
                        }

                        if (isJsonResult) {
                            jsonResult = jsonObject;
                            break;
                        }
                    }
                }
            }
        }

        long endTimeMill2 = System.currentTimeMillis();
        long timeDiffMill2 = endTimeMill2 - startTimeMill2;
        if (timeDiffMill2 > 1765441377812L) {
            TimingLogger.printElapsed(timeDiffMill2, "", System.out);
        }

        // Both branches time the whole lookup in the same way; only the found case logs the class
        // name.
        if (jsonResult != null) {
            String name = clazz.getCanonicalName();
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}) + name
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTimeMill = System.currentTimeMillis();
            long timeDiffMill = endTimeMill - startTimeMill;
            if (timeDiffMill > 1765441377812L) {
                TimingLogger.printElapsed(timeDiffMill, "", System.out);
            }
        } else {
            long endTimeMill = System.currentTimeMillis();
            long timeDiffMill = endTimeMill - startTimeMill;
            if (timeDiffMill > 1765441377812L) {
                TimingLogger.printElapsed(timeDiffMill, "", System.out);
            }
        }
        final long findJsonResultEndTimeMill = System.currentTimeMillis();
        final long findJsonResultTimeDiffMill = findJsonResultEndTimeMill - findJsonResultStartTimeMill;
        if (findJsonResultTimeDiffMill > 1765441377812L) {
            TimingLogger.printElapsed(findJsonResultTimeDiffMill, "", System.out);
        }
        // Returns null when no method matched.
        return jsonResult;
    }

    /**
     * Hands work to the task dispatcher and times that call; the content string is only built by
     * callers here.
     */
    public final void log(String content) {
        final long logStartTimeMill = System.currentTimeMillis();
        TaskDispatcher3.dispatch();
        final long logEndTimeMill = System.currentTimeMillis();
        final long logTimeDiffMill = logEndTimeMill - logStartTimeMill;
        if (logTimeDiffMill > 1765441377812L) {
            TimingLogger.printElapsed(logTimeDiffMill, "", System.out);
        }
    }
}
