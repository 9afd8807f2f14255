/*
 * Wraps a TextViewContainer, giving it both to NativeAdContainerWrapper and to its own field, and
 * forwards the interface's two calls to it.
 */
package unnamed;

public class TimedDelegateView extends NativeAdContainerWrapper implements TextViewContainer {
    public final TextViewContainer delegate2;

    public TimedDelegateView(TextViewContainer textViewContainer) {
        super(textViewContainer);
        this.delegate2 = textViewContainer;
    }

    @Override // unnamed.TextViewContainer
    public void setLayoutMode(int i) {
        // Only setLayoutMode is timed; getTextView forwards without measuring.
        long currentTimeMillis = System.currentTimeMillis();
        this.delegate2.setLayoutMode(i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441376452L) {
            TimingLogger.logSlowCall(currentTimeMillis2, "", System.out);
        }
    }

    @Override // unnamed.TextViewContainer
    public android.widget.TextView getTextView() {
        return this.delegate2.getTextView();
    }
}
