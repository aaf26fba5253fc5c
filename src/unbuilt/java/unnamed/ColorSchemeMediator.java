/*
 * Keeps a PropertyModel's visibility, scheme and text-resource properties in step with the current
 * color scheme from a ColorSchemeSource. The entry is hidden while a BookmarkBarModel reports
 * itself active. applyDarkModeState writes to the model only when visibility or scheme has
 * changed. destroy releases the lifecycle subscription and removes the stored callbacks and
 * listener from their sources.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ColorSchemeMediator implements Disposable4 {
    public ModelSupplier modelHolder;
    public ProfileSupplier themeObservers;
    public Runnable pendingDarkModeUpdate;
    public DelayedTaskFactory lifecycleSubscription;
    public Callback modelCallback;
    public Callback observerCallback;
    public SchemeChangeListener darkModeListener;
    public ColorSchemeSource tabInfo;
    public BookmarkBarModel pageDelegate;
    /**
     * Cleared when the source reports no scheme; a non-null scheme is shown only while this is
     * false.
     */
    public boolean themeApplied;

    public final void applyDarkModeState() {
        // Does nothing until the model holder supplies a model.
        PropertyModel propertyModel = (PropertyModel) this.modelHolder.get();
        if (propertyModel != null) {
            ColorSchemeSource tabInfo = this.tabInfo;
            ColorScheme scheme;
            boolean visible;
            // Visibility needs a source whose current scheme is non-null and themeApplied false; a
            // null scheme also clears themeApplied.
            if (tabInfo != null) {
                scheme = tabInfo.current.scheme;
                if (scheme == null) {
                    this.themeApplied = false;
                    visible = false;
                } else {
                    visible = !this.themeApplied;
                }
            } else {
                scheme = null;
                visible = false;
            }
            BookmarkBarModel bookmarkBarModel = this.pageDelegate;
            // An active bookmark bar model forces the entry hidden whatever the scheme.
            if (bookmarkBarModel != null && bookmarkBarModel.isActive()) {
                visible = false;
            }
            BooleanModelKey propertyKey = ColorSchemeProperties.visible;
            boolean visibleChanged = propertyModel.i(propertyKey) != visible;
            ObjectModelKey propertyKey2 = ColorSchemeProperties.scheme;
            // The scheme is compared by reference, so an equal but distinct scheme object still
            // counts as a change.
            boolean schemeChanged = propertyModel.h(propertyKey2) != scheme;
            if (visibleChanged || schemeChanged) {
                propertyModel.o(propertyKey, visible);
                propertyModel.s(propertyKey2, scheme);
                // Hidden or scheme-less states fall back to a fixed resource id; visible ones use
                // the scheme's label.
                int resourceId = visible && scheme != null ? scheme.labelResId : 2132017930;
                ObjectModelKey propertyKey3 = ButtonIds2.textResource;
                TextResourceHolder textResourceHolder = new TextResourceHolder();
                textResourceHolder.resourceId = resourceId;
                propertyModel.s(propertyKey3, textResourceHolder);
            }
        }
    }

    @Override // unnamed.Disposable4
    public final void destroy() {
        this.lifecycleSubscription.release();
        this.themeObservers.removeObserver(this.observerCallback);
        ColorSchemeSource tabInfo = this.tabInfo;
        if (tabInfo != null) {
            tabInfo.observers.removeObserver(this.pendingDarkModeUpdate);
            // Clearing the field after unhooking makes a later applyDarkModeState treat the source
            // as absent.
            this.tabInfo = null;
        }
        this.modelHolder.removeObserver(this.modelCallback);
        BookmarkBarModel bookmarkBarModel = this.pageDelegate;
        if (bookmarkBarModel != null) {
            bookmarkBarModel.listeners.remove(this.darkModeListener);
            // Cleared for the same reason, so the bookmark bar no longer forces the entry hidden.
            this.pageDelegate = null;
        }
    }
}
