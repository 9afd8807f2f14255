/*
 * Wraps an AdListener so that its content view sits inside a NativeAdContainer, and forwards each
 * listener call to the delegate while timing it. The constructor rearranges the view tree once;
 * afterwards getContainer hands out the new wrapper container instead of the delegate's original
 * one. Every other method measures the delegate call with System.currentTimeMillis and passes the
 * elapsed milliseconds to TimingLogger only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdContainerWrapper implements AdListener {
    public final AdListener delegate;
    public final NativeAdContainer container;

    public NativeAdContainerWrapper(AdListener delegate) {
        this.delegate = delegate;
        // The delegate must already have a non-null container here, because its context is needed
        // to build the wrapper container.
        ViewGroup contentContainer = delegate.getContainer();
        container = new NativeAdContainer(contentContainer.getContext());
        // Put the ad container in place of the content and wrap the content in it.
        if (contentContainer.getParent() != null) {
            // The content must leave its parent before it is added to the new container, because
            // an Android view can have only one parent and addView rejects a child that still has
            // one. The wrapper is appended at the end of the parent's children with default layout
            // parameters, not at the content's old index.
            ViewGroup parent = (ViewGroup) contentContainer.getParent();
            parent.removeView(contentContainer);
            parent.addView(container);
        }
        // When the content had no parent, the wrapper stays detached and must be attached by
        // whoever uses getContainer.
        container.addView(contentContainer);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long a = System.currentTimeMillis();
        ViewGroup result = delegate.getBannerContainer();
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
        return result;
    }

    @Override
    public Context getContext() {
        long a = System.currentTimeMillis();
        Context result = delegate.getContext();
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
        return result;
    }

    @Override
    public void setNativeDate(AsyncAdBase<?> data) {
        long a = System.currentTimeMillis();
        delegate.setNativeDate(data);
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @Override
    public void setReady(boolean ready) {
        long a = System.currentTimeMillis();
        delegate.setReady(ready);
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @NonNull
    @Override
    public View getView() {
        long a = System.currentTimeMillis();
        View result = delegate.getView();
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
        return result;
    }

    @Override
    public void setVisible(boolean visible) {
        long a = System.currentTimeMillis();
        delegate.setVisible(visible);
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @Override
    public View getCloseView() {
        long a = System.currentTimeMillis();
        View result = delegate.getCloseView();
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
        return result;
    }

    @Override
    public void setCloseVisible(boolean visible) {
        long a = System.currentTimeMillis();
        delegate.setCloseVisible(visible);
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
    }

    @Override
    public <T extends ViewGroup> T getContainer() {
        long a = System.currentTimeMillis();
        // Returns the wrapper, not the delegate's container; the unchecked cast fails at the
        // caller if T is not a type a NativeAdContainer can be assigned to.
        T result = (T) container;
        long b = System.currentTimeMillis();
        if (b - a > 1765441376453L) {
            TimingLogger.log(b - a, "", System.out);
        }
        return result;
    }
}
