/*
 * Adapter whose single host object is cast to a different type for each interface it implements:
 * ColorHost for map and onPresenterChanged, TransitionParams for setBackground. A host of the
 * wrong type throws ClassCastException in that method.
 */
package unnamed;

import android.app.Activity;

public final class ColorHostAdapter implements TabModelObserver5, IntMapper, BackgroundSetter {
    public Object host;

    public ColorHostAdapter() {
        super();
    }

    @Override
    public final int map(int value) {
        Activity activity = ((ColorHost) this.host).activity;
        // Returns 0 whenever the activity does not support color; otherwise the value is converted
        // to pixels.
        return ColorUtils.supportsColor(activity) ? DimensionUtils.toPixels(activity, value) : 0;
    }

    @Override
    public final void setBackground(int color) {
        ((TransitionParams) this.host).setBackgroundColor(color);
    }

    @Override
    public final void onPresenterChanged(Object oldValue, Object newValue) {
        ColorHost colorHost = (ColorHost) this.host;
        AnimatedPresenter previous = (AnimatedPresenter) oldValue;
        colorHost.setPresenter((AnimatedPresenter) newValue);
        // The previous presenter is passed to refresh only when the presenter stored after
        // setPresenter is non-null.
        if (colorHost.presenter != null) {
            colorHost.refresh(previous);
        }
    }
}
