/*
 * Finds, by reflection, an object reachable from a root object that an InstanceResolver accepts,
 * and remembers the route per root class. convert first replays a cached route with followPath; if
 * there is none or replaying throws, the entry is dropped. Whenever no result comes out, a
 * depth-limited searchObject walks declared fields and superclasses, recording PathStep entries as
 * it goes. A successful search stores its path in pathCache for the next object of the same class.
 * Steps use kind 0 for the root, 1 for moving to the superclass and 2 for reading a named field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldPathFinder implements Converter<Object> {

    /**
     * Keyed by the root object's exact runtime class; each value is the step list that last led to
     * a match for that class.
     */
    public final Map<Class<?>, List<PathStep>> pathCache = new HashMap<>();

    public FieldPathFinder(int ignored) {
    }

    public final void logDebug(String message) {
        long t0 = System.currentTimeMillis();
        DebugLog.check();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377814L) {
            TimingLogger.print(elapsed, "", System.out);
        }
    }

    @Override
    public Object convert(Object object, InstanceResolver<Object> resolver) {
        long t0 = System.currentTimeMillis();
        long lookupStart = System.currentTimeMillis();
        // Subclasses of a cached class miss here and get their own search, because the key is
        // getClass() and not a declared type.
        Class<?> type = object.getClass();
        List<PathStep> cachedPath = this.pathCache.get(type);
        Object result = null;
        boolean usedCache = false;
        if (cachedPath != null) {
            this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + object.getClass().getCanonicalName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            try {
                result = this.followPath(object, resolver, cachedPath);
                // A replay counts as used once followPath returns without throwing, even with
                // null; such a null still triggers the search below, but the old entry stays
                // unless that search succeeds and overwrites it.
                usedCache = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (usedCache) {
            long t2 = System.currentTimeMillis();
            if (t2 - lookupStart > 1765441377814L) {
                TimingLogger.print(t2 - lookupStart, "", System.out);
            }
        } else {
            // no cached path, or following it failed: drop it
            this.pathCache.remove(type);
            this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + object.getClass().getCanonicalName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis();
            if (t1 - lookupStart > 1765441377814L) {
                TimingLogger.print(t1 - lookupStart, "", System.out);
            }
            result = null;
        }
        // Reached after a cache miss, a replay that threw, or a replay that resolved nothing.
        if (result == null) {
            long searchStart = System.currentTimeMillis();
            // A fresh list for each search; searchObject leaves it holding exactly the steps to
            // the match, or empty when nothing matched.
            ArrayList<PathStep> path = new ArrayList<>();
            result = null;
            try {
                Class<?> srcClass = object.getClass();
                // The root call uses an empty field name, kind 0 and depth 1.
                result = this.searchObject(object, srcClass, "", 0, 1, resolver, path);
                if (result != null) {
                    // The path is stored only on success; a reflection exception lands in the
                    // catch below, leaving result null and the cache unchanged.
                    this.pathCache.put(srcClass, path);
                    this.logPathList(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            long t3 = System.currentTimeMillis();
            if (t3 - searchStart > 1765441377814L) {
                TimingLogger.print(t3 - searchStart, "", System.out);
            }
        }
        long t4 = System.currentTimeMillis();
        if (t4 - t0 > 1765441377814L) {
            TimingLogger.print(t4 - t0, "", System.out);
        }
        return result;
    }

    public final void logPathList(List<PathStep> paths) {
        long t0 = System.currentTimeMillis();
        // The step list is only formatted when debug is enabled; each PathStep is rendered with
        // toString and separated by CRLF.
        if (!AppInitializer.isDebugEnabled()) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1765441377814L) {
                TimingLogger.print(t1, "", System.out);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            for (PathStep step : paths) {
                sb.append(step).append("\r\n");
            }
            this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + sb.toString());
            long t2 = System.currentTimeMillis() - t0;
            if (t2 > 1765441377814L) {
                TimingLogger.print(t2, "", System.out);
            }
        }
    }

    public final Object followPath(Object object, InstanceResolver<Object> resolver, List<PathStep> path) throws Exception {
        long t0 = System.currentTimeMillis();
        // type tracks the class whose declared fields are read next; it starts at the root's
        // runtime class, as the kind-0 step of searchObject did.
        Object current = object;
        Class<?> type = object.getClass();
        for (PathStep step : path) {
            // kind 0: start, 1: step up to the superclass, otherwise: read the named field
            switch (step.kind) {
                case 0:
                    break;
                case 1:
                    // A superclass step changes only the class used for the next lookup, not the
                    // object, mirroring searchObject, which recurses on the same object with its
                    // superclass.
                    type = type == null ? null : type.getSuperclass();
                    break;
                default:
                    if (current == null) {
                        long elapsed = System.currentTimeMillis() - t0;
                        if (elapsed > 1765441377814L) {
                            TimingLogger.print(elapsed, "", System.out);
                        }
                        return null;
                    }
                    // getDeclaredField sees only fields declared on type itself, so inherited
                    // fields need their superclass steps first; a missing name throws
                    // NoSuchFieldException, which convert treats as a failed replay.
                    Field field = type.getDeclaredField(step.fieldName);
                    field.setAccessible(true);
                    current = field.get(current);
                    // If the field now holds null, getClass throws NullPointerException, which
                    // convert also catches; otherwise the next step reads from the value's runtime
                    // class, as the search did.
                    type = current.getClass();
            }
        }
        if (current != null) {
            // The final object goes through the same resolver call the search used, so a route
            // that still exists but no longer matches returns null.
            Object found = resolver.resolve(current, type);
            if (found != null) {
                this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + type.getCanonicalName()
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1765441377814L) {
                    TimingLogger.print(t1 - t0, "", System.out);
                }
                return found;
            }
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377814L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }

    public final Object searchObject(Object object, Class<?> type, String fieldName, int kind, int depth, InstanceResolver<Object> resolver, List<PathStep> path) throws Exception {
        long t0 = System.currentTimeMillis();
        // The root is depth 1 and every field or superclass step adds one, so at most four levels
        // are visited, for example root, its superclass, a field of it, and a field of that.
        if (depth >= 5) {
            this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + depth);
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1765441377814L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return null;
        }
        if (type == null) {
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1765441377814L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return null;
        }
        // Excluded types are neither recorded in the path nor descended into.
        if (resolver.isExcluded(type)) {
            this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + type.getCanonicalName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fieldName);
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1765441377814L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return null;
        }
        StringBuilder sb = new StringBuilder();
        TimingLogger.indentChars(new byte[]{}, new byte[]{}, sb, depth);
        this.logDebug(sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(type.getCanonicalName())
                .toString());
        // Each call that gets this far appends one step and removes it again before returning
        // null, so on failure the path is as the caller left it; on success the steps stay in
        // order from root to match.
        path.add(new PathStep(type.getCanonicalName(), fieldName, kind));
        Object found = resolver.resolve(object, type);
        if (found != null) {
            this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + type.getCanonicalName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1765441377814L) {
                TimingLogger.print(t1 - t0, "", System.out);
            }
            return found;
        }
        int nextDepth = depth + 1;
        Field[] fields = type.getDeclaredFields();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                field.setAccessible(true);
                // field.get also reads static fields, ignoring the object argument; null values
                // are skipped.
                Object value = field.get(object);
                if (value != null) {
                    Class<?> valueType = value.getClass();
                    // Only values of exactly the current class are skipped; longer reference
                    // cycles are stopped by the depth limit.
                    if (valueType != type) {
                        // For a root A whose field b holds a matching B, the path ends as (A, "",
                        // 0), (B, "b", 2).
                        Object fromField = this.searchObject(value, valueType, field.getName(), 2, nextDepth, resolver, path);
                        if (fromField != null) {
                            long elapsed = System.currentTimeMillis() - t0;
                            if (elapsed > 1765441377814L) {
                                TimingLogger.print(elapsed, "", System.out);
                            }
                            return fromField;
                        }
                    }
                }
            }
        }
        // The superclass is tried only after every declared field failed; for Object it is null,
        // and the recursive call returns null at the type check.
        Class<?> superclass = type.getSuperclass();
        if (superclass != type) {
            this.logDebug(StringDecoder2.decode(new byte[]{}, new byte[]{}) + superclass);
            // Same object and field name with kind 1; for a root A extending S, where field x of S
            // holds a matching X, the path is (A, "", 0), (S, "", 1), (X, "x", 2).
            Object fromSuper = this.searchObject(object, superclass, fieldName, 1, nextDepth, resolver, path);
            if (fromSuper == null) {
                // The failing recursive call already removed any step it added, so this removes
                // the one added by this call.
                path.remove(path.size() - 1);
            }
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1765441377814L) {
                TimingLogger.print(elapsed, "", System.out);
            }
            return fromSuper;
        }
        path.remove(path.size() - 1);
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1765441377814L) {
            TimingLogger.print(elapsed, "", System.out);
        }
        return null;
    }
}
