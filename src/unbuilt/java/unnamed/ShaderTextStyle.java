/*
 * A text span that, on each draw-state update, applies the stored alpha to the paint and then sets
 * the shader held by shaderBrush. Implementing UpdateAppearance marks it as changing only
 * appearance, not text metrics.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {

   public ParcelableSnapshotMutableState shaderState;
   public GradientBrush brushColor;
   public ShaderState shaderBrush;
   public float alpha;

   @Override
   public final void updateDrawState(TextPaint paint) {
      TextPaintAlpha.apply(paint, this.alpha);
      // The shader is read at every update, so a new value in shaderBrush shows on the next
      // redraw.
      paint.setShader((Shader)this.shaderBrush.getValue());
   }
}
