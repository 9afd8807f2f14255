/*
 * Keeps the target surface's rotation in step with camera transformation updates. It subtracts the
 * output's own rotation from the reported rotation, and negates the result when the source surface
 * is mirrored.
 */
package unnamed;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.SettableSurface;

public final class RotationSyncListener implements SurfaceRequest.TransformationInfoListener {
   public final SurfaceOutput output;
   public final SettableSurface sourceSurface;
   public final SettableSurface targetSurface;

   public RotationSyncListener(SurfaceOutput output, SettableSurface sourceSurface, SettableSurface targetSurface) {
      this.output = output;
      this.sourceSurface = sourceSurface;
      this.targetSurface = targetSurface;
   }

   @Override
   public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
      SurfaceOutput surfaceOutput = this.output;
      SettableSurface source = this.sourceSurface;
      SettableSurface target = this.targetSurface;
      SurfaceRequest.TransformationInfo transformationInfo = info;
      int rotation = transformationInfo.getRotationDegrees();
      int outputRotation = surfaceOutput.getRotationDegrees();
      boolean mirrored = false;
      // This gives the relative rotation: a reported 90 minus an output of 0 gives 90. within360
      // brings the stored value into 0..359, so 90 - 270 = -180 is stored as 180.
      rotation -= outputRotation;
      SettableSurface mirrorSource = source;
      if (mirrorSource.getMirroring()) {
         mirrored = true;
      }

      // Mirrored surfaces rotate in the opposite direction
      if (mirrored) {
         // With mirroring, a relative rotation of 90 becomes -90, which is stored as 270.
         rotation = -rotation;
         target.setRotationDegrees(TransformUtils.within360(rotation));
      } else {
         target.setRotationDegrees(TransformUtils.within360(rotation));
      }
   }
}
