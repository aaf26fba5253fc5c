package unnamed;

import android.view.ViewConfiguration;

/**
 * Holds the tap timeout of {@link ViewConfiguration}.
 */
public abstract class ViewConfigs {
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}
