/*
 * A selectable list row that inflates one of two layouts, binds its child views and redraws its
 * selection state on demand. create builds and configures the row and sizes and rounds the
 * thumbnail for the chosen layout. Callers set the public flags and backgroundStyle and then call
 * refreshState. refreshState derives from them the background and the visibility of the selection
 * icon, menu button, end icon and action button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.chrome.browser.bookmarks.ImprovedBookmarkFolderView;
import org.chromium.components.browser_ui.widget.RoundedCornerImageView;
import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

public final class SelectableListItemView extends ViewLookupCachingFrameLayout {
    static final boolean $assertionsOff;
    public ViewGroup iconContainer;
    public ImageView leadingIcon;
    public TextView titleView;
    public ListMenuButton menuButton;
    public RoundedCornerImageView thumbnailView;
    public TextView subtitleView;
    public ImageView endIcon;
    public Drawable[] unselectedBackgrounds;
    public Drawable[] selectedBackgrounds;
    public ImageView actionButton;
    public ViewGroup contentFrame;
    /**
     * Indexes unselectedBackgrounds and selectedBackgrounds. create allocates four slots in each,
     * so valid values are 0 to 3; create starts the value at 3.
     */
    public int backgroundStyle;
    public boolean useDrawableBackground;
    public boolean checkable;
    public ImageView selectedIcon;
    public boolean checked;
    public boolean menuEnabled;
    public boolean showAction;
    public boolean hasMenu;
    public boolean showEndIcon;
    public ImprovedBookmarkFolderView folderView;
    /**
     * Holds the last thumbnail fade that was started, so the next setThumbnailDrawable can cancel
     * it.
     */
    public ViewPropertyAnimator backgroundAnimator;

    static {
        $assertionsOff = false;
    }

    public SelectableListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static SelectableListItemView create(Context context, boolean z) {
        SelectableListItemView itemView = new SelectableListItemView(context, (AttributeSet) null);
        itemView.backgroundStyle = 3;
        itemView.unselectedBackgrounds = new Drawable[4];
        itemView.selectedBackgrounds = new Drawable[4];
        itemView.setDefaultFocusHighlightEnabled(false);
        itemView.setFocusable(true);
        itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(z ? 2131624457 : 2131624456, itemView);
        // onFinishInflate is not called automatically for a view built in code, so it is called
        // here to bind the child fields before the thumbnail is rounded and sized below.
        itemView.onFinishInflate();
        // The same index, 1 or 0 depending on z, selects both the corner radius and the image
        // size.
        int radius = ListItemImageSizes.cornerRadius(context.getResources(), z ? 1 : 0);
        RoundedCornerImageView roundedCornerImageView = itemView.thumbnailView;
        if (roundedCornerImageView != null) {
            roundedCornerImageView.f(radius, radius, radius, radius);
        }
        int size = ListItemImageSizes.imageSize(context.getResources(), z ? 1 : 0);
        View thumbnail = itemView.thumbnailView;
        if (thumbnail != null) {
            ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = size;
                layoutParams.height = size;
                itemView.thumbnailView.setLayoutParams(layoutParams);
            }
        }
        if (ListItemFeatures.hasCustomPadding()) {
            int dimensionPixelSize = itemView.getResources().getDimensionPixelSize(2131232246);
            // Replaces the start, top and bottom padding with one dimension and keeps the existing
            // end padding.
            itemView.contentFrame.setPaddingRelative(dimensionPixelSize, dimensionPixelSize, itemView.contentFrame.getPaddingEnd(), dimensionPixelSize);
        }
        return itemView;
    }

    public final void setThumbnailDrawable(Drawable drawable) {
        ViewPropertyAnimator viewPropertyAnimator = this.backgroundAnimator;
        // Cancelling first stops an earlier fade from changing alpha after the new image is set.
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator.cancel();
            this.backgroundAnimator = null;
        }
        this.thumbnailView.setImageDrawable(drawable);
        // A null drawable clears the image without a fade and leaves alpha where any cancelled
        // fade stopped. This method requires thumbnailView to exist in the inflated layout.
        if (drawable != null) {
            this.thumbnailView.setAlpha(0.0f);
            ViewPropertyAnimator animate = this.thumbnailView.animate();
            this.backgroundAnimator = animate;
            animate.setDuration(218);
            this.backgroundAnimator.alpha(1.0f);
            this.backgroundAnimator.start();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.contentFrame = (ViewGroup) findViewById(2130772806);
        this.thumbnailView = (RoundedCornerImageView) findViewById(2130775409);
        this.folderView = (ImprovedBookmarkFolderView) findViewById(2130773442);
        this.titleView = (TextView) findViewById(2130775764);
        // subtitleView and actionButton are used without null checks, so every inflated layout
        // must contain both.
        TextView textView = (TextView) findViewById(2130773013);
        this.subtitleView = textView;
        // Truncating at the start with left-to-right direction keeps the end of a long subtitle
        // visible.
        textView.setEllipsize(TextUtils.TruncateAt.START);
        this.subtitleView.setTextDirection(View.TEXT_DIRECTION_LTR);
        this.iconContainer = (ViewGroup) findViewById(2130772943);
        this.leadingIcon = (ImageView) findViewById(2130773893);
        this.selectedIcon = (ImageView) findViewById(2130772672);
        this.menuButton = (ListMenuButton) findViewById(2130774065);
        this.endIcon = (ImageView) findViewById(2130773234);
        ImageView imageView = (ImageView) findViewById(2130773134);
        this.actionButton = imageView;
        imageView.setClickable(true);
        this.actionButton.setFocusable(true);
        // The outline provider shapes the row's outline, but the content is not clipped to it.
        setOutlineProvider(new ListItemOutlineProvider(this));
        setClipToOutline(false);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        accessibilityNodeInfo.setCheckable(this.checkable);
        boolean isChecked = false;
        // A row that is not checkable is never reported as checked, even when checked is set.
        if (this.checkable && this.checked) {
            isChecked = true;
        }
        accessibilityNodeInfo.setChecked(isChecked);
    }

    /**
     * Reads every state flag, so it must be called again after any flag or backgroundStyle
     * changes. The default focus highlight is enabled only while the row is checked.
     */
    public final void refreshState() {
        setDefaultFocusHighlightEnabled(this.checked);
        if (this.useDrawableBackground) {
            // An array slot that was never filled is null, which removes the background.
            this.contentFrame.setBackground(this.checked ? this.selectedBackgrounds[this.backgroundStyle] : this.unselectedBackgrounds[this.backgroundStyle]);
        } else {
            this.contentFrame.setBackgroundResource(this.checked ? 2131298256 : 2131297650);
        }
        boolean showSelected = this.checkable && this.checked;
        // The menu hides while the row is checked, and the end icon shows only when the menu is
        // hidden, so the two never appear together. For example, a checked row with showEndIcon
        // set shows the end icon and no menu.
        boolean showMenu = this.menuEnabled && !this.checked && this.hasMenu;
        ImageView imageView = this.actionButton;
        if (imageView != null) {
            imageView.setVisibility((this.showAction && this.checked) ? View.VISIBLE : View.GONE);
        }
        invalidateOutline();
        this.selectedIcon.setVisibility(showSelected ? View.VISIBLE : View.GONE);
        this.menuButton.setVisibility(showMenu ? View.VISIBLE : View.GONE);
        this.endIcon.setVisibility((!showMenu && this.showEndIcon) ? View.VISIBLE : View.GONE);
    }
}
