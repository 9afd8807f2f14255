package unnamed;

/**
 * 广告监听器接口 - 定义广告生命周期各阶段回调
 * <p>
 * 方法说明:
 * - onLoaded: 广告加载完成时回调
 * - onShown: 广告展示时回调
 * - onClicked: 广告点击时回调
 * - onClosed: 广告关闭时回调
 * - onSuccess / onFailure: 结果回调
 */
public interface AdListener5 extends AdCallback5 {
    /**
     * 在广告加载完成后调用。
     */
    void onLoaded(LoadError _loadError);

    /**
     * 广告展示时被调用
     */
    void onShown(LoadError _loadError);

    /**
     * 在广告点击后调用。
     */
    void onClicked(AdError2 _AdError2);

    /**
     * 在广告关闭后调用。
     */
    void onClosed(AdError2 _AdError2);

    void onSuccess(AdSettings2 _AdSettings2);

    void onFailure(AdSettings2 _AdSettings2);

}
