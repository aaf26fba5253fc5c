/*
 * Resolves the SavedStateOwner for a composition. A value provided under activityContextKey wins;
 * otherwise the current Context is unwrapped until an owner is found.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ActivityContextHelper {
    public static final ProviderHolder3 activityContextKey;

    static {
        // The key is built once, at class load, from a lookup whose default factory is
        // DefaultActivityContext.INSTANCE.
        ViewTagLookup lookup = new ViewTagLookup();
        lookup.defaultFactory = DefaultActivityContext.INSTANCE;
        activityContextKey = ComposeHelpers.createTransformer(lookup);
    }

    public static SavedStateOwner getActivityContext(CompositionScope composer) {
        SavedStateOwner savedStateOwner = (SavedStateOwner) composer.consume(activityContextKey);
        if (savedStateOwner == null) {
            // Each branch opens its own group and the shared endGroup below closes it, so every
            // call opens and closes exactly one group.
            composer.startGroup(950835668);
            Context context = (Context) composer.consume(ContextLocal.CURRENT);
            // Unwrap until a context implementing SavedStateOwner is found.
            while (context instanceof ContextWrapper && !(context instanceof SavedStateOwner)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // After the loop, a ContextWrapper here must implement SavedStateOwner, so the cast
            // holds; a context that is not a ContextWrapper yields null.
            savedStateOwner = context instanceof ContextWrapper ? (SavedStateOwner) context : null;
        } else {
            composer.startGroup(950834211);
        }
        composer.endGroup(false);
        return savedStateOwner;
    }
}
