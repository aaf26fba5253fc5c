/*
 * Describes a card of type 1 that has a title, a description and only a primary button, whose
 * click listener points back to this descriptor. All text comes from string resources through
 * context, so context must be set before any getter is called.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ButtonDescriptor implements CardContent {
    public CardListener listener;
    public Context context;

    @Override
    public final View.OnClickListener getSecondaryButtonListener() {
        return null;
    }

    @Override
    public final String getPrimaryButtonText() {
        return this.context.getString(2132022249);
    }

    @Override
    public final String getSecondaryButtonText() {
        return null;
    }

    @Override
    public final String getTitle() {
        return this.context.getString(2132021865);
    }

    @Override
    public final int getCardType() {
        return 1;
    }

    @Override
    public final View.OnClickListener getPrimaryButtonListener() {
        // Each call makes a new listener, and each one holds this descriptor.
        SignInClickListener clickListener = new SignInClickListener();
        clickListener.descriptor = this;
        return clickListener;
    }

    @Override
    public final CharSequence getDescription() {
        return this.context.getString(2132021892);
    }
}
