/*
 * One-shot global layout listener: once the watched container has been laid out, it inflates a
 * placeholder view and adds it to the container's parent with the container's measured width,
 * height and position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.emulatconcre.anecdo.R;

/**
 * 占位视图布局监听器
 * <p>
 * 作用：
 * 监听容器的布局，当容器完成布局后，创建一个与容器同样大小的占位视图
 */
public class PlaceholderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 被监听的容器
     */
    public final ViewGroup container;

    /**
     * 构造函数
     *
     * @param adBinder  广告渲染器（实际未使用）
     * @param container 被监听的容器
     */
    public PlaceholderLayoutListener(NativeAdRender adBinder, ViewGroup container) {
        this.container = container;
    }

    /**
     * 布局完成回调
     * <p>
     * 在容器布局完成后调用
     * <p>
     * 执行流程：
     * 1. 移除当前监听器（只执行一次）
     * 2. 获取父容器
     * 3. 从资源文件加载占位视图布局
     * 4. 将占位视图添加到父容器
     * 5. 设置占位视图的尺寸和位置与容器相同
     */
    @Override
    public void onGlobalLayout() {
        long start = System.currentTimeMillis();
        // The listener is removed first, so the layout pass that the later addView causes does not
        // call back and add a second placeholder. The container must already have a ViewGroup
        // parent, because that parent receives the placeholder.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 获取父容器
        ViewGroup parent = (ViewGroup) container.getParent();
        // 从资源文件加载占位视图布局
        View placeholder = LayoutInflater.from(container.getContext()).inflate(R.layout.gvad, parent, false);
        // 将占位视图添加到父容器，设置尺寸与实际容器相同
        parent.addView(placeholder, new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight()));
        // 设置占位视图位置与实际容器相同
        placeholder.setX(container.getX());
        // setX and setY work through translation, so whatever left and top edge the parent
        // assigns, the placeholder ends up at the container's visual position, including any
        // translation the container has.
        placeholder.setY(container.getY());
        long elapsed = System.currentTimeMillis() - start;
        // Prints the callback's duration only when it passes the fixed threshold.
        if (elapsed > 1765441377901L) TimingLogger.print(elapsed, "", System.out);
    }
}
