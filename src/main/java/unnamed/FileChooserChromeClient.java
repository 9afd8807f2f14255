/*
 * Forwards every WebView file-chooser request to the FileChooserCallback supplied at construction.
 * The Uri[] callback form goes to showChooser, and both single-Uri openFileChooser overloads go to
 * openChooser.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

public class FileChooserChromeClient extends WebChromeClient implements DWebView.FileChooser {
    public FileChooserCallback chooser;

    public FileChooserChromeClient(FileChooserCallback chooser) {
        this.chooser = chooser;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        chooser.showChooser(filePathCallback);
        // Returning true tells the WebView the request is being handled, so the chooser must
        // eventually call filePathCallback.onReceiveValue.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        chooser.openChooser(uploadMsg, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture argument is dropped, so this overload behaves the same as the two-argument
        // one.
        chooser.openChooser(uploadMsg, acceptType);
    }

    public interface FileChooserCallback {
        void openChooser(ValueCallback<Uri> uploadMsg, String acceptType);
        void showChooser(ValueCallback<Uri[]> filePathCallback);
    }
}
