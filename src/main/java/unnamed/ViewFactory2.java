/*
 * Callback contract that builds a View for a given parent ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory2 {

    View createView(ViewGroup parent);
}
