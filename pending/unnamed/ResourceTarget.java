package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceTarget<R> extends LifecycleListener {
    
    void getSize(@NonNull SizeCallback callback);

    void onResourceReady(@NonNull R resource, @Nullable ResourceTransition<? super R> transition);

    void onLoadFailed(@Nullable Drawable errorPlaceholder);
    
    void onLoadCleared(@Nullable Drawable placeholder);

    void removeSizeCallback(@NonNull SizeCallback cb);

    void setRequest(@Nullable Request2 request);
    
    void onLoadStarted(@Nullable Drawable placeholder);

    @Nullable
    Request2 getRequest();
}
