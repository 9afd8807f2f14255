package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * 文本视图容器接口
 * @see AdListener
 */
public interface TextViewContainer extends AdListener {
    // 获取文本视图实例
    TextView getTextView();

    // 获取上下文（覆盖AdListener的方法）
    @Override
    Context getContext();

    // 设置模式
    void setLayoutMode(int mode);
}
