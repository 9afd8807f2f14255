package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * Start-up bindings (service interface to implementation, read back through ServiceLocator), event-bus
 * registration, named key-value stores, and small view/display helpers.
 */
public final class DisplayUtil2 {
    private DisplayUtil2() {
    }

    // service bindings
    public static <T> void register(Class<T> service, Class<? extends T> impl) {
        ServiceLocator.register(service, impl);
    }

    public static <T> void bind(Class<T> service, Class<? extends T> impl) {
        ServiceLocator.register(service, impl);
    }

    // event subscribers
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    // key-value stores
    public static MMKV getStore(String id) {
        return MMKV.mmkvWithID(id);
    }

    public static MMKV openMmkv(String id) {
        return MMKV.mmkvWithID(id);
    }

    public static MMKV getMMKV(String id) {
        return MMKV.mmkvWithID(id);
    }

    // strings
    public static String wrapString(String s) {
        return s == null ? "" : s;
    }

    public static String nonNullString(String s) {
        return s == null ? "" : s;
    }

    // views
    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = context instanceof android.app.Activity ? ((android.app.Activity) context).getCurrentFocus() : null;
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // display
    public static int dp(float dp) {
        return AppContextHolder.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return AppContextHolder.dpToPx(dp);
    }

    public static int pxToDp(float px) {
        return (int) (px / AppContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    // fonts: fake bold (stroked regular face), medium, regular
    public static void applyFakeBold(TextView view) {
        view.getPaint().setFakeBoldText(true);
        view.invalidate();
    }

    public static void applyFakeBoldFont(TextView view) {
        applyFakeBold(view);
    }

    public static void applyMediumFont(TextView view) {
        view.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    public static void applyRegularFont(TextView view) {
        view.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }

    /** Runs onDetached once the group leaves its window (the ad's page goes away). The callers pass no tag. */
    public static void applyToGroup(ViewGroup group, Object tag, Runnable onDetached) {
        group.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onDetached.run();
            }
        });
    }
}
