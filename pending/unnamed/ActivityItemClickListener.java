package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.home.ItemListActivity;

public final class ActivityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ItemListActivity activity;

    public ActivityItemClickListener(ItemListActivity activity) {
        this.activity = activity;
    }

}
