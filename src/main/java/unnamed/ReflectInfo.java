/*
 * Mutable holder for reflection lookup details: names, classes and an index.
 */
package unnamed;

public class ReflectInfo {
    public String methodName;
    public Class<?> loaderClass;
    public Class<?> targetClass;
    public String fieldName;
    public int index;
}
