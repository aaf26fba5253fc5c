/*
 * Advances a progress model by 0.1 for each message on the given looper and pushes each new value
 * into the property model. Until progress is about 1, it reposts message 1 after 10 ms. At the end
 * it sets STATE to 1 and, when the feature flag is on, clears the running flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.chromium.ui.modelutil.PropertyModel;

public final class ProgressHandler extends Handler {

    public ProgressHandler(ProgressModel model, Looper looper) {
        super(looper);
        mModel = model;
    }

    @Override
    public final void handleMessage(Message msg) {
        ProgressModel model = mModel;
        float current = model.progress;
        float increment = 0.1F;
        float sum = current + increment;
        // The value is clamped at 1, so 0.95 + 0.1 = 1.05 is stored as 1.0.
        float updated = Math.min(1.0F, sum);
        model.progress = updated;
        PropertyModel propertyModel = model.propertyModel;
        propertyModel.n(ProgressProperties.PROGRESS, updated);
        float value = model.progress;
        boolean reachedEnd = MathUtils2.approxEquals(value, 1.0F);
        if (reachedEnd) {
            propertyModel.p(ProgressProperties.STATE, 1);
            boolean enabled = FeatureFlags.progressFeature.isEnabled();
            if (enabled) {
                model.running = false;
            }
        } else {
            long delay = 10L;
            sendEmptyMessageDelayed(1, delay);
        }
    }

    public final ProgressModel mModel;
}
