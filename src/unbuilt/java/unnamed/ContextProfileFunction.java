package unnamed;

import android.content.Context;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;

/**
 * Maps {@link FaviconData} to a favicon created in {@link #context} for {@link #profile}, or to
 * null if there is no data.
 */
public final class ContextProfileFunction implements Function {
    public Context context;
    public Profile profile;

    public ContextProfileFunction() {}

    @Override
    public Object apply(Object faviconData) {
        Context context = this.context;
        Profile profile = this.profile;
        FaviconData data = (FaviconData) faviconData;
        if (data == null) return null;
        return FaviconFactory.createFavicon(context, ProfileMapper.map(profile),
              data.pageUrl, data.iconSize, 1, true);
    }
}
