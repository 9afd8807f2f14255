/*
 * Builds matrices that place an image rect inside a view rect for a ScaleType, and chooses among
 * them. setRect must run first, because it builds every holder from the two rects and every other
 * method reads those holders. Until then the fields are null and the calls fail. Center, fill and
 * fit results each merge a holder matrix with a strategy matrix through MatrixUtils. getFitMatrix
 * and transform compare these candidates by scale, and setMatrix rescales the fit-side state they
 * read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ai.transform;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.ai.holder.CenterFitMatrix;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.holder.FillMatrix;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.holder.MatrixHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.holder.ScaleMatrix;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.util.FloatCompare;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.util.MatrixMath;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.util.MatrixUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.util.TransformStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.strategy.DefaultStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.ai.strategy.SingleMatrixStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ScaleType;

public class BestFitTransform implements MatrixTransform {
    public MatrixHolder centerMatrix;
    public MatrixHolder centerStrategy;
    public MatrixHolder fillMatrix;
    public MatrixHolder fillStrategy;
    public MatrixHolder scaleMatrix;
    public MatrixHolder baseScaleMatrix;
    public MatrixHolder fitStrategy;
    public MatrixHolder baseFitMatrix;
    public RectF viewRect;

    @Override
    public void setRect(RectF imageRect, RectF viewRect) {
        // Kept as a copy, so later edits to the caller's rect do not move the pivot that setMatrix
        // scales around.
        this.viewRect = new RectF(viewRect);
        centerMatrix = new CenterFitMatrix(imageRect, viewRect);
        fillMatrix = new FillMatrix(imageRect, viewRect);
        scaleMatrix = new ScaleMatrix(imageRect, viewRect);
        // baseScaleMatrix and baseFitMatrix start equal to scaleMatrix and fitStrategy and are
        // only read afterwards. This lets setMatrix rebuild from them each time instead of
        // stacking one rescale on the last.
        baseScaleMatrix = new ScaleMatrix(imageRect, viewRect);
        centerStrategy = MatrixUtils.createCenterHolder(imageRect, viewRect);
        fillStrategy = MatrixUtils.createFillHolder(imageRect, viewRect);
        fitStrategy = MatrixUtils.createFitHolder(imageRect, viewRect);
        baseFitMatrix = MatrixUtils.createFitHolder(imageRect, viewRect);
    }

    @NonNull
    @Override
    public Matrix getCenterMatrix(ScaleType type) {
        return MatrixUtils.applyCenter(centerMatrix.getMatrix(), centerStrategy.getMatrix(), viewRect, type);
    }

    @NonNull
    @Override
    public Matrix getFillMatrix(ScaleType type) {
        return MatrixUtils.applyFill(fillMatrix.getMatrix(), fillStrategy.getMatrix(), viewRect, type);
    }

    @NonNull
    @Override
    public Matrix getFitMatrix(ScaleType type) {
        // Returns whichever of the fill and fit results scales more, and ties go to fill. With
        // fill scale 1.5 and fit scale 1.2, the fill matrix is returned.
        Matrix mFillMatrix = MatrixUtils.applyFill(fillMatrix.getMatrix(), fillStrategy.getMatrix(), viewRect, type);
        Matrix mFitMatrix = MatrixUtils.applyFit(scaleMatrix.getMatrix(), fitStrategy.getMatrix(), viewRect, type);
        float fillScale = MatrixMath.getScale(mFillMatrix);
        float fitScale = MatrixMath.getScale(mFitMatrix);
        return fillScale >= fitScale ? mFillMatrix : mFitMatrix;
    }

    @Override
    public Matrix[] getMatrices(ScaleType type) {
        // A one-element array holding the same matrix that getCenterMatrix returns.
        return new Matrix[]{MatrixUtils.applyCenter(centerMatrix.getMatrix(), centerStrategy.getMatrix(), viewRect, type)};
    }

    @Override
    public TransformStrategy getStrategy(ScaleType type) {
        Matrix matrix = MatrixUtils.applyCenter(centerMatrix.getMatrix(), centerStrategy.getMatrix(), viewRect, type);
        return new SingleMatrixStrategy(matrix);
    }

    @Override
    public TransformStrategy[] getStrategies() {
        return new TransformStrategy[]{new DefaultStrategy()};
    }

    @Override
    public Matrix transform(Matrix matrix, ScaleType type) {
        Matrix mCenterMatrix = MatrixUtils.applyCenter(centerMatrix.getMatrix(), centerStrategy.getMatrix(), viewRect, type);
        Matrix mFillMatrix = MatrixUtils.applyFill(fillMatrix.getMatrix(), fillStrategy.getMatrix(), viewRect, type);
        Matrix mFitMatrix = MatrixUtils.applyFit(scaleMatrix.getMatrix(), fitStrategy.getMatrix(), viewRect, type);

        float centerScale = MatrixMath.getScale(mCenterMatrix);
        float fillScale = MatrixMath.getScale(mFillMatrix);
        float fitScale = MatrixMath.getScale(mFitMatrix);

        // Center and fill are always candidates. Fit joins only when it scales strictly beyond
        // center, so a fit at or below center is never chosen.
        List<Pair<Float, Matrix>> list = new ArrayList<>();
        list.add(Pair.create(centerScale, mCenterMatrix));
        list.add(Pair.create(fillScale, mFillMatrix));
        if (fitScale > centerScale) {
            list.add(Pair.create(fitScale, mFitMatrix));
        }

        // 升序排列
        Collections.sort(list, new Comparator<Pair<Float, Matrix>>() {
            @Override
            public int compare(Pair<Float, Matrix> lPair, Pair<Float, Matrix> rPair) {
                // Orders by scale, smallest first. Collections.sort is stable, so equal scales
                // keep the insertion order center, fill, fit.
                return lPair.first > rPair.first ? 1 : (lPair.first < rPair.first ? -1 : 0);
            }
        });

        // Snaps the caller's matrix to the first candidate, in ascending scale, that
        // FloatCompare.isClose accepts. Example: center 1.0, fill 2.0 and fit 0.8 leave fit out,
        // and an input scale of 2.0 returns the fill matrix.
        float scale = MatrixMath.getScale(matrix);
        for (int i = 0; i < list.size(); i++) {
            Pair<Float, Matrix> pair = list.get(i);
            if (FloatCompare.isClose(pair.first, scale)) {
                return pair.second;
            }
        }

        // When no candidate is close, the smallest-scale candidate is returned.
        return list.get(0).second;
    }

    @Override
    public void setMatrix(Matrix matrix) {
        // s undoes the given matrix's scale. A matrix of scale 2 gives s = 0.5, so the rebuilt fit
        // state shrinks by half around the view center.
        float s = 1f / MatrixMath.getScale(matrix);
        Matrix baseScale = new Matrix(baseScaleMatrix.getMatrix());
        baseScale.preScale(s, s, viewRect.centerX(), viewRect.centerY());
        // Written back with set so that later getFitMatrix and transform calls read the rescaled
        // values.
        scaleMatrix.getMatrix().set(baseScale);

        Matrix baseFit = new Matrix(baseFitMatrix.getMatrix());
        baseFit.preScale(s, s, viewRect.centerX(), viewRect.centerY());
        fitStrategy.getMatrix().set(baseFit);
    }
}
