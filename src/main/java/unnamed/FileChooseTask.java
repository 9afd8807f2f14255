/*
 * Turns a file-chooser result Intent into an image Uri and answers the pending chooser callback.
 * run resolves the Intent's data to a file path, decodes it with a 1280 by 1280 request, and
 * inserts the bitmap into the media store. The resulting Uri goes to whichever upload slot of the
 * callbacks object is set, and that slot is then cleared. If there is no image, or any exception
 * occurs, the pending slots get null instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;

public class FileChooseTask implements Runnable {
  public final FileChooserCallbacks callbacks;
  public final Intent intent;

  public FileChooseTask(FileChooserCallbacks callbacks, Intent intent) {
    this.callbacks = callbacks;
    this.intent = intent;
  }

  @Override
  public void run() {
        long _perfStart = System.currentTimeMillis();
        try {
          Context context = AppInitializer.getApplication().getApplicationContext();
          String picturePath = null;
          // A missing data Uri leaves picturePath null, which ends in a null answer.
          if (intent.getData() != null) {
            picturePath = FileUtils3.getFilePath(context, intent.getData());
          }

          Uri selectedImage = null;
          // 压缩图片并写入媒体库，取得其 Uri
          if (picturePath != null) {

            Bitmap bitmap = FileUtils3.decodeSampledBitmap(picturePath, 1280, 1280);
            if (bitmap != null) {
              ByteArrayOutputStream baos = new ByteArrayOutputStream();
              bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
              // insertImage stores the bitmap under a title made of a StringDecoder2 prefix plus
              // the current milliseconds, and returns the new image's content Uri as a string.
              String path = MediaStore.Images.Media.insertImage(
                context.getContentResolver(),
                    bitmap,
                      StringDecoder2.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis(),
                        null);
              selectedImage = Uri.parse(path);
            }
          }
          // If neither slot is set, nobody is waiting, so nothing is answered.
          if (FileChooserCallbacks.getUploadMessage(this.callbacks) == null
                  && FileChooserCallbacks.getUploadMessageArray(this.callbacks) == null) {
              return;
          }
          if (selectedImage == null) {
              answerNothing();
          } else if (FileChooserCallbacks.getUploadMessage(this.callbacks) != null) {
              FileChooserCallbacks.getUploadMessage(this.callbacks).onReceiveValue(selectedImage);
              {
                  long _seqStart = System.currentTimeMillis();
                  // Clearing the slot keeps a later run from answering the same request again.
                  this.callbacks.uploadMessage = null;
                  long _seqEnd = System.currentTimeMillis();
                  long _seqDuration = _seqEnd - _seqStart;
                  if (_seqDuration > 1765441377835L) {
                      System.out.println(_seqDuration + "");
                  }

              }

          } else {
              FileChooserCallbacks.getUploadMessageArray(this.callbacks)
                      .onReceiveValue(new Uri[]{selectedImage});
              {
                  long _seqStart = System.currentTimeMillis();
                  this.callbacks.uploadMessageArray = null;
                  long _seqEnd = System.currentTimeMillis();
                  long _seqDuration = _seqEnd - _seqStart;
                  if (_seqDuration > 1765441377835L) {
                      System.out.println(_seqDuration + "");
                  }

              }

          }
        } catch (Exception ignore) {
            // Any failure, such as an unreadable path, still answers null to whichever slots are
            // set.
            answerNothing();
        } finally {
            long _perfEnd = System.currentTimeMillis();
            long _perfDuration = _perfEnd - _perfStart;
            if (_perfDuration > 1765441377834L) {
                TimingLogger.logElapsed(_perfDuration, "", System.out);
            }
        }

  }

  /** Tells the page's file chooser that nothing was chosen. */
  private void answerNothing() {
      // Answers both slots if both are set, and clears neither.
      if (FileChooserCallbacks.getUploadMessage(this.callbacks) != null) {
          FileChooserCallbacks.getUploadMessage(this.callbacks).onReceiveValue(null);
      }

      if (FileChooserCallbacks.getUploadMessageArray(this.callbacks) != null) {
          FileChooserCallbacks.getUploadMessageArray(this.callbacks).onReceiveValue(null);
      }
  }
}
