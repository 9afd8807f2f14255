/*
 * Holds typed references to the views of a layout: a root frame, two check boxes, a text field and
 * a relative content layout. Code calls getRoot to attach the layout and reads the fields instead
 * of looking up views by id.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvenex.view.CommonTitleBar;

public final class ConfigBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * The title bar and linear layout parameters are accepted, but no field keeps them.
     */
    public ConfigBinding(@NonNull FrameLayout layout, @NonNull CheckBox box1,
            @NonNull CheckBox box2,
            @NonNull CommonTitleBar titleBar, @NonNull LinearLayout layout2,
            @NonNull EditText editText, @NonNull RelativeLayout layout3) {
        this.rootView = layout;
        this.checkBoxFirst = box1;
        this.checkBoxSecond = box2;
        this.inputText = editText;
        this.contentLayout = layout3;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer frame layout, the view to add to a parent or pass to setContentView.
        return this.rootView;
    }
}
