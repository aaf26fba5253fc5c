/*
 * Finds child views inside the fragment's C0 view; c reports whether C0 exists, and b calls
 * Assertions.fail when it does not, returning null if that call returns.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends e5b {
    public w4b fragment;

    @Override
    public final View b(int id) {
        w4b fragment = this.fragment;
        View view = fragment.C0;
        View view2 = null;
        if (view != null) {
            view2 = view.findViewById(id);
        } else {
            Assertions.fail(StringConcatenator.concat("Fragment ", fragment, " does not have a view"));
        }
        return view2;
    }

    @Override
    public final boolean c() {
        return fragment.C0 != null;
    }
}
