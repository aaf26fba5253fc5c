package com.google.android.apps.chrome.tabs.layout;

import android.content.Context;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.FullscreenManager;

import org.chromium.content.browser.DeviceUtils;

/**
 * The class responsible for creating and retrieving all {@link DecorationResource}s.
 */
public class DecorationResourceManager {
    // Type of resources that can be provided to a caller.
    public static final int NO_RESOURCES = 0;
    /**
     * Values for getResources; any value other than these four gets an empty array there, the same
     * as NO_RESOURCES.
     */
    public static final int HIGH_PRIORITY_RESOURCES = 1;
    public static final int LOW_PRIORITY_RESOURCES = 2;
    // These resources are processed separately from the other ones used in the tab stack or
    // tab strip.
    public static final int TOOLBAR_RESOURCES = 3;

    /**
     * Each field stays null until its getter first runs. The getter then builds, decodes and
     * caches the resource, so every later call returns that same instance.
     */
    private DecorationResource mTabHandleResource;
    private DecorationResource mBorderResource;
    private DecorationResource mTabStackCloseButtonResource;
    private DecorationResource mTabStripCloseButtonResource;
    private DecorationResource mBackgroundResource;
    private DecorationResource mTabStripResource;
    private DecorationResource mTabStripIncognitoGuyResource;
    private DecorationResource mCounterResource;
    private DecorationResource mBackLogoResource;
    private DecorationResource mNewTabButtonResource;
    private DecorationResource mModelSelectorButtonResource;
    private DecorationResource mShadowResource;
    private ToolbarDecorationResource mToolbarResource;

    /**
     * Asynchronously decodes resources for the given {@link DecorationResource}
     * @param context the context from which the resources are decoded from.
     * @param resource the resource whose bitmap representation will be decoded.
     * @param decodedCallback the notification sent when decoding is finished.
     */
    public void decodeResourcesAsync(Context context, DecorationResource resource,
            DecorationResource.DecodedCallback decodedCallback) {
        // Only forwards to the resource; this manager keeps no record of the pending decode or its
        // callback.
        resource.decodeResourcesAsync(context, decodedCallback);
    }

    /**
     * Fetch the bitmap resources for the button at the end of the tab in the strip.
     * @param context the context to load the resources from.
     * @return the decoration resource for the button at the end of the tab in the strip.
     */
    public DecorationResource getTabStripCloseButtonResource(Context context) {
        // Cached after the first call, so a context passed later is ignored and the values are not
        // decoded again.
        if (mTabStripCloseButtonResource != null) return mTabStripCloseButtonResource;

        mTabStripCloseButtonResource = new DecorationResource();

        mTabStripCloseButtonResource.setResDefault(R.drawable.btn_tabstrip_tab_close_normal);
        mTabStripCloseButtonResource.setResPressed(R.drawable.btn_tabstrip_tab_close_pressed);

        // The tab stack close button uses the same four margin ids, so changing these dimensions
        // moves both buttons.
        mTabStripCloseButtonResource.setResMarginLeft(R.dimen.border_close_button_margin_left);
        mTabStripCloseButtonResource.setResMarginTop(R.dimen.border_close_button_margin_top);
        mTabStripCloseButtonResource.setResMarginRight(R.dimen.border_close_button_margin_right);
        mTabStripCloseButtonResource.setResMarginBottom(
                R.dimen.border_close_button_margin_bottom);

        // decodeValues runs last, once every id above has been set on the resource.
        mTabStripCloseButtonResource.setName("Tab Strip Close Button");
        mTabStripCloseButtonResource.decodeValues(context);

        return mTabStripCloseButtonResource;
    }

    /**
     * Fetch the bitmap resources for the button at the end of the border of the tab on the stack.
     * @param context the context to load the resources from.
     * @return the decoration resource for the button at the end of the border.
     */
    public DecorationResource getTabStackCloseButtonResource(Context context) {
        if (mTabStackCloseButtonResource != null) return mTabStackCloseButtonResource;

        mTabStackCloseButtonResource = new DecorationResource();

        mTabStackCloseButtonResource.setResDefault(R.drawable.close_tab);
        mTabStackCloseButtonResource.setResIncognito(R.drawable.close_tab_incognito);

        // These margin ids are shared with the tab strip close button.
        mTabStackCloseButtonResource.setResMarginLeft(R.dimen.border_close_button_margin_left);
        mTabStackCloseButtonResource.setResMarginTop(R.dimen.border_close_button_margin_top);
        mTabStackCloseButtonResource.setResMarginRight(R.dimen.border_close_button_margin_right);
        mTabStackCloseButtonResource.setResMarginBottom(R.dimen.border_close_button_margin_bottom);

        mTabStackCloseButtonResource.setName("Tab Stack Close Button");
        mTabStackCloseButtonResource.decodeValues(context);

        return mTabStackCloseButtonResource;
    }

    /**
     * Fetch the bitmap resources for the shadow around a card.
     * @param context the context to load the resources from.
     * @return the decoration resource for the shadow.
     */
    public DecorationResource getShadowResource(Context context) {
        if (mShadowResource != null) return mShadowResource;

        mShadowResource = new DecorationResource();

        mShadowResource.setResDefault(R.drawable.border_shadow_all);

        mShadowResource.setResMarginLeft(R.dimen.tab_shadow_margin_left);
        mShadowResource.setResMarginTop(R.dimen.tab_shadow_margin_top);
        mShadowResource.setResMarginRight(R.dimen.tab_shadow_margin_right);
        mShadowResource.setResMarginBottom(R.dimen.tab_shadow_margin_bottom);

        // One aperture row of four dimension resource ids, in the order left, top, right, bottom.
        // These are ids, not pixel values.
        int[][] apertures = new int[1][4];
        apertures[0][0] = R.dimen.tab_shadow_aperture_left;
        apertures[0][1] = R.dimen.tab_shadow_aperture_top;
        apertures[0][2] = R.dimen.tab_shadow_aperture_right;
        apertures[0][3] = R.dimen.tab_shadow_aperture_bottom;
        mShadowResource.setResApertures(apertures);

        mShadowResource.setName("Tab Shadow");
        mShadowResource.decodeValues(context);

        return mShadowResource;
    }

    /**
     * Fetch the bitmap resources for the the "New Tab" button.
     * @param context the context to load the resources from.
     * @return the decoration resource for the the "New Tab" button.
     */
    public DecorationResource getNewTabButtonResource(Context context) {
        if (mNewTabButtonResource != null) return mNewTabButtonResource;

        mNewTabButtonResource = new DecorationResource();

        mNewTabButtonResource.setResDefault(R.drawable.btn_tabstrip_new_tab_normal);
        mNewTabButtonResource.setResPressed(R.drawable.btn_tabstrip_new_tab_pressed);

        mNewTabButtonResource.setResMarginLeft(R.dimen.new_tab_button_margin_left);
        mNewTabButtonResource.setResMarginTop(R.dimen.new_tab_button_margin_top);
        mNewTabButtonResource.setResMarginRight(R.dimen.new_tab_button_margin_right);
        mNewTabButtonResource.setResMarginBottom(R.dimen.new_tab_button_margin_bottom);

        mNewTabButtonResource.setName("New Tab Button");
        mNewTabButtonResource.decodeValues(context);

        return mNewTabButtonResource;
    }

    /**
     * Fetch the bitmap resources for the the "Model Select" button.
     * @param context the context to load the resources from.
     * @return the decoration resource for the the "Model Select" button.
     */
    public DecorationResource getModelSelectorButtonResource(Context context) {
        if (mModelSelectorButtonResource != null) return mModelSelectorButtonResource;

        mModelSelectorButtonResource = new DecorationResource();

        mModelSelectorButtonResource.setResDefault(R.drawable.btn_tabstrip_switch_normal);
        mModelSelectorButtonResource.setResIncognito(R.drawable.btn_tabstrip_switch_incognito);

        mModelSelectorButtonResource.setResMarginLeft(R.dimen.model_selector_button_margin_left);
        mModelSelectorButtonResource.setResMarginTop(R.dimen.model_selector_button_margin_top);
        mModelSelectorButtonResource.setResMarginRight(R.dimen.model_selector_button_margin_right);
        mModelSelectorButtonResource.setResMarginBottom(
                R.dimen.model_selector_button_margin_bottom);

        mModelSelectorButtonResource.setName("Model Selector Button");
        mModelSelectorButtonResource.decodeValues(context);

        return mModelSelectorButtonResource;
    }

    /**
     * Fetch the bitmap resources for the tab strip tab handle.
     * @param context the context to load the resources from.
     * @return the decoration resource for the tab strip tab handle.
     */
    public DecorationResource getTabHandleResource(Context context) {
        if (mTabHandleResource != null) return mTabHandleResource;

        mTabHandleResource = new DecorationResource();

        mTabHandleResource.setResDefault(R.drawable.bg_tabstrip_tab);
        mTabHandleResource.setResPressed(R.drawable.bg_tabstrip_background_tab);

        mTabHandleResource.setResMarginLeft(R.dimen.tab_handle_margin_left);
        mTabHandleResource.setResMarginTop(R.dimen.tab_handle_margin_top);
        mTabHandleResource.setResMarginRight(R.dimen.tab_handle_margin_right);
        mTabHandleResource.setResMarginBottom(R.dimen.tab_handle_margin_bottom);

        // Same single-row layout as the shadow apertures: left, top, right, bottom.
        int[][] apertures = new int[1][4];
        apertures[0][0] = R.dimen.tab_handle_aperture_left;
        apertures[0][1] = R.dimen.tab_handle_aperture_top;
        apertures[0][2] = R.dimen.tab_handle_aperture_right;
        apertures[0][3] = R.dimen.tab_handle_aperture_bottom;
        mTabHandleResource.setResApertures(apertures);

        mTabHandleResource.setName("Tab Handle");
        mTabHandleResource.decodeValues(context);

        return mTabHandleResource;
    }

    /**
     * Fetch the bitmap resources for the border around a card.
     * @param context the context to load the resources from.
     * @return the decoration resource for the border.
     */
    public DecorationResource getBorderResource(Context context) {
        if (mBorderResource != null) return mBorderResource;

        mBorderResource = new DecorationResource();

        mBorderResource.setResDefault(R.drawable.border_standard);
        mBorderResource.setResIncognito(R.drawable.border_incognito);

        // Three rows in a fixed order: frame a, frame b, then the title area, each as left, top,
        // right, bottom. Rows are told apart only by index, so reordering them changes which
        // dimensions land in each slot.
        int[][] apertures = new int[3][4];
        apertures[0][0] = R.dimen.border_frame_a_left;
        apertures[0][1] = R.dimen.border_frame_a_top;
        apertures[0][2] = R.dimen.border_frame_a_right;
        apertures[0][3] = R.dimen.border_frame_a_bottom;
        apertures[1][0] = R.dimen.border_frame_b_left;
        apertures[1][1] = R.dimen.border_frame_b_top;
        apertures[1][2] = R.dimen.border_frame_b_right;
        apertures[1][3] = R.dimen.border_frame_b_bottom;
        apertures[2][0] = R.dimen.border_texture_title_left;
        apertures[2][1] = R.dimen.border_texture_title_top;
        apertures[2][2] = R.dimen.border_texture_title_right;
        apertures[2][3] = R.dimen.border_texture_title_bottom;
        mBorderResource.setResApertures(apertures);

        mBorderResource.setResMarginLeft(R.dimen.border_frame_margin_left);
        mBorderResource.setResMarginTop(R.dimen.border_frame_margin_top);
        mBorderResource.setResMarginRight(R.dimen.border_frame_margin_right);
        mBorderResource.setResMarginBottom(R.dimen.border_frame_margin_bottom);

        mBorderResource.setName("Border");
        mBorderResource.decodeValues(context);

        return mBorderResource;
    }

    /**
     * Fetch the bitmap resource for the background of the tab strip.
     * @param context the context to load the resources from.
     * @return the decoration resource for the tab strip background.
     */
    public DecorationResource getTabStripResource(Context context) {
        if (mTabStripResource != null) return mTabStripResource;

        mTabStripResource = new DecorationResource();
        mTabStripResource.setResDefault(R.drawable.bg_tabstrip);
        mTabStripResource.setResIncognito(R.drawable.bg_tabstrip_incognito);
        mTabStripResource.setName("Tab Strip Background");
        mTabStripResource.decodeValues(context);

        return mTabStripResource;
    }

    /**
     * Fetch the bitmap resource for the incognito icon next to the tab count button.
     * @param context the context to load the resources from.
     * @return the decoration resource for the incognito icon.
     */
    public DecorationResource getTabStripIncognitoGuyResource(Context context) {
        if (mTabStripIncognitoGuyResource != null) return mTabStripIncognitoGuyResource;

        mTabStripIncognitoGuyResource = new DecorationResource();
        mTabStripIncognitoGuyResource.setResDefault(R.drawable.ic_tabstrip_incognito_guy);
        mTabStripIncognitoGuyResource.setName("Incognito Guy");
        mTabStripIncognitoGuyResource.decodeValues(context);

        return mTabStripIncognitoGuyResource;
    }

    /**
     * Fetch the bitmap resource for number representation of the count in the tab count button.
     * @param context the context to load the resources from.
     * @return the decoration resource for the count image.
     */
    public DecorationResource getCounterResource(Context context) {
        if (mCounterResource != null) return mCounterResource;

        mCounterResource = new DecorationResource();
        mCounterResource.setResDefault(R.drawable.counter_digits);
        mCounterResource.setName("Counter");
        mCounterResource.decodeValues(context);

        return mCounterResource;
    }

    /**
     * Fetch the bitmap resource for the logo on the back of the card.
     * @param context the context to load the resources from.
     * @return the decoration resource for the card back logo.
     */
    public DecorationResource getBackLogoResource(Context context) {
        if (mBackLogoResource != null) return mBackLogoResource;

        mBackLogoResource = new DecorationResource();
        mBackLogoResource.setResDefault(R.drawable.logo_card_back);
        mBackLogoResource.setResColorDefault(R.color.tab_back);
        mBackLogoResource.setResColorIncognito(R.color.tab_back_incognito);
        mBackLogoResource.setName("Back Logo");
        mBackLogoResource.decodeValues(context);

        return mBackLogoResource;
    }

    /**
     * Fetch the bitmap resource for the etched logo in the background.
     * @param context the context to load the resources from.
     * @return the decoration resource for the background logo.
     */
    public DecorationResource getBackgroundResource(Context context) {
        if (mBackgroundResource != null) return mBackgroundResource;

        mBackgroundResource = new DecorationResource();
        mBackgroundResource.setResDefault(R.drawable.logo_etched);
        mBackgroundResource.setResColorDefault(R.color.tab_switcher_background);
        mBackgroundResource.setName("Background");
        mBackgroundResource.decodeValues(context);

        return mBackgroundResource;
    }

    /**
     * Fetches the toolbar control bitmap resource.
     * @param context The {@code Context} used to load the resource.
     * @param manager A {@link FullscreenManager} that provides the control bitmap, or null.
     * @return the decoration resource of the control bitmap.
     */
    public ToolbarDecorationResource getToolbarResource(Context context, FullscreenManager manager) {
        // The instance is created once with no manager, and its values are not decoded here.
        if (mToolbarResource == null) {
            mToolbarResource = new ToolbarDecorationResource();
            mToolbarResource.setResAlternateBitmapHeight(R.dimen.control_container_height);
            mToolbarResource.setName("toolbar");
        }
        // Values are decoded only when the first non-null manager arrives. After that, later
        // managers are ignored and nothing is decoded again, and calls with null never decode.
        if (manager != null && !mToolbarResource.hasFullscreenManager()) {
            mToolbarResource.setFullscreenManager(manager);
            mToolbarResource.decodeValues(context);
        }
        return mToolbarResource;
    }

    /**
     * Gets a set of resources depending on their priority.
     * @param requiredResources type of severity in which this layer is required
     * @return an array of {@link DecorationResource}s.
     */
    public DecorationResource[] getResources(int requiredResources, Context context,
            boolean isTablet) {
        DecorationResource[] resources;
        // Each call builds a new array, but the entries are the cached instances, so the same
        // objects come back across calls.
        switch (requiredResources) {
            case HIGH_PRIORITY_RESOURCES:
                resources = getHighPriorityResources(context, isTablet);
                break;
            case LOW_PRIORITY_RESOURCES:
                resources = getLowPriorityResources(context, isTablet);
                break;
            case TOOLBAR_RESOURCES:
                resources = getToolbarResources(context);
                break;
            // Unknown values fall through to NO_RESOURCES, so callers get an empty array, never
            // null.
            default:
            case NO_RESOURCES:
                resources = new DecorationResource[0];
                break;
        }
        return resources;
    }

    private DecorationResource[] getHighPriorityResources(Context context, boolean isTablet) {
        // The strip resources need both the caller's flag and the device check. If either says not
        // tablet, nothing is high priority.
        if (!isTablet || !DeviceUtils.isTablet(context)) return new DecorationResource[0];
        return new DecorationResource[] {
            getTabHandleResource(context),
            getTabStripCloseButtonResource(context),
            getNewTabButtonResource(context),
            getModelSelectorButtonResource(context),
            getTabStripResource(context),
        };
    }

    private DecorationResource[] getLowPriorityResources(Context context, boolean isTablet) {
        // The same test as for the high-priority set picks the tab stack resources here. On a
        // tablet only the counter and the incognito icon are low priority.
        if (!isTablet || !DeviceUtils.isTablet(context)) {
            return new DecorationResource[] {
                getTabStackCloseButtonResource(context),
                getCounterResource(context),
                getBackLogoResource(context),
                getBackgroundResource(context),
                getBorderResource(context),
                getShadowResource(context),
            };
        }
        // The counter is the same cached instance as in the stack set, so both layouts draw from
        // one object.
        return new DecorationResource[] {
            getCounterResource(context),
            getTabStripIncognitoGuyResource(context),
        };
    }

    private DecorationResource[] getToolbarResources(Context context) {
        // Passes null, so this path never attaches a manager and never decodes the toolbar values.
        // A manager has to come through getToolbarResource.
        return new DecorationResource[] { getToolbarResource(context, null) };
    }

}
