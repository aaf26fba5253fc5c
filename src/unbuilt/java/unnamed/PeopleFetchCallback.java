/*
 * Turns a people-load request into a coroutine. Each call copies the captured fields and launches
 * a fetch job on the repository's coroutine scope, passing the request's search term, source,
 * limit and callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class PeopleFetchCallback implements Sink {
    public ShareKitViewModel repository;
    public ManagePermissionsStep scope;
    public String accountId;
    public Context context;
    public PeopleKitConfig config;

    @Override
    public final void onPeopleLoaded(String searchTerm, int sourceId, int limit, AvatarLoadCallback2 callback) {
        ManagePermissionsStep scope = this.scope;
        ShareKitViewModel repository = this.repository;
        String accountId = this.accountId;
        Context context = this.context;
        PeopleKitConfig config = this.config;

        // Returns as soon as the job is launched; this method never calls the callback itself.
        Coroutines.launch(repository.coroutineScope, null, 0, new PeopleFetchJob(scope, accountId, context, searchTerm, sourceId, limit, config, callback, null), 3);
    }
}
