/*
 * Plain data holder with two bundles, two strings and a StringHolder source; it has no behavior.
 */
package unnamed;

import android.os.Bundle;

public final class PlaybackSnapshot {
    public String key;
    public Bundle params;
    public Bundle savedState;
    public StringHolder source;
    public String tag;
}
