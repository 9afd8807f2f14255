/*
 * View binding for fragment_ad_countdown. inflate builds the layout and attaches it to the parent
 * when asked. The private constructor then finds each child by id under the LinearLayout root.
 * Callers reach the views through the public final fields, and the host reads the root through
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.emulatconcre.anecdo.R;

/** View binding of AdCountdownFragment's layout (fragment_ad_countdown): the title image, the mm:ss digits and the count-down button. */
public final class FragmentAdCountdownBinding implements ViewBinding {
    /**
     * The layout's root must be a LinearLayout, because inflate casts the inflated view to one;
     * any other root type throws ClassCastException.
     */
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivTitle;
    @NonNull public final TextView textViewMinute1;
    @NonNull public final TextView textViewMinute2;
    @NonNull public final TextView textViewSecond1;
    @NonNull public final TextView textViewSecond2;
    @NonNull public final TextView tvAdCountDown;
    @NonNull public final TextView countdownText;

    private FragmentAdCountdownBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not under the root, so despite @NonNull, a
        // field is null if fragment_ad_countdown lacks its id.
        this.ivTitle = rootView.findViewById(R.id.iv_title);
        this.textViewMinute1 = rootView.findViewById(R.id.text_view_minute1);
        this.textViewMinute2 = rootView.findViewById(R.id.text_view_minute2);
        this.textViewSecond1 = rootView.findViewById(R.id.text_view_second1);
        this.textViewSecond2 = rootView.findViewById(R.id.text_view_second2);
        this.tvAdCountDown = rootView.findViewById(R.id.tv_ad_count_down);
        this.countdownText = rootView.findViewById(R.id.countdown_text);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root view, which the cast
        // below needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_ad_countdown, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAdCountdownBinding((LinearLayout) root);
    }
}
