/*
 * Builds and filters the adaptive toolbar's button choices for an activity. populateItems creates
 * buttons backed by ButtonSpec and adds them to the fragment under ids 2, 9, 16 and 17. It skips 2
 * and 17 on bottom-bar devices, adds 16 only under a feature flag, then subscribes one callback to
 * two boolean observers and runs the stored task. computeVisibleItems reads those observers, the
 * current profile and the glic button made in populateItems to pick one id, and isActionSupported
 * and getSlotCount apply the same bottom-bar rule. Within this class, glicButton and callback are
 * assigned only in populateItems, and destroy unsubscribes the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.actor.ActorKeyedService;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.DeviceFormFactor;

public final class ToolbarActionProvider implements ToolbarButtonSource {
    public Activity activity;
    public ActivityTabProvider activityTabProvider;
    public ResultSupplier resultSupplier;
    public CardObserver toolbarObserver;
    public CardObserver gridObserver;
    public Supplier supplier;
    public SidePanelHost panelHost;
    public BookmarkLogger logger;
    public ActivityHost host;
    public CardObserver buttonObserver;
    public ObserverRegistrar registrar;
    /**
     * Its value is unboxed as a Boolean; together with secondFlag it decides whether id 17 is
     * dropped, and both get the same callback.
     */
    public CardObserver firstFlag;
    public CardObserver secondFlag;
    /**
     * Its value is read as a TabModelProvider that may be null; it is also handed to the feature
     * and glic buttons.
     */
    public CardObserver modelHolder;
    public Runnable task;
    /**
     * Assigned in populateItems and removed from both flags in destroy.
     */
    public Callback callback;
    /**
     * Assigned when populateItems creates the glic button; computeVisibleItems can force id 17
     * only when this is non-null.
     */
    public GlicButtonController glicButton;

    @Override
    public final boolean isActionSupported(int actionId) {
        // Without a bottom bar every action is supported; with one, ids 17 and 2 are rejected, the
        // same two buttons populateItems skips there.
        if (!BottomBarUtils.isEnabledOnDevice(this.activity)) {
            return true;
        } else if (actionId == 17 || actionId == 2) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int getSlotCount() {
        Context activity = this.activity;
        boolean bottomBarEnabled = BottomBarUtils.isEnabledOnDevice(activity);
        // Three slots when the integer resource is at least 2 or the bottom bar is enabled, else
        // two; resource 1 with no bottom bar gives 2.
        return activity.getResources().getInteger(2131492988) >= 2 || bottomBarEnabled ? 3 : 2;
    }

    @Override
    public final void destroy() {
        Callback callback = this.callback;
        // A null callback means populateItems never ran, so there is nothing to remove; both flags
        // were given this same callback.
        if (callback != null) {
            this.firstFlag.removeObserver(callback);
            this.secondFlag.removeObserver(this.callback);
        }
    }

    @Override
    public final int computeVisibleItems(List list) {
        Activity activity = this.activity;
        boolean bothFlagsSet;
        // Both values are unboxed, so a null value throws NullPointerException; the second is read
        // only when the first is true.
        if ((Boolean) this.firstFlag.value && (Boolean) this.secondFlag.value) {
            bothFlagsSet = true;
        } else {
            bothFlagsSet = false;
        }

        // Id 17 is returned early, ignoring the list, only along this whole chain: a provider, a
        // profile, a glic button, an eligible device, glic activity or actors, and not both flags
        // set.
        TabModelProvider provider = (TabModelProvider) this.modelHolder.value;
        if (provider != null) {
            Profile profile = provider.getCurrentModel().getProfile();
            if (profile != null) {
                GlicButtonController glicButton = this.glicButton;
                if (glicButton != null) {
                    GlicActorController controller = glicButton.actorController;
                    // Eligibility uses the glic button's activity and the profile's d() value, the
                    // same value then passed to setProfile.
                    if (DeviceTypes.isEligibleForTabletUi(glicButton.activity, profile.d())) {
                        controller.setProfile(profile.d());
                        ActorKeyedService service = controller.actorService;
                        List actors;
                        // With no actor service, only isGlicActive can force 17.
                        if (service != null) {
                            actors = service.c();
                        } else {
                            actors = null;
                        }
                        // Example: isGlicActive false, one actor, firstFlag false returns 17.
                        if ((controller.isGlicActive || actors != null && !actors.isEmpty()) && !bothFlagsSet) {
                            return 17;
                        }
                    }
                }
            }
        }

        if (bothFlagsSet) {
            // The candidates are copied without id 17 instead of changing the caller's list.
            List withoutGlic = new ArrayList<>();
            for (Integer integer : (List<Integer>) list) {
                if (integer.intValue() != 17) {
                    withoutGlic.add(integer);
                }
            }
            list = withoutGlic;
        }

        if (BottomBarUtils.isEnabledOnDevice(activity)) {
            // Bottom-bar devices also lose 17 and 2, the same ids isActionSupported rejects.
            List filtered = new ArrayList<>();
            for (Integer integer : (List<Integer>) list) {
                int intValue = integer;
                if (intValue != 17 && intValue != 2) {
                    filtered.add(integer);
                }
            }
            list = filtered;
        }

        // Example: candidates [2, 9, 17] with both flags set and a bottom bar reach selectButton
        // as [9].
        return ToolbarButtonSource.selectButton(activity, list);
    }

    @Override
    public final void populateItems(AdaptiveToolbarFragment fragment, Supplier dataSupplier) {
        CardObserver modelHolder = this.modelHolder;
        ObserverRegistrar registrar = this.registrar;
        ActivityTabProvider activityTabProvider = this.activityTabProvider;
        Activity activity = this.activity;
        // The button with id 2 is created only without a bottom bar.
        if (!BottomBarUtils.isEnabledOnDevice(activity)) {
            Drawable icon = ResourceUtils.getDrawable(activity, 2131297941);
            CardObserver toolbarObserver = this.toolbarObserver;
            ResultSupplier resultSupplier = this.resultSupplier;
            String description = activity.getString(2132018729);
            // Every ButtonSpec sets all of its fields explicitly, and its variant equals the id
            // later passed to addButton.
            ButtonSpec spec = new ButtonSpec();
            spec.icon = icon;
            spec.secondaryIcon = null;
            spec.provider = null;
            spec.clickHandler = null;
            spec.contentDescription = description;
            spec.isEnabled = true;
            spec.highlightParams = null;
            spec.variant = 2;
            spec.isTabletVariant = DeviceTypes.isTabletType(2);
            spec.labelResId = 0;
            spec.tooltipResId = 2132020614;
            spec.showHoverHighlight = false;
            spec.isChecked = false;
            spec.showBadge = false;
            spec.isHighlighted = false;
            spec.chipDurationMs = 3000;
            spec.iconTintResId = 0;
            spec.backgroundResId = 0;
            spec.isCompact = false;
            spec.isPrimary = false;

            // Button and tabIdCallback point at each other; the callback is also registered on
            // resultSupplier with argument 3.
            ResultActionButton resultButton = new ResultActionButton(activityTabProvider, null, spec);
            TabIdCallback tabIdCallback = new TabIdCallback();
            tabIdCallback.owner = resultButton;
            resultButton.resultCallback = tabIdCallback;
            resultButton.isSupported = true;
            resultButton.activity = activity;
            resultButton.stateObserver = toolbarObserver;
            resultButton.dataSupplier = dataSupplier;
            ((LifecycleDispatcher) registrar).register(resultButton);
            // The button is registered with the registrar before this; isTablet here means
            // DeviceFormFactor.a is at least 2.
            resultButton.isTablet = DeviceFormFactor.a(activity) >= 2;
            resultButton.resultSupplier = resultSupplier;
            resultSupplier.registerListener(tabIdCallback, 3);
            fragment.addButton(2, resultButton);
        }

        // The toggle button with id 9 is built on every device, observing the activity tab
        // provider's Z observer.
        CardObserver tabObserver = activityTabProvider.Z;
        CardObserver buttonObserver = this.buttonObserver;
        CardObserver gridObserver = this.gridObserver;
        Drawable toggleIcon = ResourceUtils.getDrawable(activity, 2131297590);
        String toggleDescription = activity.getString(2132017728);
        boolean tabletVariant = DeviceTypes.isTabletType(9);
        ButtonSpec toggleSpec = new ButtonSpec();
        toggleSpec.icon = toggleIcon;
        toggleSpec.secondaryIcon = null;
        toggleSpec.provider = null;
        toggleSpec.clickHandler = null;
        toggleSpec.contentDescription = toggleDescription;
        toggleSpec.isEnabled = true;
        toggleSpec.highlightParams = null;
        toggleSpec.variant = 9;
        toggleSpec.isTabletVariant = tabletVariant;
        toggleSpec.labelResId = 0;
        toggleSpec.tooltipResId = 0;
        toggleSpec.showHoverHighlight = false;
        toggleSpec.isChecked = false;
        toggleSpec.showBadge = false;
        toggleSpec.isHighlighted = false;
        toggleSpec.chipDurationMs = 3000;
        toggleSpec.iconTintResId = 0;
        toggleSpec.backgroundResId = 0;
        toggleSpec.isCompact = false;
        toggleSpec.isPrimary = false;
        // The toggle gets a state callback, later added to gridObserver with argument 3, and a
        // secondary callback, each holding the button.
        ToggleActionButton toggleButton = new ToggleActionButton(tabObserver, null, toggleSpec);
        ToggleStateCallback stateCallback = new ToggleStateCallback();
        stateCallback.button = toggleButton;
        toggleButton.stateCallback = stateCallback;
        ToggleSecondaryCallback secondaryCallback = new ToggleSecondaryCallback();
        secondaryCallback.button = toggleButton;
        toggleButton.secondaryCallback = secondaryCallback;
        toggleButton.registrar = registrar;
        toggleButton.buttonObserver = buttonObserver;
        toggleButton.dataSupplier = dataSupplier;
        toggleButton.activity = activity;
        toggleButton.gridObserver = gridObserver;
        ((LifecycleDispatcher) registrar).register(toggleButton);
        gridObserver.addObserver(stateCallback, 3);
        ToggleTabChangeHandler tabChangeHandler = new ToggleTabChangeHandler();
        tabChangeHandler.button = toggleButton;
        ToggleTabRemovalHandler tabRemovalHandler = new ToggleTabRemovalHandler();
        tabRemovalHandler.button = toggleButton;
        // Tab changes and removals reach the toggle through handlers bundled in one
        // TabObservationHandle.
        toggleButton.tabObservation = new TabObservationHandle(tabObserver, tabChangeHandler, tabRemovalHandler);
        // The button's original spec is saved as primarySpec before the alternate spec, whose
        // provider is the toggle itself, is attached.
        toggleButton.primarySpec = toggleButton.buttonData.spec;
        Drawable alternateIcon = ResourceUtils.getDrawable(activity, 2131297591);
        String alternateDescription = activity.getString(2132020347);
        ButtonSpec alternateSpec = new ButtonSpec();
        alternateSpec.icon = alternateIcon;
        alternateSpec.secondaryIcon = null;
        alternateSpec.provider = toggleButton;
        alternateSpec.clickHandler = null;
        alternateSpec.contentDescription = alternateDescription;
        alternateSpec.isEnabled = true;
        alternateSpec.highlightParams = null;
        alternateSpec.variant = 9;
        alternateSpec.isTabletVariant = tabletVariant;
        alternateSpec.labelResId = 0;
        alternateSpec.tooltipResId = 0;
        alternateSpec.showHoverHighlight = false;
        alternateSpec.isChecked = false;
        alternateSpec.showBadge = false;
        alternateSpec.isHighlighted = false;
        alternateSpec.chipDurationMs = 3000;
        alternateSpec.iconTintResId = 0;
        alternateSpec.backgroundResId = 0;
        alternateSpec.isCompact = false;
        alternateSpec.isPrimary = false;
        toggleButton.alternateSpec = alternateSpec;
        toggleButton.isTablet = DeviceFormFactor.a(activity) >= 2;
        fragment.addButton(9, toggleButton);

        // The button with id 16 exists only while extraButtonFeature is enabled; it uses one
        // string for description, label and tooltip, and a 6000 chip duration instead of 3000.
        if (FeatureFlags17.extraButtonFeature.isEnabled()) {
            Drawable featureIcon = ResourceUtils.getDrawable(activity, 2131297637);
            Supplier supplier = this.supplier;
            String featureDescription = activity.getString(2132022603);
            ButtonSpec featureSpec = new ButtonSpec();
            featureSpec.icon = featureIcon;
            featureSpec.secondaryIcon = null;
            featureSpec.provider = null;
            featureSpec.clickHandler = null;
            featureSpec.contentDescription = featureDescription;
            featureSpec.isEnabled = true;
            featureSpec.highlightParams = null;
            featureSpec.variant = 16;
            featureSpec.isTabletVariant = DeviceTypes.isTabletType(16);
            featureSpec.labelResId = 2132022603;
            featureSpec.tooltipResId = 2132022603;
            featureSpec.showHoverHighlight = false;
            featureSpec.isChecked = false;
            featureSpec.showBadge = false;
            featureSpec.isHighlighted = false;
            featureSpec.chipDurationMs = 6000;
            featureSpec.iconTintResId = 0;
            featureSpec.backgroundResId = 0;
            featureSpec.isCompact = false;
            featureSpec.isPrimary = false;
            FeatureActionButton featureButton = new FeatureActionButton(activityTabProvider, null, featureSpec);
            featureButton.contentSupplier = supplier;
            featureButton.modelObserver = modelHolder;
            fragment.addButton(16, featureButton);
        }

        // The glic button with id 17 is created only without a bottom bar; storing it in
        // glicButton is what lets computeVisibleItems return 17.
        if (!BottomBarUtils.isEnabledOnDevice(activity)) {
            SidePanelHost panelHost = this.panelHost;
            BookmarkLogger logger = this.logger;
            ActivityHost host = this.host;
            GlicClickCallback clickCallback = new GlicClickCallback();
            clickCallback.fragment = fragment;
            Drawable glicIcon = ResourceUtils.getDrawable(activity, 2131297582);
            String glicDescription = activity.getString(2132019676);
            ButtonSpec glicSpec = new ButtonSpec();
            glicSpec.icon = glicIcon;
            glicSpec.secondaryIcon = null;
            glicSpec.provider = null;
            glicSpec.clickHandler = null;
            glicSpec.contentDescription = glicDescription;
            glicSpec.isEnabled = true;
            glicSpec.highlightParams = null;
            glicSpec.variant = 17;
            glicSpec.isTabletVariant = DeviceTypes.isTabletType(17);
            glicSpec.labelResId = 0;
            glicSpec.tooltipResId = 0;
            glicSpec.showHoverHighlight = false;
            glicSpec.isChecked = false;
            glicSpec.showBadge = false;
            glicSpec.isHighlighted = false;
            glicSpec.chipDurationMs = 3000;
            glicSpec.iconTintResId = 0;
            glicSpec.backgroundResId = 0;
            glicSpec.isCompact = false;
            glicSpec.isPrimary = false;
            GlicButtonController glicButton = new GlicButtonController(activityTabProvider, null, glicSpec);
            glicButton.activity = activity;
            glicButton.sidePanelHost = panelHost;
            glicButton.dataSupplier = dataSupplier;
            glicButton.modelObserver = modelHolder;
            glicButton.clickCallback = clickCallback;
            glicButton.primarySpec = glicButton.buttonData.spec;
            GlicStateListener stateListener = new GlicStateListener();
            stateListener.button = glicButton;
            // The actor controller gets a listener that holds the glic button, plus the logger and
            // host from this provider.
            glicButton.actorController = new GlicActorController(activity, stateListener, logger, host);
            glicButton.isSupported = true;
            this.glicButton = glicButton;
            fragment.addButton(17, glicButton);
        }

        ButtonUpdateCallback updateCallback = new ButtonUpdateCallback();
        updateCallback.fragment = fragment;
        // Kept in a field so destroy can remove it; each flag gets it with argument 0.
        this.callback = updateCallback;
        this.firstFlag.addObserver(updateCallback, 0);
        // The stored task runs last, once every button and both flag observers are in place.
        this.secondFlag.addObserver(this.callback, 0);
        ((DeferredTask) this.task).run();
    }

    @Override
    public final boolean isTablet() {
        // Asks DeviceFormFactor.b about the activity, unlike the per-button isTablet values, which
        // come from DeviceFormFactor.a.
        return DeviceFormFactor.b(this.activity);
    }
}
