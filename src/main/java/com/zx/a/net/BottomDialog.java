/*
 * Builds a dialog anchored to the bottom of the screen, with its whole view tree created in code
 * inside onCreate. The dialog is a rounded vertical panel holding a message that includes the app
 * name, a right-aligned action label, and then confirm and cancel labels. Every color and text
 * comes from StringDecoder2 when the dialog is created. The three public listener fields are read
 * only once, at the end of onCreate, so callers must set them before the dialog is first shown.
 * Because the dialog is not cancelable and nothing in this class dismisses it, the listeners must
 * close it.
 */
package com.zx.a.net;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringDecoder2;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView below; Android throws
        // AndroidRuntimeException once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        Window mWindow = getWindow();
        // Only the vertical placement changes here; the window keeps its default width.
        mWindow.setGravity(Gravity.BOTTOM);
        LinearLayout newDialodView = new LinearLayout(context);
        newDialodView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newDialodView.setOrientation(LinearLayout.VERTICAL);
        // setPadding takes pixels, so each dp size in this method goes through
        // DimensionUtils.dpToPx. This gives 30dp of space above the first row only.
        newDialodView.setPadding(0, DimensionUtils.dpToPx(context, 30.0F), 0, 0);
        GradientDrawable backgroundShape = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would make onCreate fail; the same applies to every color below.
        backgroundShape.setColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        backgroundShape.setCornerRadius(DimensionUtils.dpToPx(context, 8.0F));
        newDialodView.setBackground(backgroundShape);
        LinearLayout tipLayout = new LinearLayout(context);
        // The width wraps its content, so this inner column is only as wide as its wider child,
        // inside 16dp side margins.
        LinearLayout.LayoutParams tipLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tipLayoutParams.setMargins(DimensionUtils.dpToPx(context, 16.0F), 0, DimensionUtils.dpToPx(context, 16.0F), 0);
        tipLayout.setLayoutParams(tipLayoutParams);
        tipLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tipText = new TextView(context);
        tipText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tipText.setGravity(Gravity.CENTER_HORIZONTAL);
        tipText.setTextColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // The message is a decoded prefix, then the name from DeviceUtils.getAppName, then a
        // decoded suffix.
        tipText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}) + DeviceUtils.getAppName(context) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        final TextView actionText = new TextView(context);
        LinearLayout.LayoutParams tipTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // RIGHT is measured within tipLayout, whose width wraps content, so the action label lines
        // up with the right edge of the message above it rather than the edge of the screen.
        tipTextLayoutParams.gravity = Gravity.RIGHT;
        actionText.setLayoutParams(tipTextLayoutParams);
        int textPadding = DimensionUtils.dpToPx(context, 12.0F);
        actionText.setPadding(textPadding, textPadding, textPadding, textPadding);
        actionText.setTextColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        actionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        actionText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        tipLayout.addView(tipText);
        tipLayout.addView(actionText);
        newDialodView.addView(tipLayout);
        TextView confirmText = new TextView(context);
        LinearLayout.LayoutParams confirmTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        confirmText.setLayoutParams(confirmTextLayoutParams);
        // Setting gravity after setLayoutParams still works because the view keeps this same
        // params object and reads it at layout time.
        confirmTextLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        confirmText.setTextColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        confirmText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int confirmTextPadding = DimensionUtils.dpToPx(context, 10.0F);
        confirmText.setPadding(confirmTextPadding, confirmTextPadding, confirmTextPadding, confirmTextPadding);
        confirmText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        TextView cancelText = new TextView(context);
        LinearLayout.LayoutParams cancelTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cancelText.setLayoutParams(cancelTextLayoutParams);
        cancelTextLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        int cancelTextPadding = DimensionUtils.dpToPx(context, 12.0F);
        // 12dp margins go above and below the cancel label, added to its own 10dp padding.
        cancelTextLayoutParams.setMargins(0, cancelTextPadding, 0, cancelTextPadding);
        cancelText.setTextColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        cancelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int cancelTextPadding2 = DimensionUtils.dpToPx(context, 10.0F);
        cancelText.setPadding(cancelTextPadding2, cancelTextPadding2, cancelTextPadding2, cancelTextPadding2);
        cancelText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        newDialodView.addView(confirmText);
        newDialodView.addView(cancelText);
        setContentView(newDialodView);

        // The listeners are attached here from the fields as they are at this moment; a field that
        // is still null leaves its label with no handler.
        cancelText.setOnClickListener(cancelClickListener);
        confirmText.setOnClickListener(confirmClickListener);
        actionText.setOnClickListener(detailClickListener);
        // Back press and touches outside the panel do not dismiss the dialog.
        setCancelable(false);
    }

    /**
     * Handlers for the cancel, confirm and action labels. Each must be assigned before the first
     * show, because onCreate reads them only once.
     */
    public View.OnClickListener cancelClickListener;

    public View.OnClickListener confirmClickListener;

    public View.OnClickListener detailClickListener;

}
