/*
 * Mutable holder pairing an InProductHelpFacade with an Android Context.
 */
package unnamed;

import android.content.Context;

public final class ContextualSearchContext {
    public InProductHelpFacade config;
    public Context context;
}
