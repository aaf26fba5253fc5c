/*
 * Plain state holder for a sheet. It keeps the context, the profile, the property model, the
 * delegate, adapters and item lists, a set of sections already seen, background info lists,
 * sharing and image-fetch helpers, a count and an enabled flag.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public final class SheetState {
    public Context context;
    public ScrollSource sheetController;
    public Profile profile;
    public PropertyModel model;
    public SheetDelegate delegate;
    public ArrayList items;
    public PanelAdapter panelAdapter;
    public ArrayList listA;
    public ArrayList listB;
    public HashSet seenSections;
    public BackgroundInfoList[] backgroundInfoLists;
    public ShareController shareController;
    public PlatformBackgroundType backgroundType;
    public ImageFetchContext imageFetchContext;
    public int count;
    public boolean isEnabled;
}
