/*
 * Pushes one changed property of a PropertyModel onto the matching views of an ActionViews set.
 * bind compares the changed key against each ActionProperties key in turn, updates only the views
 * for the first match, then stops; a key that matches none is ignored. Plain text properties go
 * through TextViewUtils.setTextOrHide, and resource ids of 0 hide the icon or badge. Links are
 * rebuilt into clickable text, and SHOW_PROGRESS swaps the two buttons for a progress indicator.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.function.Consumer;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActionViewBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object modelObj, Object viewsObj, Object propertyObj) {
        PropertyModel model = (PropertyModel) modelObj;
        ActionViews views = (ActionViews) viewsObj;
        TextHolder changedKey = (TextHolder) propertyObj;
        TextHolder primaryTextKey = ActionProperties.PRIMARY_TEXT;
        // Keys are compared by identity, so the changed key must be the same constant object held
        // in ActionProperties.
        if (primaryTextKey == changedKey) {
            TextViewUtils.setTextOrHide(views.primaryText, (String) model.h(primaryTextKey));
            return;
        }
        TextHolder secondaryTextKey = ActionProperties.SECONDARY_TEXT;
        if (secondaryTextKey == changedKey) {
            TextViewUtils.setTextOrHide(views.secondaryText, (String) model.h(secondaryTextKey));
            return;
        }
        TextHolder iconKey = ActionProperties.ICON;
        if (iconKey == changedKey) {
            int iconRes = model.e(iconKey);
            // A resource id of 0 means no icon, and the view becomes GONE instead of showing a
            // blank image.
            if (iconRes == 0) {
                views.icon.setVisibility(View.GONE);
                return;
            }
            views.icon.setImageResource(iconRes);
            views.icon.setVisibility(View.VISIBLE);
            return;
        }
        TextHolder iconDescKey = ActionProperties.ICON_DESCRIPTION;
        if (iconDescKey == changedKey) {
            String iconDesc = (String) model.h(iconDescKey);
            views.icon.setContentDescription(iconDesc);
            // The description must be non-null, since isEmpty is called on it. An empty
            // description gives 1 << 1, which is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so
            // accessibility services skip the icon. A non-empty one gives 1 << 0, which is
            // IMPORTANT_FOR_ACCESSIBILITY_YES.
            views.icon.setImportantForAccessibility(1 << (iconDesc.isEmpty() ? 1 : 0));
            return;
        }
        TextHolder contentDescKey = ActionProperties.CONTENT_DESCRIPTION;
        if (contentDescKey == changedKey) {
            views.contentView.setContentDescription((CharSequence) model.h(contentDescKey));
            return;
        }
        TextHolder imageKey = ActionProperties.IMAGE;
        if (imageKey == changedKey) {
            // Unlike ICON and BADGE, the image id is applied without a check for 0, and the view's
            // visibility is not touched.
            views.image.setImageResource(model.e(imageKey));
            return;
        }
        TextHolder footerTextKey = ActionProperties.FOOTER_TEXT;
        if (footerTextKey == changedKey) {
            TextViewUtils.setTextOrHide(views.footerText, (String) model.h(footerTextKey));
            return;
        }
        TextHolder headerTextKey = ActionProperties.HEADER_TEXT;
        if (headerTextKey == changedKey) {
            TextViewUtils.setTextOrHide(views.headerText, (String) model.h(headerTextKey));
            return;
        }
        TextHolder linksKey = ActionProperties.LINKS;
        if (linksKey == changedKey) {
            LinkList content = (LinkList) model.h(linksKey);
            // An empty list only hides the links view; text and a movement method set by an
            // earlier non-empty list stay on it.
            if (content.links.isEmpty()) {
                views.linksText.setVisibility(View.GONE);
                return;
            }
            View view = views.root;
            TextView linksView = views.linksText;
            Context context = view.getContext();
            List links = content.links;
            Consumer linkClickConsumer = content.onLinkClick;
            // Wraps the model's click consumer so that the link spans built below report clicks to
            // it.
            LinkClickAdapter spanListener = new LinkClickAdapter();
            spanListener.consumer = linkClickConsumer;
            linksView.setText(LinkTextBuilder.build(context, links, true, spanListener));
            linksView.setVisibility(View.VISIBLE);
            // LinkMovementMethod is needed for the TextView to pass taps on to the clickable spans
            // in the built text.
            linksView.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        TextHolder primaryButtonKey = ActionProperties.PRIMARY_BUTTON_TEXT;
        if (primaryButtonKey == changedKey) {
            TextViewUtils.setTextOrHide(views.primaryButton, (String) model.h(primaryButtonKey));
            return;
        }
        TextHolder secondaryButtonKey = ActionProperties.SECONDARY_BUTTON_TEXT;
        if (secondaryButtonKey == changedKey) {
            TextViewUtils.setTextOrHide(views.secondaryButton, (String) model.h(secondaryButtonKey));
            return;
        }
        TextHolder primaryClickKey = ActionProperties.PRIMARY_BUTTON_CLICK;
        if (primaryClickKey == changedKey) {
            Runnable runnable = (Runnable) model.h(primaryClickKey);
            View primaryButton = views.primaryButton;
            // A new listener that runs the model's Runnable replaces any earlier one, so setting
            // the property again swaps the button's action.
            ClickRunnableListener listener = new ClickRunnableListener((byte) 0);
            listener.action = runnable;
            primaryButton.setOnClickListener(listener);
        } else {
            TextHolder secondaryClickKey = ActionProperties.SECONDARY_BUTTON_CLICK;
            if (secondaryClickKey == changedKey) {
                Runnable runnable = (Runnable) model.h(secondaryClickKey);
                View secondaryButton = views.secondaryButton;
                ClickRunnableListener listener = new ClickRunnableListener((byte) 1);
                listener.action = runnable;
                secondaryButton.setOnClickListener(listener);
            } else {
                // When true, both buttons become GONE and the container becomes VISIBLE after the
                // indicator is shown. When false, the container is hidden first and then both
                // buttons are set VISIBLE regardless of their text.
                NamedKey visibilityKey = ActionProperties.SHOW_PROGRESS;
                if (visibilityKey == changedKey) {
                    if (model.i(visibilityKey)) {
                        views.primaryButton.setVisibility(View.GONE);
                        views.secondaryButton.setVisibility(View.GONE);
                        views.progressIndicator.show(true);
                        views.progressContainer.setVisibility(View.VISIBLE);
                    } else {
                        views.progressContainer.setVisibility(View.GONE);
                        views.progressIndicator.hide(false);
                        views.primaryButton.setVisibility(View.VISIBLE);
                        views.secondaryButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    TextHolder labelKey = ActionProperties.PROGRESS_DESCRIPTION;
                    if (labelKey == changedKey) {
                        views.progressContainer.setContentDescription((CharSequence) model.h(labelKey));
                    } else {
                        TextHolder badgeKey = ActionProperties.BADGE;
                        // Same rule as the icon: id 0 hides the badge, and any other id is set and
                        // shown.
                        if (badgeKey == changedKey) {
                            int badgeRes = model.e(badgeKey);
                            if (badgeRes == 0) {
                                views.badge.setVisibility(View.GONE);
                            } else {
                                views.badge.setImageResource(badgeRes);
                                views.badge.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }
}
