package unnamed;

import android.view.View;

import com.rennelix.calvetia.UtyqywtfActivity;

public final class ActivityItemClickListener implements OnItemClickListener {
    public final UtyqywtfActivity activity;

    public ActivityItemClickListener(UtyqywtfActivity activity) {
        this.activity = activity;
    }

    // the first commit's listener has no body: a row tap does nothing
    @Override
    public void onItemClick(GalleryAdapter<?, ?> adapter, View view, int position) {
    }

}
