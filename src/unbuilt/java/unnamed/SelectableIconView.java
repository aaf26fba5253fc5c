/*
 * Base view for a checkable row with an icon, title, subtitle and action button, inflated from a
 * fixed layout when inflation finishes. The checked state shows on the icon. The background
 * drawable's level switches between two integer-resource levels. The image swaps between an
 * animated check tinted with the accent colour and the default icon with no tint. setDefaultIcon
 * stores the icon and refreshes without animation. updateIconState does nothing until
 * onFinishInflate has found the icon view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

public abstract class SelectableIconView extends BaseCheckableView {
    public final ColorStateList checkedTint;
    public final AnimatedCheckIcon checkedIcon;
    public Drawable defaultIcon;
    public LinearLayout container;
    public ImageView iconView;
    public AppCompatImageButton actionButton;
    public TextView titleView;
    public TextView subtitleView;
    public final int layoutRes;
    public final int iconBackgroundRes;
    public final int uncheckedLevel;
    public final int checkedLevel;

    public SelectableIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The accent tint is resolved once, from the constructing context, and reused for every
        // checked state.
        this.checkedTint = ColorStateList.valueOf(ColorUtils3.resolveColor(com.google.android.apps.docs.editors.sketchy.R.color.selectable_item_accent_on_background, context, "SemanticColorUtils"));
        this.checkedIcon = AnimatedCheckIcon.create(getContext(), com.google.android.apps.docs.editors.sketchy.R.drawable.check_tick_24px_animated);
        this.layoutRes = com.google.android.apps.docs.editors.sketchy.R.layout.selectable_view;
        this.iconBackgroundRes = com.google.android.apps.docs.editors.sketchy.R.drawable.selectable_icon_oval;
        // Levels set on the icon background drawable by updateIconState, one for each check state.
        this.uncheckedLevel = getResources().getInteger(2131492943);
        this.checkedLevel = getResources().getInteger(2131492945);
    }

    @Override // unnamed.BaseCheckableView
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflates into this view itself, so the child views below can be found with findViewById.
        // A view whose id is absent from the layout stays null, which is why the icon view is
        // null-checked.
        LayoutInflater.from(getContext()).inflate(this.layoutRes, this);
        this.container = (LinearLayout) findViewById(com.google.android.apps.docs.editors.sketchy.R.id.selectable_view);
        this.iconView = (ImageView) findViewById(com.google.android.apps.docs.editors.sketchy.R.id.icon_placeholder);
        this.actionButton = (AppCompatImageButton) findViewById(com.google.android.apps.docs.editors.sketchy.R.id.settings_button);
        this.titleView = (TextView) findViewById(com.google.android.apps.docs.editors.sketchy.R.id.title);
        this.subtitleView = (TextView) findViewById(com.google.android.apps.docs.editors.sketchy.R.id.subtitle);
        View view = this.iconView;
        if (view != null) {
            view.setBackgroundResource(this.iconBackgroundRes);
            // Clears any tint so the default icon shows in its own colours until checked.
            this.iconView.setImageTintList(null);
        }
    }

    @Override // unnamed.BaseCheckableView
    public void updateIconState(boolean z) {
        ImageView imageView = this.iconView;
        if (imageView != null) {
            // Relies on the oval background set in onFinishInflate.
            Drawable background = imageView.getBackground();
            if (isChecked()) {
                background.getLevel();
                background.setLevel(this.checkedLevel);
                AnimatedCheckIcon animatedCheckIcon = this.checkedIcon;
                imageView.setImageDrawable(animatedCheckIcon);
                imageView.setImageTintList(this.checkedTint);
                if (z) {
                    animatedCheckIcon.start();
                }
            } else {
                background.getLevel();
                background.setLevel(this.uncheckedLevel);
                imageView.setImageDrawable(this.defaultIcon);
                imageView.setImageTintList(null);
            }
        }
    }

    public final void setDefaultIcon(Drawable drawable) {
        this.defaultIcon = drawable;
        // Refreshes at once without animation, so a new default icon appears right away while
        // unchecked.
        updateIconState(false);
    }
}
