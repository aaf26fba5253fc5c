/*
 * Turns a FeatureContext into a collapse decision by looking up the title entry for its key and
 * handing the resources and that entry's enabled flag to CardStateUtils.shouldCollapse.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class PreferenceTitleMapper implements Function1 {
    public Resources resources;
    public IntLongMap titleResolver;

    @Override
    public final Object invoke(Object input) {
        // Function1 callers reach the mapping only through this delegation.
        return a(input);
    }

    public final Object a(Object input) {
        Resources resources = this.resources;
        IntLongMap resolver = this.titleResolver;
        // Any input that is not a FeatureContext throws ClassCastException here.
        FeatureContext context = (FeatureContext) input;
        // A key with no title entry counts as disabled, so shouldCollapse receives false.
        TitleEntry titleEntry = (TitleEntry) resolver.get(context.key);
        return CardStateUtils.shouldCollapse(context, resources, titleEntry != null && titleEntry.enabled);
    }
}
