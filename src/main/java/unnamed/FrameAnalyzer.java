/*
 * Receives CameraX analysis frames and converts the luminance plane of YUV frames through the
 * YuvConverter held in CameraFocusState.config. The result is posted to that state's
 * resultLiveData. Frames are closed without conversion while the state is disabled, is processing,
 * or has no config. Mode 1 rotates the plane a quarter turn before conversion.
 */
package unnamed;

import android.graphics.ImageFormat;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * 摄像头帧数据分析器
 */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final CameraFocusState viewModel;

    public FrameAnalyzer(CameraFocusState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void analyze(ImageProxy image) {
        // Every exit path closes the image, because CameraX delivers no further frames to the
        // analyzer until the current one is closed.
        if (!viewModel.enabled || viewModel.processing) {
            image.close(); // 关闭当前帧
            return;
        }

        if (viewModel.config == null) {
            image.close(); // 关闭当前帧
            return;
        }

        int mode = viewModel.mode;
        YuvConverter decoder = (YuvConverter) viewModel.config;

        // 获取YUV数据
        Result2 newResult = null;
        if (image.getFormat() == ImageFormat.YUV_420_888) {
            // Only plane 0, the Y plane of YUV_420_888, is copied; the chroma planes are not read.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);

            int width = image.getWidth(), height = image.getHeight();
            if (mode == 1) {
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    // Rotates clockwise: source (x, y) lands at row x, column height-1-y. E.g.
                    // with width 4 and height 2, pixel (3,1) goes to index 3*2+2-1-1 = 6, hence
                    // width and height swap in the convert call.
                    for (int x = 0; x < width; x++)
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                }
                newResult = decoder.convert(rotatedData, height, width);
            } else {
                newResult = decoder.convert(data, width, height);
            }
        } else {
            // Other formats produce no result, and null is still posted below.
            String err = TimingLogger.format("imageFormat: ").append(image.getFormat()).toString();
            FocusLogger.log();
            String.valueOf(err);
        }

        Result2 result = newResult;
        // postValue allows posting from the analyzer's background thread.
        viewModel.resultLiveData.postValue(result); // 发送结果到LiveData
        image.close(); // 关闭当前帧
    }
}
