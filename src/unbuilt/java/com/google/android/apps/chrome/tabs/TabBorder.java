package com.google.android.apps.chrome.tabs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.apps.chrome.R$color;
import com.google.android.apps.chrome.R$dimen;
import com.google.android.apps.chrome.R$drawable;

/**
 * Provides access to the resources needed to display tabs.
 */
public class TabBorder {

    /** Resources. */
    public static final int RES_FRAME = R$drawable.border_frame;
    /**
     * Each constant names a drawable resource; the two color resources further down are read with
     * getColor by the static getters.
     */
    public static final int RES_TAB = R$drawable.border_tab;
    public static final int RES_FADE = R$drawable.border_fade;
    public static final int RES_HANDLE_FG = R$drawable.bg_tabstrip_tab;
    public static final int RES_HANDLE_BG = R$drawable.bg_tabstrip_background_tab;

    public static final int RES_INCOGNITO_FRAME = R$drawable.border_frame_incognito;
    public static final int RES_INCOGNITO_TAB = R$drawable.border_tab_incognito;
    public static final int RES_INCOGNITO_FADE = R$drawable.border_fade_incognito;

    public static final int RES_BORDER = R$drawable.border_standard;
    public static final int RES_INCOGNITO_BORDER = R$drawable.border_incognito;

    public static final int RES_CLOSE = R$drawable.close_tab;
    public static final int RES_CLOSE_PRESSED = R$drawable.btn_tabstrip_tab_close_pressed;
    public static final int RES_INCOGNITO_CLOSE = R$drawable.close_tab_incognito;

    public static final int RES_BACK = R$color.tab_back;
    public static final int RES_INCOGNITO_BACK = R$color.tab_back_incognito;

    public static final int RES_BACK_LOGO = R$drawable.logo_card_back;

    public static final int RES_TAB_STRIP_BACKGROUND = R$drawable.bg_tabstrip;
    public static final int RES_INCOGNITO_TAB_STRIP_BACKGROUND = R$drawable.bg_tabstrip_incognito;

    public static final int RES_NEW_BUTTON = R$drawable.btn_tabstrip_new_tab_normal;
    public static final int RES_NEW_BUTTON_PRESSED = R$drawable.btn_tabstrip_new_tab_pressed;

    /** Fraction of the maximum screen dimension to allocate as tab title width. */
    private static final float HEADER_PERCENTAGE_WIDTH = 0.5f;

    /** The float size of the bitmap that represents the close button. */
    private final PointF mCloseBitmapSize = new PointF();

    /** The float location and size of the close button. */
    private final RectF mClosePlacement = new RectF();

    /** The content area padding. */
    private final RectF mContentPadding;

    /** The location of the title within the tab. */
    private final RectF mHeaderBitmapPlacement;

    /** The tab border thicknesses of each side. */
    private final RectF mBorderThickness;

    /** The coordinates of the dark part of the tab rendering (part 1 of 2). */
    private final Rect mFrameA;

    /** The coordinates of the dark part of the tab rendering (part 2 of 2). */
    private final Rect mFrameB;

    /** Location of the transparent window in the foreground tab handle. */
    private final Rect mTabHandleAperture;

    /** The margin to use when doing tab border rendering. */
    private final RectF mFrameMargin;

    /** The margin around the close button in the tab. */
    private final RectF mCloseButtonMargin;

    /** The minimum size at which we want a title to be visible inside of a tab. */
    private final float mMinContentSizeToBeVisible;

    @SuppressWarnings("unused")
    private static final String TAG = TabBorder.class.getSimpleName();

    /**
     * Constructs a new nine-patch like tab border based on the border resource.
     *
     * @param context The context used when reading the resource.
     */
    public TabBorder(Context context) {
        final Resources res = context.getResources();
        // Multiplying a pixel value by this turns it into density-independent units; at density
        // 2.0 it is 0.5, so a 48 px dimension becomes 24.
        final float inverseDensity = 1.0f / res.getDisplayMetrics().density;

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Only the bounds are decoded, so no bitmap is allocated and outWidth and outHeight are
        // the only results. The same options object is reused below, so each size must be read
        // before the next decode overwrites it.
        opt.inJustDecodeBounds = true;

        // Get the raw pixel size of the border bitmap.
        BitmapFactory.decodeResource(context.getResources(), RES_BORDER, opt);
        // The border bitmap's width and height are multiplied by inverseDensity, and serve below
        // as the far edges of the content padding.
        float closeButtonSize = opt.outWidth * inverseDensity;
        float minSize = opt.outHeight * inverseDensity;

        // Get the close button bitmap size, scaled by the inverse of the display density.
        BitmapFactory.decodeResource(context.getResources(), RES_CLOSE, opt);
        mCloseBitmapSize.x = opt.outWidth * inverseDensity;
        mCloseBitmapSize.y = opt.outHeight * inverseDensity;

        // Figure out the content area padding.
        float left = res.getDimension(R$dimen.border_texture_content_left) * inverseDensity;
        float top = res.getDimension(R$dimen.border_texture_content_top) * inverseDensity;
        float right = res.getDimension(R$dimen.border_texture_content_right) * inverseDensity;
        float bottom = res.getDimension(R$dimen.border_texture_content_bottom) * inverseDensity;
        // Right and bottom are stored as edge positions, not insets: with a 100 wide border bitmap
        // and a right inset of 10 the right edge is 90.
        mContentPadding = new RectF(left, top, closeButtonSize - right, minSize - bottom);

        // Generate the tab header title bitmap placement rectangle.
        left = res.getDimensionPixelOffset(R$dimen.border_texture_title_left) * inverseDensity;
        top = res.getDimensionPixelOffset(R$dimen.border_texture_title_top) * inverseDensity;
        right = res.getDimensionPixelOffset(R$dimen.border_texture_title_right) * inverseDensity;
        bottom = res.getDimensionPixelOffset(R$dimen.border_texture_title_bottom) * inverseDensity;
        mHeaderBitmapPlacement = new RectF(left, top, right, bottom);

        // Figure out the border edge thicknesses.
        left = res.getDimension(R$dimen.border_texture_thickness_left) * inverseDensity;
        top = res.getDimension(R$dimen.border_texture_thickness_top) * inverseDensity;
        right = res.getDimension(R$dimen.border_texture_thickness_right) * inverseDensity;
        bottom = res.getDimension(R$dimen.border_texture_thickness_bottom) * inverseDensity;
        mBorderThickness = new RectF(left, top, right, bottom);

        // Compute the location of the dark part of the tab.
        left = res.getDimensionPixelOffset(R$dimen.border_frame_a_left);
        top = res.getDimensionPixelOffset(R$dimen.border_frame_a_top);
        right = res.getDimensionPixelOffset(R$dimen.border_frame_a_right);
        bottom = res.getDimensionPixelOffset(R$dimen.border_frame_a_bottom);
        mFrameA = new Rect((int) left, (int) top, (int) right, (int) bottom);

        // Compute the location of the second dark part of the tab.
        left = res.getDimensionPixelOffset(R$dimen.border_frame_b_left);
        top = res.getDimensionPixelOffset(R$dimen.border_frame_b_top);
        right = res.getDimensionPixelOffset(R$dimen.border_frame_b_right);
        bottom = res.getDimensionPixelOffset(R$dimen.border_frame_b_bottom);
        mFrameB = new Rect((int) left, (int) top, (int) right, (int) bottom);

        // Generate the tab handle aperture.
        left = res.getDimensionPixelOffset(R$dimen.tab_handle_aperture_left);
        top = res.getDimensionPixelOffset(R$dimen.tab_handle_aperture_top);
        right = res.getDimensionPixelOffset(R$dimen.tab_handle_aperture_right);
        bottom = res.getDimensionPixelOffset(R$dimen.tab_handle_aperture_bottom);
        mTabHandleAperture = new Rect((int) left, (int) top, (int) right, (int) bottom);

        // Figure out the frame margin.
        left = res.getDimension(R$dimen.border_frame_margin_left) * inverseDensity;
        top = res.getDimension(R$dimen.border_frame_margin_top) * inverseDensity;
        right = res.getDimension(R$dimen.border_frame_margin_right) * inverseDensity;
        bottom = res.getDimension(R$dimen.border_frame_margin_bottom) * inverseDensity;
        mFrameMargin = new RectF(left, top, right, bottom);

        // Figure out the close button margin.
        left = res.getDimension(R$dimen.border_close_button_margin_left) * inverseDensity;
        top = res.getDimension(R$dimen.border_close_button_margin_top) * inverseDensity;
        right = res.getDimension(R$dimen.border_close_button_margin_right) * inverseDensity;
        bottom = res.getDimension(R$dimen.border_close_button_margin_bottom) * inverseDensity;
        mCloseButtonMargin = new RectF(left, top, right, bottom);

        // Figure out the min content size.
        mMinContentSizeToBeVisible = res.getDimension(R$dimen.border_min_content_size_to_be_visible)
                * inverseDensity;
    }

    /**
     * @param context A context pointer to read the resources from.
     * @return        Color of the back of the tab.
     */
    public static int getBackColor(Context context) {
        return context.getResources().getColor(RES_BACK);
    }

    /**
     * @param screenWidth The logical width of the screen.
     * @return            The width of the tab header title bitmap.
     */
    public static float getHeaderWidth(float screenWidth) {
        // A 1280 wide screen gives a 640 wide header.
        return screenWidth * HEADER_PERCENTAGE_WIDTH;
    }

    /**
     * @param context A context pointer to read the resources from.
     * @return        Color of the back of the incognito tab.
     */
    public static int getIncognitoBackColor(Context context) {
        return context.getResources().getColor(RES_INCOGNITO_BACK);
    }

    /**
     * Figures out the max width tab title bitmap size for tab title rendering.
     *
     * @param res Resources object to read system parameters.
     */
    public static int getMaxTitleWidth(Resources res) {
        // Using the longer screen side gives one width for both orientations: a 1280 x 800 display
        // yields 640 in either rotation. The result is truncated to int.
        return (int) (Math.max(res.getDisplayMetrics().widthPixels,
                res.getDisplayMetrics().heightPixels) * HEADER_PERCENTAGE_WIDTH);
    }

    /**
     * @return The border thickness on each side.
     */
    public RectF getBorderThickness() {
        // Getters in this class hand out the stored instances themselves, so a caller that
        // modifies a returned rectangle changes it for every later caller.
        return mBorderThickness;
    }

    /**
     * @return The margins of the close button.
     */
    public RectF getCloseButtonMargin() {
        return mCloseButtonMargin;
    }

    /**
     * Gets the rectangle (location and size) of the close button in a tab.
     *
     * @param onRightSide Whether the button should be on the right or left side.
     * @param tabWidth    The width of the tab to place the button on.
     */
    public RectF getCloseRectangle(boolean onRightSide, float tabWidth) {
        // Every call overwrites and returns the same mClosePlacement, so a rectangle held from an
        // earlier call changes on the next one. For a right-side button with tabWidth 200, right
        // margin 8 and a 24 wide bitmap, left is 168 and right is 192.
        if (onRightSide) {
            mClosePlacement.left = tabWidth  - mCloseButtonMargin.right - mCloseBitmapSize.x;
            mClosePlacement.right = tabWidth - mCloseButtonMargin.right;
            // The vertical position is the same on both sides, measured down from the top margin.
            mClosePlacement.top = mCloseButtonMargin.top;
            mClosePlacement.bottom = mCloseButtonMargin.top + mCloseBitmapSize.y;
        } else {
            // On the left side the position does not depend on tabWidth.
            mClosePlacement.left = mCloseButtonMargin.left;
            mClosePlacement.right = mCloseButtonMargin.left + mCloseBitmapSize.x;
            mClosePlacement.top = mCloseButtonMargin.top;
            mClosePlacement.bottom = mCloseButtonMargin.top + mCloseBitmapSize.y;
        }

        return mClosePlacement;
    }

    /**
     * @return The bitmap coordinates of the dark part of the tab.
     */
    public Rect getFrameBitmapA() {
        return mFrameA;
    }

    /**
     * @return The bitmap coordinates of the dark part of the tab.
     */
    public Rect getFrameBitmapB() {
        return mFrameB;
    }

    /**
     * The margin that content can be rendered in beyond the border. The border is drawn on top of
     * this content to finish the tab.
     *
     * @return The margin to use for the tabs content area.
     */
    public RectF getFrameBitmapMargin() {
        return mFrameMargin;
    }

    /**
     * @return The location of the header title bitmap.
     */
    public RectF getHeaderBitmapPlacement() {
        return mHeaderBitmapPlacement;
    }

    /**
     * @return The minimum size that the content should be at to allow any title or button to be
     *         rendered in the tab.
     */
    public float getMinContentSizeToBeVisible() {
        return mMinContentSizeToBeVisible;
    }

    /**
     * Returns the padding for the content inside the tab in float pixels. This does not include
     * the border in the calculation, but should be applied to the thumbnail bitmap after the 9
     * patch bitmap is rendered.
     *
     * Note that when the tab is rendered by itself, miniature, it will not be drawn at this size
     * or include this padding.
     *
     * @return A padding RectF.
     */
    public RectF getPadding() {
        return mContentPadding;
    }

    /**
     * @return The latest tab handle aperture.
     */
    public Rect getTabHandleAperture() {
        return mTabHandleAperture;
    }

}
