package unnamed;

import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.chromium.base.Callback;

/**
 * Holds a callback, a container ViewGroup and a TabLayout together.
 */
public final class TabHolder3 {
   public Callback callback;
   public ViewGroup container;
   public TabLayout tabLayout;
}
