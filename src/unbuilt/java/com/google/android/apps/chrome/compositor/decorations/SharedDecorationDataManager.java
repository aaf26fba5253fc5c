/*
 * Builds, caches and groups the decoration data objects that the compositor shares, such as tab
 * strip buttons, tab handles, tab stack borders and shadows, the toolbar and the contextual search
 * panel. Each public getter creates its object once, gives it the next integer ID and resource
 * IDs, decodes its values and returns the same instance afterwards. Private getters gather these
 * objects into four tagged lists, and getResources combines the lists picked by a bitmask and
 * caches the result per mask. onNativeLibraryReady and shutDown both walk the ALL_RESOURCES set,
 * first to bind each object to the native cache and later to destroy it.
 */
package com.google.android.apps.chrome.compositor.decorations;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.compositor.LayerDecorationCache;
import com.google.android.apps.chrome.contextualsearch.ContextualSearchManager;
import com.google.android.apps.chrome.device.DeviceClassManager;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.ChromeFullscreenManager;

import java.util.ArrayList;
import java.util.List;

import org.chromium.content.browser.DeviceUtils;

/**
 * Manages the shared decoration data resources and the sets they are grouped in.
 */
public class SharedDecorationDataManager {
    /**
     * The tags are single bits so that they can be ORed into a resource-set mask; NO_RESOURCES (0)
     * selects no group.
     */
    public static final int NO_RESOURCES = 0;
    public static final int HIGH_PRIORITY_RESOURCES = 1 << 0;
    public static final int LOW_PRIORITY_RESOURCES = 1 << 1;
    public static final int TOOLBAR_RESOURCES = 1 << 2;
    public static final int CONTEXTUAL_SEARCH_RESOURCES = 1 << 3;
    /**
     * Equals 15 (1 | 2 | 4 | 8), the mask that the lifecycle methods use to reach every group.
     */
    public static final int ALL_RESOURCES = HIGH_PRIORITY_RESOURCES | LOW_PRIORITY_RESOURCES |
            TOOLBAR_RESOURCES | CONTEXTUAL_SEARCH_RESOURCES;

    // Resources that need to be persisted across invocations
    private BackgroundSharedDecorationData mBackgroundResource;
    /**
     * Like the field above it, each of these fields stays null until its getter first runs and
     * then holds the only instance this manager hands out.
     */
    private BackgroundSharedDecorationData mBackLogoResource;
    private ImageSharedDecorationData mTabStripResource;
    private NinePatchSharedDecorationData mTabHandleResource;
    private ButtonSharedDecorationData mNewTabButtonResource;
    private ButtonSharedDecorationData mTabStripCloseButtonResource;
    private ButtonSharedDecorationData mModelSelectorButtonResource;
    private ButtonSharedDecorationData mTabStackCloseButtonResource;
    private NinePatchSharedDecorationData mShadowResource;
    private BorderSharedDecorationData mBorderResource;
    private ToolbarSharedDecorationData mToolbarResource;
    private ImageSharedDecorationData mTabStripIncognitoGuyResource;
    private ContextualSearchSharedDecorationData mContextualSearchResource;

    // Dynamic resources are placed in lists by tag
    private List mHighPriorityResources;
    /**
     * Each tag list is built once by its private getter and then reused by every resource set
     * whose mask contains that tag, so one decoration object can appear in several sets.
     */
    private List mLowPriorityResources;
    private List mToolbarResources;
    private List mContextualSearchResources;

    // Each resource is assigned an integer ID
    private int mNextResourceId = 1;

    // Sets of resources are indexed by a bitmap of tags
    private SparseArray mResourceSets = new SparseArray();

    /**
     * Delegates to the resource itself; the callback is whatever the resource invokes when its own
     * asynchronous decode finishes.
     */
    public void decodeResourcesAsync(Context context, SharedDecorationData resource,
            SharedDecorationData.DecodedCallback callback) {
        resource.decodeResourcesAsync(context, callback);
    }

    public ButtonSharedDecorationData getTabStripCloseButtonResource(Context context) {
        // The context is used only on the first call; later calls return the cached instance
        // without decoding again.
        if (mTabStripCloseButtonResource != null) return mTabStripCloseButtonResource;

        //---------------------------------
        // Add Button Layers
        //---------------------------------

        mTabStripCloseButtonResource = new ButtonSharedDecorationData(mNextResourceId++);

        // Close button layer resources
        mTabStripCloseButtonResource.setResBitmap(R.drawable.btn_tabstrip_tab_close_normal);
        // Close buttons on the tab strip have a pressed bitmap, while the tab stack close button
        // below has an incognito bitmap instead.
        mTabStripCloseButtonResource.setResPressed(R.drawable.btn_tabstrip_tab_close_pressed);

        // Close button layer dimensions
        mTabStripCloseButtonResource.setResMarginLeft(R.dimen.border_close_button_margin_left);
        mTabStripCloseButtonResource.setResMarginTop(R.dimen.border_close_button_margin_top);
        mTabStripCloseButtonResource.setResMarginRight(R.dimen.border_close_button_margin_right);
        // These are resource IDs, not pixel values; they become sizes only when decodeValues reads
        // them from the context.
        mTabStripCloseButtonResource.setResMarginBottom(R.dimen.border_close_button_margin_bottom);

        // Debug name
        mTabStripCloseButtonResource.setName("Tab Strip Close Button");

        // Decoding
        mTabStripCloseButtonResource.decodeValues(context);

        return mTabStripCloseButtonResource;
    }

    public ButtonSharedDecorationData getTabStackCloseButtonResource(Context context) {
        // Same lazy pattern as the tab strip close button, and it shares that button's margin
        // dimensions.
        if (mTabStackCloseButtonResource != null) return mTabStackCloseButtonResource;

        //---------------------------------
        // Tab stack close button
        //---------------------------------
        mTabStackCloseButtonResource = new ButtonSharedDecorationData(mNextResourceId++);

        // Close button layer resources
        mTabStackCloseButtonResource.setResBitmap(R.drawable.close_tab);
        mTabStackCloseButtonResource.setResBitmapIncognito(R.drawable.close_tab_incognito);

        // Close button layer dimensions
        mTabStackCloseButtonResource.setResMarginLeft(R.dimen.border_close_button_margin_left);
        mTabStackCloseButtonResource.setResMarginTop(R.dimen.border_close_button_margin_top);
        mTabStackCloseButtonResource.setResMarginRight(R.dimen.border_close_button_margin_right);
        mTabStackCloseButtonResource.setResMarginBottom(R.dimen.border_close_button_margin_bottom);

        // Debug name
        mTabStackCloseButtonResource.setName("Tab Stack Close Button");

        // Decoding
        mTabStackCloseButtonResource.decodeValues(context);

        return mTabStackCloseButtonResource;
    }

    public NinePatchSharedDecorationData getShadowResource(Context context) {
        // On first call this creates a nine-patch shadow whose margins and aperture come from the
        // tab_shadow dimensions.
        if (mShadowResource != null) return mShadowResource;

        // Tab Shadow
        mShadowResource = new NinePatchSharedDecorationData(mNextResourceId++);

        // Shadow resources
        mShadowResource.setResBitmap(R.drawable.border_shadow_all);

        // Shadow dimensions
        mShadowResource.setResMarginLeft(R.dimen.tab_shadow_margin_left);
        mShadowResource.setResMarginTop(R.dimen.tab_shadow_margin_top);
        mShadowResource.setResMarginRight(R.dimen.tab_shadow_margin_right);
        mShadowResource.setResMarginBottom(R.dimen.tab_shadow_margin_bottom);

        // Shadow aperture
        int[] resAperture = {
            R.dimen.tab_shadow_aperture_left,
            R.dimen.tab_shadow_aperture_top,
            R.dimen.tab_shadow_aperture_right,
            R.dimen.tab_shadow_aperture_bottom
        };
        // The aperture array is ordered left, top, right, bottom, matching the margin setters
        // above.
        mShadowResource.setResAperture(resAperture);

        // Debug name
        mShadowResource.setName("Tab Shadow");

        // Decoding
        mShadowResource.decodeValues(context);

        return mShadowResource;
    }

    public ButtonSharedDecorationData getNewTabButtonResource(Context context) {
        // Returns the cached new tab button, or creates it with normal and pressed bitmaps and its
        // own margin dimensions.
        if (mNewTabButtonResource != null) return mNewTabButtonResource;

        // Create New Tab Button
        mNewTabButtonResource = new ButtonSharedDecorationData(mNextResourceId++);

        // New Tab Button layer resources
        mNewTabButtonResource.setResBitmap(R.drawable.btn_tabstrip_new_tab_normal);
        mNewTabButtonResource.setResPressed(R.drawable.btn_tabstrip_new_tab_pressed);

        // New Tab Button dimensions
        mNewTabButtonResource.setResMarginLeft(R.dimen.new_tab_button_margin_left);
        mNewTabButtonResource.setResMarginTop(R.dimen.new_tab_button_margin_top);
        mNewTabButtonResource.setResMarginRight(R.dimen.new_tab_button_margin_right);
        mNewTabButtonResource.setResMarginBottom(R.dimen.new_tab_button_margin_bottom);

        // Debug name
        mNewTabButtonResource.setName("New Tab Button");

        // Decoding
        mNewTabButtonResource.decodeValues(context);

        return mNewTabButtonResource;
    }

    public ButtonSharedDecorationData getModelSelectorButtonResource(Context context) {
        // The model selector button uses a separate incognito bitmap rather than a pressed one.
        if (mModelSelectorButtonResource != null) return mModelSelectorButtonResource;

        // Create Model Selection Button
        mModelSelectorButtonResource = new ButtonSharedDecorationData(mNextResourceId++);

        // Model Selection Button layer resources
        mModelSelectorButtonResource.setResBitmap(R.drawable.btn_tabstrip_switch_normal);
        mModelSelectorButtonResource.setResBitmapIncognito(R.drawable.btn_tabstrip_switch_incognito);

        // Model Selection Button dimensions
        mModelSelectorButtonResource.setResMarginLeft(R.dimen.model_selector_button_margin_left);
        mModelSelectorButtonResource.setResMarginTop(R.dimen.model_selector_button_margin_top);
        mModelSelectorButtonResource.setResMarginRight(R.dimen.model_selector_button_margin_right);
        mModelSelectorButtonResource.setResMarginBottom(
                R.dimen.model_selector_button_margin_bottom);

        // Debug name
        mModelSelectorButtonResource.setName("Model Selector Button");

        // Decoding
        mModelSelectorButtonResource.decodeValues(context);

        return mModelSelectorButtonResource;
    }

    public NinePatchSharedDecorationData getTabHandleResource(Context context) {
        // Tab handles are nine-patches; the incognito bitmap points at the background-tab
        // drawable.
        if (mTabHandleResource != null) return mTabHandleResource;

        mTabHandleResource = new NinePatchSharedDecorationData(mNextResourceId++);

        // Tab Handle layer resources
        mTabHandleResource.setResBitmap(R.drawable.bg_tabstrip_tab);
        mTabHandleResource.setResBitmapIncognito(R.drawable.bg_tabstrip_background_tab);

        // Tab Handle layer padding
        mTabHandleResource.setResMarginLeft(R.dimen.tab_handle_margin_left);
        mTabHandleResource.setResMarginTop(R.dimen.tab_handle_margin_top);
        mTabHandleResource.setResMarginRight(R.dimen.tab_handle_margin_right);
        mTabHandleResource.setResMarginBottom(R.dimen.tab_handle_margin_bottom);

        // NinePatch Layer aperture
        int[] resAperture = {
            R.dimen.tab_handle_aperture_left,
            R.dimen.tab_handle_aperture_top,
            R.dimen.tab_handle_aperture_right,
            R.dimen.tab_handle_aperture_bottom
        };
        // Aperture ordering is left, top, right, bottom, as for the shadow.
        mTabHandleResource.setResAperture(resAperture);

        // Debug name
        mTabHandleResource.setName("Tab Handle");

        // Decoding
        mTabHandleResource.decodeValues(context);

        return mTabHandleResource;
    }

    public BorderSharedDecorationData getBorderResource(Context context) {
        // Get out if we're already created.
        if (mBorderResource != null) return mBorderResource;

        // Create the Border.
        mBorderResource = new BorderSharedDecorationData(mNextResourceId++);
        mBorderResource.setResBitmap(R.drawable.border_standard);
        mBorderResource.setResBitmapIncognito(R.drawable.border_incognito);

        int resFrameA[] = {
                R.dimen.border_frame_a_left,
                R.dimen.border_frame_a_top,
                R.dimen.border_frame_a_right,
                R.dimen.border_frame_a_bottom
        };
        // Frames A and B are separate insets of the same border bitmap, each ordered left, top,
        // right, bottom.
        mBorderResource.setResFrameA(resFrameA);
        int resFrameB[] = {
                R.dimen.border_frame_b_left,
                R.dimen.border_frame_b_top,
                R.dimen.border_frame_b_right,
                R.dimen.border_frame_b_bottom
        };
        mBorderResource.setResFrameB(resFrameB);
        int resTextureTitle[] = {
                R.dimen.border_texture_title_left,
                R.dimen.border_texture_title_top,
                R.dimen.border_texture_title_right,
                R.dimen.border_texture_title_bottom
        };
        // The title texture rectangle follows the same four-value order as the frames.
        mBorderResource.setResTextureTitle(resTextureTitle);

        mBorderResource.setResMarginLeft(R.dimen.border_frame_margin_left);
        mBorderResource.setResMarginTop(R.dimen.border_frame_margin_top);
        mBorderResource.setResMarginRight(R.dimen.border_frame_margin_right);
        mBorderResource.setResMarginBottom(R.dimen.border_frame_margin_bottom);

        mBorderResource.setName("Border");

        // Decode this border resource
        mBorderResource.decodeValues(context);

        return mBorderResource;
    }

    public ImageSharedDecorationData getTabStripResource(Context context) {
        // Only an incognito bitmap is set for the tab strip background.
        if (mTabStripResource != null) return mTabStripResource;

        mTabStripResource = new ImageSharedDecorationData(mNextResourceId++);

        // Tab Strip layer resources
        mTabStripResource.setResBitmapIncognito(R.drawable.bg_tabstrip_incognito);

        // Debug name
        mTabStripResource.setName("Tab Strip Background");

        // Decoding
        mTabStripResource.decodeValues(context);

        return mTabStripResource;
    }

    public ImageSharedDecorationData getTabStripIncognitoGuyResource(Context context) {
        // A single-bitmap image resource with no margins.
        if (mTabStripIncognitoGuyResource != null) return mTabStripIncognitoGuyResource;

        mTabStripIncognitoGuyResource = new ImageSharedDecorationData(mNextResourceId++);

        // Tab incognito guy layer resources
        mTabStripIncognitoGuyResource.setResBitmap(R.drawable.ic_tabstrip_incognito_guy);

        // Debug name
        mTabStripIncognitoGuyResource.setName("Incognito Guy");

        // Decoding
        mTabStripIncognitoGuyResource.decodeValues(context);

        return mTabStripIncognitoGuyResource;
    }

    public BackgroundSharedDecorationData getBackLogoResource(Context context) {
        // Besides the bitmap, this background carries a default and an incognito color resource.
        if (mBackLogoResource != null) return mBackLogoResource;

        mBackLogoResource = new BackgroundSharedDecorationData(mNextResourceId++);

        // Back logo layer resources
        mBackLogoResource.setResBitmap(R.drawable.logo_card_back);
        mBackLogoResource.setResColorDefault(R.color.tab_back);
        mBackLogoResource.setResColorIncognito(R.color.tab_back_incognito);

        // Debug name
        mBackLogoResource.setName("Back Logo");

        // Decoding
        mBackLogoResource.decodeValues(context);

        return mBackLogoResource;
    }

    public BackgroundSharedDecorationData getBackgroundResource(Context context) {
        // Unlike the back logo, only a default color is set here, with no incognito color.
        if (mBackgroundResource != null) return mBackgroundResource;

        mBackgroundResource = new BackgroundSharedDecorationData(mNextResourceId++);

        // Shared background layer resources
        mBackgroundResource.setResBitmap(R.drawable.logo_etched);
        mBackgroundResource.setResColorDefault(R.color.tab_switcher_background);

        // Debug name
        mBackgroundResource.setName("Background");

        // Decoding
        mBackgroundResource.decodeValues(context);

        return mBackgroundResource;
    }

    public ToolbarSharedDecorationData getToolbarResource(Context context,
            ChromeFullscreenManager fullscreenManager) {
        // Creation and decoding are split: the object is created with only its height resource and
        // name, and values are decoded only once a fullscreen manager is attached.
        if (mToolbarResource == null) {
            mToolbarResource = new ToolbarSharedDecorationData(mNextResourceId++);
            mToolbarResource.setResAlternateHeight(R.dimen.control_container_height);
            mToolbarResource.setName("toolbar");
        }

        // The first non-null manager wins; later managers are ignored, and a null manager leaves
        // the toolbar undecoded until some caller supplies one.
        if (fullscreenManager != null && !mToolbarResource.hasFullscreenManager()) {
            mToolbarResource.setFullscreenManager(fullscreenManager);
            mToolbarResource.decodeValues(context);
        }
        return mToolbarResource;
    }

    public ContextualSearchSharedDecorationData getContextualSearchResource(Context context,
            ContextualSearchManager contextualSearchManager) {
        // Same two-step pattern as the toolbar: create on first call, attach and decode only when
        // a manager first arrives.
        if (mContextualSearchResource == null) {
            mContextualSearchResource = new ContextualSearchSharedDecorationData(mNextResourceId++);
            mContextualSearchResource.setName("Contextual Search");
        }

        // Calls with a null manager, as from getContextualSearchResources, only create the object
        // and leave attaching and decoding for later.
        if (contextualSearchManager != null
                && !mContextualSearchResource.hasContextualSearchManager()) {
            mContextualSearchResource.setContextualSearchManager(contextualSearchManager);
            mContextualSearchResource.decodeValues(context);
        }
        return mContextualSearchResource;
    }

    /**
     * Looks up a set by its exact mask and builds it on a miss. For mask 5
     * (HIGH_PRIORITY_RESOURCES | TOOLBAR_RESOURCES) the list gets the high-priority items followed
     * by the toolbar item and is stored under key 5; mask 15 stores all four groups in tag order.
     */
    public List getResources(int resourceSet, Context context, boolean isTablet) {
        List resources = (List) mResourceSets.get(resourceSet);

        if (resources == null) {
            // A fresh list is built for each mask, so different masks hold separate lists that
            // point at the same decoration objects.
            resources = new ArrayList();

            // Start with the highest priority group and move down
            if ((resourceSet & HIGH_PRIORITY_RESOURCES) != 0) {
                // The tag lists are cached on their first build, so the isTablet value passed when
                // a group is first built decides its contents for all later sets.
                resources.addAll(getHighPriorityResources(context, isTablet));
            }

            if ((resourceSet & LOW_PRIORITY_RESOURCES) != 0) {
                resources.addAll(getLowPriorityResources(context, isTablet));
            }

            if ((resourceSet & TOOLBAR_RESOURCES) != 0) {
                resources.addAll(getToolbarResources(context));
            }

            if ((resourceSet & CONTEXTUAL_SEARCH_RESOURCES) != 0) {
                resources.addAll(getContextualSearchResources(context));
            }

            // Caching by mask means a repeated call returns the very list stored here, including
            // any entries later changed by shutDown.
            mResourceSets.put(resourceSet, resources);
        }

        return resources;
    }

    /**
     * On tablets, and only when the flag is set, this holds the five tab strip pieces in creation
     * order; otherwise it is cached as an empty list.
     */
    private List getHighPriorityResources(Context context, boolean isTabStackOrStrip) {
        if (mHighPriorityResources != null) return mHighPriorityResources;

        mHighPriorityResources = new ArrayList();

        // Tab strip pieces
        if (isTabStackOrStrip && DeviceUtils.isTablet(context)) {
            // The order of these calls sets the order of first creation and therefore which IDs
            // these objects get.
            mHighPriorityResources.add(getTabHandleResource(context));
            mHighPriorityResources.add(getTabStripCloseButtonResource(context));
            mHighPriorityResources.add(getNewTabButtonResource(context));
            mHighPriorityResources.add(getModelSelectorButtonResource(context));
            mHighPriorityResources.add(getTabStripResource(context));
        }

        return mHighPriorityResources;
    }

    /**
     * Two separate checks decide the contents: the incognito icon needs the flag and a tablet,
     * while the tab stack pieces need a device that is neither low-end nor a tablet, whatever the
     * flag says.
     */
    private List getLowPriorityResources(Context context, boolean isTabStackOrStrip) {
        if (mLowPriorityResources != null) return mLowPriorityResources;

        mLowPriorityResources = new ArrayList();

        // Tab strip pieces
        if (isTabStackOrStrip && DeviceUtils.isTablet(context)) {
            mLowPriorityResources.add(getTabStripIncognitoGuyResource(context));
        }

        // Low-end devices won't have tab stack pieces
        if (!DeviceClassManager.isLowEndDevice() && !DeviceUtils.isTablet(context)) {
            // Tab Stack pieces
            mLowPriorityResources.add(getTabStackCloseButtonResource(context));
            mLowPriorityResources.add(getBackLogoResource(context));
            mLowPriorityResources.add(getBackgroundResource(context));
            mLowPriorityResources.add(getBorderResource(context));
            mLowPriorityResources.add(getShadowResource(context));
        }

        return mLowPriorityResources;
    }

    private List getToolbarResources(Context context) {
        if (mToolbarResources != null) return mToolbarResources;
        mToolbarResources = new ArrayList();
        // Passing a null manager creates the toolbar object without decoding it; decoding happens
        // when a caller later passes a real fullscreen manager to getToolbarResource.
        mToolbarResources.add(getToolbarResource(context, null));
        return mToolbarResources;
    }

    private List getContextualSearchResources(Context context) {
        if (mContextualSearchResources != null) return mContextualSearchResources;
        mContextualSearchResources = new ArrayList();
        // As with the toolbar, this only creates the contextual search object; decoding waits
        // until a manager is supplied.
        mContextualSearchResources.add(getContextualSearchResource(context, null));
        return mContextualSearchResources;
    }

    /**
     * Binds every resource in the full set to the native cache in list order; each object's init
     * decides what binding means.
     */
    public void onNativeLibraryReady(Context context, LayerDecorationCache cache,
            boolean isTabStackOrStrip) {
        // If the full set was not built yet, this call builds and caches it using the given flag.
        List resources = getResources(ALL_RESOURCES, context, isTabStackOrStrip);
        for (int i = 0; i < resources.size(); ++i) {
            SharedDecorationData data = (SharedDecorationData) resources.get(i);
            data.init(cache);
        }
    }

    /**
     * Destroys each object in the cached full set and then nulls its slot in that list.
     */
    public void shutDown(Context context, boolean isTabStackOrStrip) {
        List resources = getResources(ALL_RESOURCES, context, isTabStackOrStrip);
        for (int i = 0; i < resources.size(); ++i) {
            SharedDecorationData data = (SharedDecorationData) resources.get(i);
            // Each object is destroyed before its slot is cleared, so every entry present at
            // shutdown gets exactly one destroy call here.
            data.destroy();
            // Clear the entry so the decoration data is not used after calling shutDown().
            resources.set(i, null);
        }
    }
}
