/*
 * Interface that pairs a getter for a PropertyModel with a destroy method.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface PropertyProvider {
    PropertyModel getModel();

    void destroy();
}
