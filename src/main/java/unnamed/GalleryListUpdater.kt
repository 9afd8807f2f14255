/*
 * Applies a freshly loaded item list to a GalleryActivity: hides the loading dialog, clears every
 * selection field to -1, then hands the list to the adapter.
 */
package unnamed

import com.app.album.GalleryActivity

/**
 * 画廊列表更新回调。
 * 重置选中状态并用新数据刷新适配器。
 */
class GalleryListUpdater(
    private val activity: GalleryActivity
) : Function1<List<ItemModel>, Unit> {

    override fun invoke(items: List<ItemModel>) {
        // 关闭加载弹窗
        activity.dismissLoadingDialog()

        // 重置选中状态
        activity.currentPosition = -1
        activity.selectedIndex = -1
        activity.selectItem(-1)

        // 先清空再设置
        activity.imageAdapter.setNewData(ArrayList())
        activity.imageAdapter.setNewData(items)
    }
}
