package unnamed;

import J.N;

import android.content.Context;

import org.chromium.chrome.browser.layouts.scene_layer.SceneLayer;

public final class SidePanelSceneLayer extends SceneLayer {
	public Context context;
	public long nativePointer;

	@Override
	public final void b() {
		// The native layer is created lazily once. After that the pointer stays non-zero and later
		// calls do nothing.
		if (nativePointer == 0) {
			nativePointer = N.JO(10, this);
		}
	}

	public final void pushSceneParams(PlayerPropertyModel playerPropertyModel, boolean z, int i) {
		boolean z2;
		int i2;
		float f2;
		float f3 = context.getResources().getDisplayMetrics().density;
		long j = nativePointer;
		float f4 = 0.0f;
		// Rotation and translate-x are multiplied by display density. A null model sends hidden,
		// scale -1 and zero offsets.
		if (playerPropertyModel != null) {
			i2 = playerPropertyModel.getInt(PlayerPropertyModel.FLOAT_SCALE_KEY);
			z2 = playerPropertyModel.getBoolean(PlayerPropertyModel.VISIBLE_KEY);
			f2 = f3 * playerPropertyModel.getFloat(PlayerPropertyModel.ROTATION_KEY);
			f4 = f3 * playerPropertyModel.getFloat(PlayerPropertyModel.TRANSLATE_X_KEY);
		} else {
			z2 = false;
			i2 = -1;
			f2 = 0.0f;
		}
		N.VFFIIJZZ(f2, f4, i2, i, j, z, z2);
	}
}
