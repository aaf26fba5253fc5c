/*
 * Holds the state of a search box controller on the new tab page. isBelowTop tests a scroll state
 * against the box's top edge. onDestroy detaches the controller: it unregisters from the service
 * registry, sets every callback property on the model to null, drops the pending job and removes
 * its listener from the template URL service.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.ntp.search.SearchBoxContainerView;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class SearchBoxController implements Destroyable2 {
    public SearchEngineChangeListener listener;
    public Context context;
    public PropertyModel model;
    public ServiceRegistry registry;
    public TemplateUrlService templateUrlService;
    public WindowAndroid windowAndroid;
    public Profile profile;
    public ChipIconSpec pendingJob;
    public float topOffset;
    public boolean visible;
    public boolean attached;
    public SearchBoxContainerView searchBox;
    public FocusState anchor;

    public final boolean isBelowTop(ScrollRestoreState scrollRestoreState) {
        // True when the state is valid and either has no position or has one past the box top plus
        // topOffset. For example, top 200, offset 40 and position 250 give 250 > 240, which is
        // true.
        return scrollRestoreState.isValid() && (!scrollRestoreState.hasPosition() || scrollRestoreState.getPosition() > this.searchBox.getTop() + this.topOffset);
    }

    @Override
    public final void onDestroy() {
        ((ServiceRegistryImpl) this.registry).unregister(this);
        // Setting each callback to null means the model no longer holds callbacks into this
        // destroyed controller.
        PropertyModel propertyModel = this.model;
        propertyModel.s(SearchBoxProperties.CLICK_CALLBACK, null);
        propertyModel.s(SearchBoxProperties.DRAG_CALLBACK, null);
        propertyModel.s(SearchBoxProperties.TEXT_WATCHER, null);
        propertyModel.s(SearchBoxProperties.VOICE_CLICK_CALLBACK, null);
        propertyModel.s(SearchBoxProperties.LENS_CLICK_CALLBACK, null);
        propertyModel.s(SearchBoxProperties.INCOGNITO_CLICK_CALLBACK, null);
        propertyModel.s(SearchBoxProperties.BUTTON_CLICK_CALLBACK, null);
        propertyModel.s(SearchBoxProperties.FOCUS_CALLBACK, null);
        propertyModel.s(SearchBoxProperties.TOUCH_CALLBACK, null);
        this.pendingJob = null;
        this.templateUrlService.h(this.listener);
    }
}
