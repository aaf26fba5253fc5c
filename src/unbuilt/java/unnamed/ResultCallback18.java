/*
 * Callback routed by mode: mode 0 passes the result to target as a ThemeColorProvider; other modes
 * need an Integer result, ignore its value and pad target's bottom by observedSource's height, or
 * by 0 when it is null.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultCallback18 implements Callback {
    public BottomInsetPadder target;
    public final byte mode;

    public ResultCallback18(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        BottomInsetPadder target = this.target;
        switch (mode) {
            case 0:
                target.onThemeColorInsetProviderUpdate((ThemeColorProvider) result);
                break;
            default:
                ((Integer) result).intValue();
                ThemeColorProvider provider = target.observedSource;
                int height = provider != null ? provider.getHeight() : 0;
                target.applyBottomPadding(height);
        }
    }
}
