/*
 * Supplies the span's brush shader only once the size held in the snapshot state is set and
 * non-empty, and returns null otherwise.
 */
package unnamed;

import android.graphics.Shader;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ShaderBrushProvider implements BrushInput {
   public ShaderSpan holder;

   @Override
   public final Object createShader() {
      ShaderSpan span = this.holder;
      ParcelableSnapshotMutableState sizeState = span.shaderSnapshot;
      Shader shader;
      // The first test rejects one reserved packed size value; the second rejects sizes that
      // PackedSize reports as empty.
      if (((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L && !PackedSize.isEmptySize(((PackedSize) sizeState.getValue()).packedValue)) {
         BrushHolder brushHolder = span.brushHolder;
         long size = ((PackedSize) sizeState.getValue()).packedValue;
         shader = brushHolder.shader;
      } else {
         shader = null;
      }

      return shader;
   }
}
