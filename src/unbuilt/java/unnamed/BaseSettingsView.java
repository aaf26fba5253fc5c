/*
 * Base view holding a ContentView model whose dimension and scale yield an exact measure spec;
 * release drops the model reference.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseSettingsView extends SkeletonView {
    public ContentView model;

    public BaseSettingsView(ContentView model, int width, int height, Context context, ViewGroup group, ModelBundle bundle) {
        super(width, height, context, group, bundle);
        this.model = model;
    }

    // Puts a space between every character.
    public static String stripSpaces(String value) {
        // Example: "ab" becomes " a b ", and trim then gives "a b"; null stays null.
        return value == null ? null : value.replace("", " ").trim();
    }

    @Override
    public void release() {
        super.release();
        model = null;
    }

    @Override
    public final int getMeasureSpec() {
        ContentView model = this.model;
        // Rounds dimension divided by scale, so this must not be called after release has cleared
        // model.
        return View.MeasureSpec.makeMeasureSpec(Math.round(model.dimension / model.scale), View.MeasureSpec.EXACTLY);
    }
}
