/*
 * Runs a task that asks the host registered on FileChooserCallbacks to open an image picker, and
 * logs its own running time when that time is long enough.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

public class GalleryIntentTask implements Runnable{
    public final FileChooserCallbacks callbacks;

    public GalleryIntentTask(FileChooserCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {

        long a = System.currentTimeMillis();

        FileChooserCallbacks chooser = this.callbacks;
        long b = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Without a pending host there is nothing to launch from, so the task silently does
        // nothing.
        if (chooser.pendingTasks != null) {
                Intent intent = new Intent();
                intent.setAction(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // The data is the external images collection, so the picker is pointed at shared
                // images rather than a single file.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Request code 10000 is what identifies this picker's result when it is delivered
                // back to the host.
                chooser.pendingTasks.startActivityForResult(intent, 10000);
            }
        // Both elapsed times are only passed to TimingLogger when they exceed their fixed
        // thresholds, and neither affects what the task does.
        if (System.currentTimeMillis() - b > 1765441377835L) {
            TimingLogger.log(System.currentTimeMillis() - b, "", System.out);
        }
        if (System.currentTimeMillis() - a > 1765441377834L) {
            TimingLogger.log(System.currentTimeMillis() - a, "", System.out);
        }

    }
}
