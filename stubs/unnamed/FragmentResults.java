package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX FragmentManager's fragment-result API (fragment 1.3+, not the served 1.0):
 * the last result set under each request key of a fragment manager.
 */
public final class FragmentResults {
    public static final WeakHashMap<FragmentManager, FragmentResults> RESULTS = new WeakHashMap<>();
    public final HashMap<String, Bundle> results = new HashMap<>();

    public static synchronized FragmentResults of(FragmentManager manager) {
        FragmentResults results = RESULTS.get(manager);
        if (results == null) {
            results = new FragmentResults();
            RESULTS.put(manager, results);
        }
        return results;
    }

    public final void setFragmentResult(String requestKey, Bundle result) {
        results.put(requestKey, result);
    }
}
