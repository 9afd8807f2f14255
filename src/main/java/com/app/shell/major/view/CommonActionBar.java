/*
 * Builds three children in code, left to right: a square back button, a title that fills the
 * remaining width, and a menu sized to its text. Callers style these views through the getters;
 * only the back button gets a click listener here.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The web container's title bar: a back button, the title and a text menu on the right. */
public class CommonActionBar extends LinearLayout {
    private final ImageView backButton;
    private final TextView title;
    private final TextView menu;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A 44 dp square, for example 132 px at density 3.
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        backButton = new ImageView(context);
        // The button has no text, so accessibility services read this description instead.
        backButton.setContentDescription("Back");
        addView(backButton, new LayoutParams(size, size));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(17);
        // Zero width with weight 1 gives the title whatever space the button and menu leave, so a
        // long title stays between them.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        menu = new TextView(context);
        menu.setTextColor(Color.BLACK);
        // The menu wraps its text and takes no width until a caller sets text on it.
        addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getMenu() {
        return menu;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setBackButtonOnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
