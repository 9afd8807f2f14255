package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Stand-in for CameraX (androidx.camera.core.ImageAnalysisAbstractAnalyzer): only the members the app's camera callbacks use. */
public abstract class ImageAnalysisAbstractAnalyzer {
    public void 漼嘣(ImageProxy image, Matrix matrix, ImageProxy previewImage, Rect cropRect,
            ImageAnalysis.Analyzer analyzer, CallbackToFutureAdapter.Completer completer) {
        analyzer.analyze(image);
        completer.set(null);
    }
}
