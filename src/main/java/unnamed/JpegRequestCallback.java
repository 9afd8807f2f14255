/*
 * Before each image capture request is processed, copies that request's JPEG quality and rotation
 * onto the shared YUV-to-JPEG processor, so the conversion uses the settings of each request.
 */
package unnamed;

import android.os.Build;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.internal.YuvToJpegProcessor;

public final class JpegRequestCallback implements ImageCapture.ImageCaptureRequestProcessor.RequestProcessCallback {

  @Override
  public final void onPreProcessRequest(ImageCapture.ImageCaptureRequest imageCaptureRequest) {
    YuvToJpegProcessor yuvToJpegProcessor = processor;
    int errorCode = ImageCapture.ERROR_UNKNOWN;
    // The settings are copied only on API 26 and later; on older versions the processor keeps the
    // values it already had.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      yuvToJpegProcessor.setJpegQuality(imageCaptureRequest.mJpegQuality);
      yuvToJpegProcessor.setRotationDegrees(imageCaptureRequest.mRotationDegrees);
    }
  }

  public final YuvToJpegProcessor processor;


  public JpegRequestCallback(YuvToJpegProcessor processor) {
    this.processor = processor;
  }
}
