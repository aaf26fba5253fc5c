/*
 * Text span that updates the paint each time text is drawn. It applies this span's alpha through
 * PaintUtils.setClampedAlpha and installs the shader currently held by shaderState.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public BrushHolder brushHolder;
    public float alpha;
    public ParcelableSnapshotMutableState shaderSnapshot;
    public ObservableState shaderState;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.setClampedAlpha(textPaint, this.alpha);
        // The shader is read at draw time, so a new shaderState value shows up on the next redraw,
        // and shaderState must be set first.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
