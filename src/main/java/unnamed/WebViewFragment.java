/*
 * Hosts a SignFuliFragment child that shows a web page. The child is added lazily, once this
 * fragment's view exists and the fragment is either visible to the user or its url carries a given
 * query value. Between onActivityCreated and onDestroy the fragment is registered on the default
 * EventBus and turns each page message event into a JavaScript call. It also completes image picks
 * for web file choosers: results for codes 10000 and 10001 become a MediaStore image uri on a
 * background thread. That uri is handed to whichever chooser callback is pending.
 * isAnalyticsEnabled reports whether the child's web view consumed a back press.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emulatconcre.anecdo.R;
import com.ixdevan.fetrb.NotifyWebPageMessageEvent;
import com.app.sdk.major.activity.LGSdkWebView;
import com.app.shell.major.view.ObservableWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewFragment extends TrackedFragment {
    /**
     * Name of the url query parameter that hasQueryFlag inspects, set once from
     * StringCipher.decrypt when the class loads.
     */
    public final static String queryKey = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public LGSdkWebView webview;
    public String url;

    /**
     * Stays null until initInnerFragment runs, and that null check is what keeps the child from
     * being added twice.
     */
    public SignFuliFragment innerFragment;
    /**
     * Set in onCreateView and never cleared. It stops setUserVisibleHint, which can arrive before
     * the view is created, from adding the child before its container exists.
     */
    public boolean viewCreated = false;

    /**
     * Pending chooser callbacks in single-uri and multi-uri forms; when both are set, the
     * single-uri one receives the picked image.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessagesAboveL;

    /**
     * Runs on the main thread and does nothing while webview or its inner web view is null. The
     * script is a template from StringCipher.decrypt, filled with the event tag and message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evaluateJavascriptEvent(NotifyWebPageMessageEvent event) {
        if (webview != null && webview.getWebView() != null) {
            WebViewHelper.evaluateJs((ObservableWebView) webview.getWebView(),
                    WebViewHelper.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), event.tag, event.message));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this fragment only between
        // these two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 reads the picked uri, 10001 a file in external storage
        if ((requestCode == 10000 || requestCode == 10001) && resultCode == Activity.RESULT_OK) {
            // Image decoding and the MediaStore insert run off the main thread, and the callbacks
            // are then invoked from that background thread.
            ThreadUtils.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        String imagePath = null;
                        // A null data intent throws here and lands in the catch, which answers the
                        // pending callbacks with null.
                        if (requestCode == 10000) {
                            if (data.getData() != null) {
                                imagePath = AndroidUtils.getFilePathFromUri(ActivityTracker3.getTopActivity(), data.getData());
                            }
                        } else {
                            File file = new File(Environment.getExternalStorageDirectory().toString());
                            // Only a path that exists and is a regular file is used; otherwise
                            // imagePath stays null and the callbacks get null.
                            if (file.exists() && file.isFile()) {
                                imagePath = file.getPath();
                            }
                        }

                        Uri uri = null;
                        if (imagePath != null) {
                            // Passes 1280 for both size arguments of the sampled decode.
                            Bitmap bitmap = AndroidUtils
                                    .decodeSampledBitmap(imagePath, 1280, 1280);
                            if (bitmap != null) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

                                // The title is a decrypted prefix plus the current milliseconds,
                                // so repeated inserts differ. If insertImage returns null,
                                // Uri.parse throws, and the catch turns that into null results.
                                String uriString = MediaStore.Images.Media.insertImage(
                                        ActivityTracker3.getTopActivity().getContentResolver(), bitmap, StringCipher.decrypt(new byte[]{}, new byte[]{}) + System.currentTimeMillis(), null);
                                uri = Uri.parse(uriString);
                            }
                        }

                        // With no chooser waiting there is nobody to answer, so the work stops
                        // here.
                        if (mUploadMessage == null && mUploadMessagesAboveL == null) {
                            return;
                        }

                        // When no image could be produced, both pending callbacks receive null, so
                        // the chooser is answered rather than left waiting.
                        if (uri == null) {
                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(null);
                            }
                            if (mUploadMessagesAboveL != null) {
                                mUploadMessagesAboveL.onReceiveValue(null);
                            }
                            return;
                        }

                        // The answered callback is cleared so a later result cannot be delivered
                        // to it again.
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uri);
                            mUploadMessage = null;
                        } else {
                            mUploadMessagesAboveL.onReceiveValue(new Uri[]{uri});
                            mUploadMessagesAboveL = null;
                        }
                    } catch (Exception e) {
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                        }
                        if (mUploadMessagesAboveL != null) {
                            mUploadMessagesAboveL.onReceiveValue(null);
                        }
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // A cancel answers any pending callback with null, and any exception thrown by the
            // callbacks is ignored.
            if (resultCode == Activity.RESULT_CANCELED) {
                try {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                    }
                    if (mUploadMessagesAboveL != null) {
                        mUploadMessagesAboveL.onReceiveValue(null);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout provides the fl_fragment container that initInnerFragment adds the
        // child into.
        DisplayUtil2.initStatusBar(getActivity());
        viewCreated = true;
        return inflater.inflate(R.layout.uctv, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Covers the case where the visible hint arrived before the view existed;
        // initInnerFragment does nothing if the child is already there.
        if (viewCreated && (getUserVisibleHint() || hasQueryFlag())) {
            initInnerFragment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every hint change retries the lazy add, which does nothing once the child exists.
        if (viewCreated && (isVisibleToUser || hasQueryFlag())) {
            initInnerFragment();
        }
        // The hint is forwarded even when it turns false, so the child follows visibility both
        // ways.
        if (innerFragment != null) {
            innerFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    public final void initInnerFragment() {
        if (innerFragment == null) {
            // elapsed-time trace
            long startTime = System.currentTimeMillis();
            SignFuliFragment fragment = new SignFuliFragment();
            long elapsed = System.currentTimeMillis() - startTime;
            // Times only the child's construction and logs through TimingLogger just when the
            // elapsed time exceeds the fixed threshold.
            if (elapsed > 1765441377867L) {
                TimingLogger.logIfSlow(elapsed, "", System.out);
            }
            innerFragment = fragment;
            // The child starts with this fragment's current visibility hint.
            innerFragment.setUserVisibleHint(getUserVisibleHint());

            // Without arguments, url keeps whatever value it already had, which hasQueryFlag may
            // have set.
            if (getArguments() != null) {
                getArguments().getString(StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
                url = getArguments().getString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            innerFragment.setUrl(url);
            // The observer receives this fragment as its host.
            innerFragment.getLifecycle().addObserver(new InnerFragmentObserver(WebViewFragment.this));
            // commitAllowingStateLoss queues the add instead of running it at once and does not
            // throw if state was already saved.
            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, innerFragment).commitAllowingStateLoss();
        }
    }


    /**
     * Returns true only when the child's web view handled a back press; with no child or no web
     * view it returns false.
     */
    @Override
    public boolean isAnalyticsEnabled() {
        if (innerFragment != null) {
            // elapsed-time trace
            long startTime = System.currentTimeMillis();
            LGSdkWebView view = innerFragment.webView;
            boolean handled;
            if (view != null) {
                handled = view.handleBackPressed();
                long elapsed = System.currentTimeMillis() - startTime;
                // Each timing block logs only when its elapsed time passes its own fixed
                // threshold.
                if (elapsed > 1765441377867L) {
                    TimingLogger.logIfSlow(elapsed, "", System.out);
                }
            } else {
                long innerStart = System.currentTimeMillis();
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1765441369105L) {
                    TimingLogger.logIfSlow(innerElapsed, "", System.out);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441377867L) {
                    TimingLogger.logIfSlow(elapsed, "", System.out);
                }
                handled = false;
            }
            return handled;
        }
        return false;
    }

    // True when the url argument carries the expected query flag.
    public final boolean hasQueryFlag() {
        // Any exception, such as missing arguments or a null url, is printed and yields false.
        try {
            // This overwrites url from the arguments on every call, as a side effect.
            url = getArguments().getString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            String from = Uri.parse(url).getQueryParameter(queryKey);
            // Calling equals on the decrypted constant returns false, rather than throwing, when
            // the parameter is absent.
            if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(from)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
