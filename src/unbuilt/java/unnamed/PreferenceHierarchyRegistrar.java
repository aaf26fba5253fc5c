package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Registers the preference hierarchy for a fragment by parsing its XML and all nested subscreen
 * fragments.
 */
public class PreferenceHierarchyRegistrar {
    public final String fragmentName;
    public final int xmlResId;
    public final boolean enabled;

    public PreferenceHierarchyRegistrar(String fragmentName, int xmlResId, boolean enabled) {
        this.fragmentName = fragmentName;
        this.xmlResId = xmlResId;
        this.enabled = enabled;
    }

    /** Returns a fragment arguments bundle for this fragment. */
    public Bundle createBundle() {
        return new Bundle();
    }

    /** Returns a fragment arguments bundle, optionally using the context if needed. */
    public Bundle createBundleWithContext(Context context) {
        return createBundle();
    }

    /** Returns whether this preference screen is enabled. */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Registers extra hierarchy properties for this screen. Defaults to no-op.
     *
     * @param context The activity context.
     * @param registry The registry to add entries to.
     */
    public void onRegisterHierarchy(Context context, PreferenceRegistry registry) {
        // No-op by default.
    }

    /**
     * Registers the full preference hierarchy for this fragment and all nested subscreens.
     *
     * @param context The context used to parse the preference XML.
     * @param registry The registry to add entries to.
     * @param factoryMap Map of fragment names to their registrar objects.
     * @param registeredFragments Set of already-processed fragment names.
     */
    public final void registerHierarchy(Context context, PreferenceRegistry registry,
            HashMap factoryMap, HashSet registeredFragments) {
        int xmlResId = this.xmlResId;
        if (xmlResId == 0 || xmlResId == -1) {
            return;
        }

        String fragment = this.fragmentName;
        if (registeredFragments.contains(fragment)) {
            return;
        }

        ArrayList<Bundle> entries;
        try {
            entries = PreferenceXmlParser.parse(context, xmlResId);
        } catch (IOException | XmlPullParserException e) {
            Log.e("cr_PreferenceParser",
                    "Failed to parse preference xml for hierarchy registration", e);
            return;
        }

        registeredFragments.add(fragment);

        for (Bundle entry : entries) {
            String key = entry.getString("key");
            String subFragment = entry.getString("fragment");
            if (!TextUtils.isEmpty(subFragment)) {
                registry.add(subFragment, PreferenceXmlParser.buildKey(fragment, key));
                PreferenceHierarchyRegistrar subRegistrar =
                        (PreferenceHierarchyRegistrar) factoryMap.get(subFragment);
                if (subRegistrar != null) {
                    subRegistrar.registerHierarchy(context, registry,
                            factoryMap, registeredFragments);
                }
            }
        }
    }
}
