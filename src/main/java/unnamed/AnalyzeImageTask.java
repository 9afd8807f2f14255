/*
 * Packages one image-analysis request for CallbackToFutureAdapter. The constructor captures the
 * analyzer, executor, frames, transform matrix, crop rectangle and user callback. attachCompleter
 * then schedules the analyzer's work on the executor and hands over the completer, so that work
 * decides how the future resolves.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisAbstractAnalyzer;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AnalyzeImageTask implements CallbackToFutureAdapter.Resolver {
    public final ImageAnalysisAbstractAnalyzer analyzer;
    public final Executor executor;
    public final ImageProxy imageProxy;
    public final Matrix matrix;
    public final ImageProxy previewProxy;
    public final Rect cropRect;
    public final ImageAnalysis.Analyzer analyzerCallback;

    public AnalyzeImageTask(ImageAnalysisAbstractAnalyzer analyzer, Executor executor, ImageProxy imageProxy, Matrix matrix, ImageProxy previewProxy, Rect cropRect, ImageAnalysis.Analyzer analyzerCallback) {
        this.analyzer = analyzer;
        this.executor = executor;
        this.imageProxy = imageProxy;
        this.matrix = matrix;
        this.previewProxy = previewProxy;
        this.cropRect = cropRect;
        this.analyzerCallback = analyzerCallback;
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Fails fast with a NullPointerException before anything is scheduled if no analyzer was
        // given.
        Objects.requireNonNull(this.analyzer);
        // The completer goes into the analyzer call, and this method returns without waiting for
        // that call to run.
        this.executor.execute(() -> analyzer.漼嘣(imageProxy, matrix, previewProxy, cropRect, analyzerCallback, completer));
        // CallbackToFutureAdapter uses this returned value only as a debug label for the future.
        return "analyzeImage";
    }
}
