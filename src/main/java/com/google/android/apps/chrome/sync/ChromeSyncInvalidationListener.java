package com.google.android.apps.chrome.sync;

import android.accounts.Account;
import android.content.Context;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps which account and which data types are to be registered for invalidations, for the
 * invalidation client to register them when it starts.
 */
public class ChromeSyncInvalidationListener {
    static final String PREF_ACCOUNT = "sync_invalidation_account";
    static final String PREF_TYPES = "sync_invalidation_types";

    /**
     * @param allTypes Whether every data type is registered; types is read only when not.
     */
    public static void setRegisteredTypes(Context context, Account account, boolean allTypes,
            Set<ModelType> types) {
        Set<String> names = new HashSet<String>();
        for (ModelType type : allTypes ? ModelType.values() : types.toArray(new ModelType[0])) {
            names.add(type.name());
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(PREF_ACCOUNT, account == null ? null : account.name)
                .putStringSet(PREF_TYPES, names)
                .apply();
    }
}
