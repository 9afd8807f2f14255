package unnamed;

import android.widget.TextView;

/** A banner's countdown text: the seconds left while above zero, then nothing. */
public class TextWeakViewHolder extends WeakViewHolder {
    public TextWeakViewHolder(TextView textView) {
        super(textView);
    }

    @Override
    public void onIndexChanged(int index) {
        TextView view = getView();
        if (view != null) {
            view.setText(index > 0 ? String.valueOf(index) : "");
        }
    }
}
