/*
 * Pushes a player model's scene parameters to a native scene layer. b() creates the layer's handle
 * once and leaves it unchanged on later calls. With no model it sends scale -1, not visible, and
 * zero rotation and offset. Otherwise rotation and x translation are multiplied by the display
 * density, turning dp into pixels.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;

public final class SidePanelSceneLayer extends SceneLayer {
	public Context context;
	public long nativePointer;

	@Override
	public final void b() {
		if (nativePointer == 0) {
			nativePointer = N.JO(10, this);
		}
	}

	public final void pushSceneParams(PlayerPropertyModel playerPropertyModel, boolean z, int i) {
		boolean visible;
		int scale;
		float rotation;
		float density = context.getResources().getDisplayMetrics().density;
		long j = nativePointer;
		float translateX = 0.0f;
		if (playerPropertyModel != null) {
			scale = playerPropertyModel.getInt(PlayerPropertyModel.FLOAT_SCALE_KEY);
			visible = playerPropertyModel.getBoolean(PlayerPropertyModel.VISIBLE_KEY);
			rotation = density * playerPropertyModel.getFloat(PlayerPropertyModel.ROTATION_KEY);
			translateX = density * playerPropertyModel.getFloat(PlayerPropertyModel.TRANSLATE_X_KEY);
		} else {
			visible = false;
			scale = -1;
			rotation = 0.0f;
		}
		N.VFFIIJZZ(rotation, translateX, scale, i, j, z, visible);
	}
}
