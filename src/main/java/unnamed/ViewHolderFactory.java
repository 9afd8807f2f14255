package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * ViewHolder 工厂
 */
public interface ViewHolderFactory {
    /**
     * 创建ViewHolder
     *
     * @param context       上下文
     * @param parentView    父布局
     */
    AdListener createViewHolder(int position, Context context,
                                ViewGroup parentView, AsyncAdBase<?> moduleAd);
}
