/*
 * Finds an instance of targetClass inside a given object, for use through InstanceResolver. The
 * class is loaded by name once, in the static initializer, together with the name-filter arrays
 * that all instances share. isExcluded filters classes by canonical name and lets collection
 * classes through. resolve then reads either the first element of a collection or the declared
 * fields of a plain class, and returns the first non-null match. Every method times itself and
 * calls TimingLogger only when the elapsed milliseconds exceed the same fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

public class ReflectiveScanner implements InstanceResolver<Object> {

    /**
     * A canonical name starting with one of these prefixes is kept. The check runs after
     * skipFragments, so a name that matches both is still excluded.
     */
    public static final String[] keepPrefixes;
    public static final String[] skipFragments;
    /**
     * Stays null if Class.forName fails. Then no element class or field type can equal it, and
     * resolve always returns null.
     */
    public static Class<?> targetClass;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        keepPrefixes = new String[]{};
        skipFragments = new String[]{};
        // The failure is caught here, so a missing class does not stop this class from
        // initialising; it only leaves targetClass null.
        try {
            targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            e.getMessage();
            TaskDispatcher3.dispatch();
        }
    }

    //判断类
    @Override
    public boolean isExcluded(Class<?> clz) {
        // Each return path below works out its own elapsed time and logs it only above the
        // threshold, so the timing code is repeated before every return.
        long startTime = System.currentTimeMillis();
        String canonicalName = clz.getCanonicalName();
        // getCanonicalName gives null for local and anonymous classes, so such classes are
        // excluded here.
        if (TextUtils.isEmpty(canonicalName)) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377815L)
                TimingLogger.logElapsed(elapsed, "", System.out);
            return true;
        } else {
            // The fragment test runs before the prefix test, so a skip fragment always wins over a
            // keep prefix.
            for (String skipContainsStr : skipFragments) {
                if (canonicalName.contains(skipContainsStr)) {
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441377815L)
                        TimingLogger.logElapsed(elapsed, "", System.out);
                    return true;
                }
            }

            //包含此字符串开头的
            for (String keepPrefix : keepPrefixes) {
                if (canonicalName.startsWith(keepPrefix)) {
                    //此时不跳过
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441377815L)
                        TimingLogger.logElapsed(elapsed, "", System.out);
                    return false;
                }
            }
            //此时为集合类
            if (isCollectionClass(clz)) {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441377815L)
                    TimingLogger.logElapsed(elapsed, "", System.out);
                return false;
            }
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377815L)
                TimingLogger.logElapsed(elapsed, "", System.out);
            // For example, a class that matches no fragment and no prefix and does not implement
            // Collection ends here and is excluded.
            return true;
        }
    }

    //找值
    @Override
    public Object resolve(Object instance, Class<?> clz) throws Exception {
        long startTime = System.currentTimeMillis();
        // The collection branch casts instance to Collection. It needs clz to describe the
        // instance's actual class; otherwise the cast throws ClassCastException.
        if (isCollectionClass(clz)) {
            Collection<?> value = (Collection<?>) instance;
            if (value != null) {
                Iterator<?> iterator = value.iterator();
                // Only the first element is checked. An empty or null collection falls through and
                // returns null.
                if (iterator.hasNext()) {
                    Object obj = iterator.next();
                    final StringBuilder message = new StringBuilder();
                    String typeName;
                    if (obj != null) {
                        typeName = obj.getClass().getCanonicalName();
                    } else {
                        // A null element has no class, so a fixed string is logged in place of its
                        // type name.
                        typeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    final StringBuilder prefixed = message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    prefixed.append(typeName);
                    log(prefixed.toString());
                    long checkStart = System.currentTimeMillis();
                    // The test is exact class equality. For example, if the first element is a
                    // subclass of targetClass, obj becomes null and nothing is returned.
                    if (obj != null && obj.getClass() == targetClass) {
                        if (isNotNull(obj)) {
                            final long elapsed = System.currentTimeMillis() - checkStart;
                            if (elapsed > 1765441377815L)
                                TimingLogger.logElapsed(elapsed, "", System.out);
                        } else {
                            final long elapsed = System.currentTimeMillis() - checkStart;
                            if (elapsed > 1765441377815L)
                                TimingLogger.logElapsed(elapsed, "", System.out);
                            obj = null;
                        }
                    } else {
                        final long elapsed = System.currentTimeMillis() - checkStart;
                        if (elapsed > 1765441377815L)
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        obj = null;
                    }
                    if (obj != null) {
                        final StringBuilder found = new StringBuilder();
                        found.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        found.append(clz.getCanonicalName());
                        found.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        log(found.toString());
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765441377815L)
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        return obj;
                    }
                }
            }
        } else {
            // getDeclaredFields includes private fields but not inherited ones, so fields declared
            // in superclasses are never searched.
            Field[] fields = clz.getDeclaredFields();
            long searchStart = System.currentTimeMillis();
            Object obj = null;
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    // This compares the field's declared type exactly. A field declared as a
                    // supertype or interface is skipped even if it holds a targetClass instance.
                    if (field.getType() == targetClass) {
                        // setAccessible lets private fields be read. Failures from it or from
                        // field.get are thrown out of resolve, which declares Exception.
                        field.setAccessible(true);
                        final StringBuilder message = new StringBuilder();
                        message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        message.append(field.getName());
                        log(message.toString());
                        Object fieldValue = field.get(instance);
                        // The first matching field with a non-null value wins. A matching field
                        // that holds null is passed over and the search goes on.
                        if (isNotNull(fieldValue)) {
                            obj = fieldValue;
                            final long elapsed = System.currentTimeMillis() - searchStart;
                            if (elapsed > 1765441377815L)
                                TimingLogger.logElapsed(elapsed, "", System.out);
                            break;
                        }
                    }
                }
            }
            // The not-found case is timed here; the found case was already timed before the break.
            if (obj == null) {
                final long elapsed = System.currentTimeMillis() - searchStart;
                if (elapsed > 1765441377815L)
                    TimingLogger.logElapsed(elapsed, "", System.out);
            }
            if (obj != null) {
                final StringBuilder found = new StringBuilder();
                found.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                found.append(clz.getCanonicalName());
                found.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                log(found.toString());
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441377815L)
                    TimingLogger.logElapsed(elapsed, "", System.out);
                return obj;
            }
        }
        // Reached when the collection is null or empty, when its first element does not match, or
        // when no field held a non-null target.
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377815L)
            TimingLogger.logElapsed(elapsed, "", System.out);
        return null;
    }

    //日志
    public final void log(String content) {
        long startTime = System.currentTimeMillis();
        TaskDispatcher3.dispatch();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377815L)
            TimingLogger.logElapsed(elapsed, "", System.out);
    }

    //是否为集合类
    public final boolean isCollectionClass(Class<?> clz) {
        long startTime = System.currentTimeMillis();
        // This is true for Collection itself and for any class or interface extending it, such as
        // ArrayList or Set. A Map is not a Collection, so it returns false.
        if (Collection.class.isAssignableFrom(clz)) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377815L)
                TimingLogger.logElapsed(elapsed, "", System.out);
            return true;
        } else {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377815L)
                TimingLogger.logElapsed(elapsed, "", System.out);
            return false;
        }
    }

    //是否非空
    public final boolean isNotNull(Object instance) {
        long startTime = System.currentTimeMillis();
        boolean notNull = instance != null;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377815L)
            TimingLogger.logElapsed(elapsed, "", System.out);
        return notNull;
    }
}
