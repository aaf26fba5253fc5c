/*
 * Plain mutable holder for one window's name, title, timestamp, URL, WindowAndroid and active
 * flag.
 */
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public final class WindowState {
    public String name;
    public String title;
    public long timestamp;
    public String url;
    public WindowAndroid windowAndroid;
    public boolean isActive;
}
