/*
 * Converts one stroke of ink geometry into an android Path: each contour with vertices becomes a
 * closed polygon, started with moveTo at its first vertex and continued with lineTo through the
 * rest. Each vertex is written by getVertex into the MutableVec from getScratchVec, and its a and
 * b fields are read back as the coordinates straight after.
 */
package unnamed;

import android.graphics.Path;

import androidx.ink.geometry.MutableVec;

public abstract class InkPathConverter {
   public static final ThreadLocalHolder mutableVecLocal;

   public static final MutableVec getScratchVec() {
      return (MutableVec)mutableVecLocal.get();
   }

   public static final Path buildPath(InkStrokeGeometry geometry, int strokeIndex) {
      Path result = new Path();
      result.rewind();
      int contourCount = geometry.getContourCount(strokeIndex);

      for(int contour = 0; contour < contourCount; ++contour) {
         int vertexCount = geometry.getVertexCount(strokeIndex, contour);
         // Contours without vertices are skipped, so they add no moveTo or close.
         if (vertexCount != 0) {
            geometry.getVertex(strokeIndex, contour, 0, getScratchVec());
            result.moveTo(getScratchVec().a, getScratchVec().b);

            for(int i = 1; i < vertexCount; ++i) {
               geometry.getVertex(strokeIndex, contour, i, getScratchVec());
               result.lineTo(getScratchVec().a, getScratchVec().b);
            }

            result.close();
         }
      }

      return result;
   }

   static {
      PathPoolFactory factory = new PathPoolFactory();
      ThreadLocalHolder holder = new ThreadLocalHolder();
      holder.supplier = factory;
      mutableVecLocal = holder;
   }
}
