/*
 * Starts a people query by launching a FetchCoroutine in the coroutine scope held by `scope`. The
 * coroutine receives the repository, account, context, query, paging values, config and callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class PeopleKitFetcher implements QueryFetcher {
    public Context context;
    public PeopleKitConfig config;
    public ShareKitViewModel repository;
    public String accountName;
    public InvitePermissionsStep scope;

    @Override
    public final void startFetch(String query, int count, int page, AvatarLoadCallback2 callback) {
        // All fields must be set before a fetch, and scope is read once per call.
        InvitePermissionsStep scope = this.scope;
        Coroutines.launch(scope.coroutineScope, null, 0,
                new FetchCoroutine(repository, accountName, context, query, count, page, config, callback, null), 3);
    }
}
