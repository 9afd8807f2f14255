/*
 * Each with() builds a new loader, and each load reads its source again on a fresh thread, unlike
 * Picasso, which shares one instance, keeps decoded bitmaps in a memory cache and cancels an
 * earlier request for the same ImageView.
 */
package com.bytedance.sdk.djx.net.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the DJX image loader of the AI SDK (a Picasso copy): with(context).load(url) reads the image on a
 * worker thread (http(s), content, file or a path) and hands it to an ImageView or a Target on the main thread,
 * with the placeholder meanwhile and the error image when it fails.
 */
public final class PicassoAi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    private PicassoAi(Context context) {
        this.context = context;
    }

    public static PicassoAi with(Context context) {
        return new PicassoAi(context);
    }

    public Request load(String url) {
        return new Request(context, url);
    }

    public Request load(Uri uri) {
        return new Request(context, uri == null ? null : uri.toString());
    }

    public static final class Request {
        private final Context context;
        private final String url;
        private int placeholder;
        private int error;

        Request(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Request placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            error = resId;
            return this;
        }

        public void into(final ImageView view) {
            if (view == null) {
                return;
            }
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    view.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    if (error != 0) {
                        view.setImageResource(error);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            });
        }

        public void into(final Target target) {
            Drawable holder = placeholder != 0 && context != null ? context.getResources().getDrawable(placeholder) : null;
            target.onPrepareLoad(holder);
            // A null or empty address is reported here as a failed load; Picasso throws on an
            // empty path, and for null it only shows the placeholder.
            if (url == null || url.isEmpty()) {
                target.onBitmapFailed(error != 0 && context != null ? context.getResources().getDrawable(error) : null);
                return;
            }
            new Thread(() -> {
                Bitmap bitmap = null;
                Picasso.LoadedFrom from = Picasso.LoadedFrom.DISK;
                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    InputStream in;
                    if ("http".equals(scheme) || "https".equals(scheme)) {
                        in = new URL(url).openStream();
                        from = Picasso.LoadedFrom.NETWORK;
                    } else if (scheme == null || "file".equals(scheme)) {
                        in = new java.io.FileInputStream(scheme == null ? url : uri.getPath());
                    } else {
                        in = context.getContentResolver().openInputStream(uri);
                    }
                    try (InputStream s = in) {
                        bitmap = BitmapFactory.decodeStream(s);
                    }
                } catch (Exception ignored) {
                    // reported as a failed load below
                }
                final Bitmap result = bitmap;
                final Picasso.LoadedFrom source = from;
                MAIN.post(() -> {
                    if (result != null) {
                        target.onBitmapLoaded(result, source);
                    } else {
                        target.onBitmapFailed(error != 0 && context != null ? context.getResources().getDrawable(error) : null);
                    }
                });
            }, "djx_img").start();
        }
    }
}
