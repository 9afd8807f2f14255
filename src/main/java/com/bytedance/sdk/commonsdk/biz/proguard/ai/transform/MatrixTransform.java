/*
 * Contract for turning an image rect and a view rect into display matrices for a ScaleType.
 * setRect supplies the rects before anything else. The getters produce center, fill and fit
 * matrices or strategies, transform snaps an arbitrary matrix to one that matches the type, and
 * setMatrix rescales the fit state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.transform;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.ai.util.TransformStrategy;

import android.widget.ImageView.ScaleType;

public interface MatrixTransform {
    /**
     * 设置View rect
     *
     * @param imageRect 图片区域
     * @param viewRect  View可显示区域
     */
    void setRect(RectF imageRect, RectF viewRect);

    /**
     * 变换Matrix
     *
     * @param matrix 不一定符合scaleType规则的matrix
     * @param type   ScaleType
     * @return 修正scaleType的物理显示一致的matrix
     */
    @Nullable
    Matrix transform(Matrix matrix, ScaleType type);

    /**
     * 按给定matrix缩放的倒数重新缩放fit matrix。
     */
    void setMatrix(Matrix matrix);

    /**
     * 取中心位置的Matrix
     *
     * @return Matrix
     */
    @Nullable
    Matrix[] getMatrices(ScaleType type);

    /**
     * Unlike getMatrices and the strategy getters, these three matrix getters are declared
     * non-null.
     */
    @NonNull
    Matrix getCenterMatrix(ScaleType type);

    @NonNull
    Matrix getFillMatrix(ScaleType type);

    @NonNull
    Matrix getFitMatrix(ScaleType type);

    @Nullable
    TransformStrategy getStrategy(ScaleType type);

    @Nullable
    TransformStrategy[] getStrategies();
}
