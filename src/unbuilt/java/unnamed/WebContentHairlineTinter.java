/*
 * Switches a WebContentHairlineContainer between tinted and plain looks when its boolean changes.
 * The three hairline images get a single-color tint or none, and the three edge images swap
 * between two sets of drawables.
 */
package unnamed;

import android.content.res.ColorStateList;

import org.chromium.chrome.browser.ui.web_content_hairline.WebContentHairlineContainer;

public final class WebContentHairlineTinter implements BooleanChangeListener {
    public WebContentHairlineContainer container;

    @Override
    public final void onChanged2(final boolean tinted) {
        WebContentHairlineContainer container = this.container;
        final int color = container.getContext().getColor(2131169120);
        ColorStateList colorStateList;
        if (tinted) {
            colorStateList = ColorStateList.valueOf(color);
        } else {
            // A null tint list clears any earlier tint.
            colorStateList = null;
        }
        container.startHairline.setImageTintList(colorStateList);
        container.centerHairline.setImageTintList(colorStateList);
        container.endHairline.setImageTintList(colorStateList);
        int startImage;
        int endImage;
        int middleImage;
        // Each edge image has one drawable per state, chosen by the same flag as the tint.
        if (tinted) {
            startImage = 2131298252;
            endImage = 2131298254;
            middleImage = 2131298249;
        }
        else {
            startImage = 2131298251;
            endImage = 2131298253;
            middleImage = 2131298248;
        }
        container.startEdge.setImageResource(startImage);
        container.endEdge.setImageResource(endImage);
        container.middleEdge.setImageResource(middleImage);
    }
}
