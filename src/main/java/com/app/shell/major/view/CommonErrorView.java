/*
 * Stacks a message and a retry button in a centred vertical column. What a retry does depends only
 * on the listener passed in.
 */
package com.app.shell.major.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The page shown when a web page fails to load: a message and a retry button. */
public class CommonErrorView extends LinearLayout {
    private final Button refreshButton;

    public CommonErrorView(Context context) {
        this(context, null);
    }

    public CommonErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // An opaque white background.
        setBackgroundColor(Color.WHITE);
        TextView message = new TextView(context);
        message.setText("Page failed to load");
        message.setTextColor(Color.DKGRAY);
        addView(message);
        refreshButton = new Button(context);
        refreshButton.setText("Retry");
        addView(refreshButton);
    }

    /**
     * The retry button is not exposed by any getter, so this is the only way to react to it.
     */
    public void setRefrshBtClickListner(OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
