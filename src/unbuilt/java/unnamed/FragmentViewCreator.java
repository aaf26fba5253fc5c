/*
 * Runnable that asks the fragment to build its view from the stored inflater, container and saved
 * state, and stores the result in fragment.view; all four fields must be set before it runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FragmentViewCreator implements Runnable {
    public ComponentFragmentBase fragment;
    public Bundle savedState;
    public ViewGroup container;
    public LayoutInflater inflater;

    @Override
    public final void run() {
        fragment.view = fragment.createView(inflater, container, savedState);
    }
}
