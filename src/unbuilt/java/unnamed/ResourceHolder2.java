/*
 * Plain holder of mutable references, namely a root view, context, preferences, settings, config
 * and helper objects, plus a byte of flags; it has no behavior.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import org.chromium.base.shared_preferences.SharedPreferencesManager;

public final class ResourceHolder2 {
    public View rootView;
    public ChromeSettings resourceProvider;
    public byte flags;
    public HolderConfig config;
    public InProductHelpFacade state;
    public ComponentCallbacks callbacks;
    public Context context;
    public ActorTaskManager settings;
    public SharedPreferencesManager preferences;
}
