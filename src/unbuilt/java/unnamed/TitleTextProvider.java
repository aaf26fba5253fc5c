/*
 * Supplies a title by formatting a string resource with the model's displayName.
 */
package unnamed;

import android.content.Context;

public final class TitleTextProvider implements TextProvider {
    public SendTabToSelfCardData model;

    @Override
    public final CharSequence getTitle(Context context) {
        return context.getString(2132022017, this.model.displayName);
    }
}
