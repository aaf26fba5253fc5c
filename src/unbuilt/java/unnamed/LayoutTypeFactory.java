/*
 * View factory that inflates one of two layout resources into the parent according to layoutType.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutTypeFactory implements ViewFactory2 {
    public final byte layoutType;

    public LayoutTypeFactory(byte layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public final View createView(ViewGroup parent) {
        // Only type 2 selects a different layout resource; 0, 1, 3, 4 and any other value inflate
        // the same one, so adding a type needs no new case unless it needs a new layout.
        switch (this.layoutType) {
            case 0:
                return ViewInflater.inflate(parent, 2131624392);
            case 1:
                return ViewInflater.inflate(parent, 2131624392);
            case 2:
                return ViewInflater.inflate(parent, 2131624397);
            case 3:
                return ViewInflater.inflate(parent, 2131624392);
            case 4:
                return ViewInflater.inflate(parent, 2131624392);
            default:
                return ViewInflater.inflate(parent, 2131624392);
        }
    }
}
