/*
 * Builds an enabled AnchorViewAdapter whose vertical padding centers a fixed-size dimension within
 * the view's current height.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public abstract class ViewLayoutHelper {
    public static AnchorViewAdapter createCenteredPadding(View view) {
        AnchorViewAdapter anchorViewAdapter = new AnchorViewAdapter(view);
        anchorViewAdapter.setEnabled(true);
        int height = view.getHeight();
        Resources resources = view.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131234846);
        // For example, height 100 and dimension 40 give 30 above and below; odd differences round
        // toward zero, and a height below the dimension yields negative padding.
        int i = (height - dimensionPixelSize) / 2;
        anchorViewAdapter.setPadding(0, i, 0, i);
        return anchorViewAdapter;
    }
}
