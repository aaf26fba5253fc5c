/*
 * Maps a small integer state onto the fade color and alpha properties of a PropertyModel.
 */
package unnamed;

import android.content.Context;

import org.chromium.ui.modelutil.PropertyModel;

public final class FadeMediator extends ObserverBase {
    public Context context;
    public PropertyModel model;
    public int state;
    public int pendingState;
    
    /**
     * Writes the model only when the state actually changes. State 1 sets alpha 1 and fade color
     * 0, states 2 and 3 set alpha 0 and fade color 1, and any other value just records the state.
     */
    public final void setState(int newState) {
        PropertyModel model = this.model;
        if (state != newState) {
            state = newState;
            FloatKey FADE_COLOR_KEY = FadeProperties.FADE_COLOR;
            FloatKey ALPHA_KEY = FadeProperties.ALPHA;
            if (newState == 1) {
                model.o(ALPHA_KEY, 1.0F);
                model.o(
                        FADE_COLOR_KEY,
                        0.0F);
            } else if (newState == 3
                    || newState == 2) {
                model.o(ALPHA_KEY, 0.0F);
                model.o(
                        FADE_COLOR_KEY,
                        1.0F);
            }
        }
    }
}
