/*
 * Wraps another permission listener, showing short toast messages for some outcomes before
 * forwarding each callback unchanged to the delegate. Granted and denied results show a toast only
 * when location is reported as off. A request result shows one only if something was granted, and
 * a rate limit always shows one. onFinish and onRationale forward without any toast.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

public class PermissionResultHandler2 implements PermissionCallbackBase.PermissionListener {
    /**
     * May be null; each callback then only does its own toast part and forwards nothing.
     */
    public final PermissionCallbackBase.PermissionListener delegate;

    public PermissionResultHandler2(PermissionCallbackBase.PermissionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        // The toast depends on location being off, not on which permissions were granted.
        if (!Equality.isLocationEnabled()) {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        PermissionCallbackBase.PermissionListener next = delegate;
        if (next != null) {
            next.onGranted(permissions);
        }
    }

    @Override
    public void onDenied() {
        if (!Equality.isLocationEnabled()) {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        PermissionCallbackBase.PermissionListener next = delegate;
        if (next != null) {
            next.onDenied();
        }
    }

    @Override
    public void onRequestResult(@NonNull List<String> granted, @NonNull List<String> denied) {
        // A toast appears only when at least one permission was granted; denied ones alone show
        // nothing.
        if (!granted.isEmpty()) {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        PermissionCallbackBase.PermissionListener next = delegate;
        if (next != null) {
            next.onRequestResult(granted, denied);
        }
    }

    @Override
    public void onRateLimited(long remainingTime, List<String> permissions) {
        String.format(
                Locale.CHINA,
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                Long.valueOf(172800000000L)
        );
        // The toast text depends on neither remainingTime nor permissions; both are only passed on
        // to the delegate.
        ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        PermissionCallbackBase.PermissionListener next = delegate;
        if (next != null) {
            next.onRateLimited(remainingTime, permissions);
        }
    }

    @Override
    public void onFinish() {
        // Here the delegate is notified first, unlike the toast-then-forward order of the other
        // callbacks.
        PermissionCallbackBase.PermissionListener next = delegate;
        if (next != null) {
            next.onFinish();
        }
        StringDecoder2.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onRationale(@NonNull List<String> permissions) {
        PermissionCallbackBase.PermissionListener next = delegate;
        if (next != null) {
            next.onRationale(permissions);
        }
    }
}
