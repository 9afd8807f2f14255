package unnamed;

public abstract class LazyValue4<T> {

    /**
     * 缓存的值
     */
    public volatile T value;

    /**
     * 获取值（懒加载）
     * @param params 参数
     * @return 值
     */
    public final T get(Object... params) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = compute(params);
                }
            }
        }
        return value;
    }

    /**
     * 计算值
     * @param params 参数
     * @return 值
     */
    public abstract T compute(Object... params);
}
