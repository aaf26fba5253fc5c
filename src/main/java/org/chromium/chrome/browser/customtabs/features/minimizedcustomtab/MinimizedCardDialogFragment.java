/*
 * Wraps a view built elsewhere in a dialog fragment: the constructor stores it, and the
 * content-view callback hands back that same view.
 */
package org.chromium.chrome.browser.customtabs.features.minimizedcustomtab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseDialogFragment;

/** A dialog fragment that renders the given card view. */
public class MinimizedCardDialogFragment extends BaseDialogFragment {
    public final View cardView;

    /** Constructor. */
    public MinimizedCardDialogFragment(View cardView) {
        this.cardView = cardView;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflater, container and saved state are ignored, and no new view is inflated.
        return cardView;
    }
}
