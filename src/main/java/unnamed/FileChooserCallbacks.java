package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Answers a web view's file chooser by opening the system album ({@link GalleryIntentTask}, request 10000); the
 * fragment hands the pick to {@link FileChooseTask}, which gives the page the picture's uri.
 */
public class FileChooserCallbacks implements FileChooserHolder {
    public Activity pendingTasks;
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageArray;
    public String url;

    public FileChooserCallbacks(Activity activity) {
        this.pendingTasks = activity;
    }

    public static ValueCallback<Uri> getUploadMessage(FileChooserCallbacks callbacks) {
        return callbacks.uploadMessage;
    }

    public static ValueCallback<Uri[]> getUploadMessageArray(FileChooserCallbacks callbacks) {
        return callbacks.uploadMessageArray;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void openChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        uploadMessage = uploadMsg;
        new GalleryIntentTask(this).run();
    }

    @Override
    public void showChooser(ValueCallback<Uri[]> filePathCallback) {
        uploadMessageArray = filePathCallback;
        new GalleryIntentTask(this).run();
    }
}
