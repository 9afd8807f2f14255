package unnamed

/**
 * @description: 广告监听回调
 */
abstract class AdListener2 {

    /**
     * 请求广告
     */
    abstract fun onAdRequested()

    /**
     * 展示广告
     */
    abstract fun onAdImpression()

    /**
     * 广告失败
     */
    open fun onAdFailed(msg: String?) {

    }

    /**
     * 广告加载成功
     */
    open fun onAdLoaded() {

    }

    /**
     * 广告打开
     */
    open fun onAdOpened() {
    }

    /**
     * 广告关闭
     */
    open fun onAdClosed() {
    }

    /**
     * 广告点击
     */
    open fun onAdClicked() {
    }
}
