/*
 * View binding for one ticker row. It holds a ConstraintLayout root, a TickerView, and text views
 * for the label, number, negative, percent and unit. getRoot exposes the root to callers that only
 * need the top view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordavik.tgueo.ui.ticker.TickerView;

public final class TickerItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TickerView ticker;

    @NonNull
    public final TextView tickerLabel;

    @NonNull
    public final TextView tickerNumber;

    @NonNull
    public final TextView tickerNumberNegative;

    @NonNull
    public final TextView tickerNumberPercent;

    @NonNull
    public final TextView tickerNumberUnit;

    /**
     * The two inner number layouts are accepted but not stored. Afterwards only the root, the
     * ticker and the five text views can be reached.
     */
    public TickerItemBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout tickerNumberLayout,
                             @NonNull ConstraintLayout tickerNumberLayoutCopy,
                             @NonNull TickerView ticker,
                             @NonNull TextView tickerLabel,
                             @NonNull TextView tickerNumber,
                             @NonNull TextView tickerNumberNegative,
                             @NonNull TextView tickerNumberPercent,
                             @NonNull TextView tickerNumberUnit) {
        // Each view is assigned once here and the fields are final, so the binding never switches
        // to other views.
        this.rootView = rootView;
        this.ticker = ticker;
        this.tickerLabel = tickerLabel;
        this.tickerNumber = tickerNumber;
        this.tickerNumberNegative = tickerNumberNegative;
        this.tickerNumberPercent = tickerNumberPercent;
        this.tickerNumberUnit = tickerNumberUnit;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout that was passed in as rootView.
        return rootView;
    }

}
