/*
 * Load-target contract typed by resource. It is asked for its size through a SizeReadyCallback and
 * notified of start, ready, failure and clear, each with an optional placeholder drawable. It
 * holds the current Request2 through setRequest and getRequest, and it inherits LifecycleListener.
 */
package unnamed;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceTarget<R> extends LifecycleListener {
    
    void getSize(@NonNull SizeReadyCallback callback);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void onLoadFailed(@Nullable Drawable errorPlaceholder);
    
    void onLoadCleared(@Nullable Drawable placeholder);

    void removeSizeCallback(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Request2 request);
    
    void onLoadStarted(@Nullable Drawable placeholder);

    @Nullable
    Request2 getRequest();
}
