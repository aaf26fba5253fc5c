/*
 * Mutable holder grouping a client config, session state, client version and backend environment.
 * INSTANCE is one shared object whose fields stay null until assigned.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;
import com.google.android.libraries.social.peoplekit.configs.ClientVersion;

public final class PeopleKitConfig2 {
    public ModuleGraph clientConfig;
    public PeopleKitSessionState sessionState;
    public ClientVersion clientVersion;
    public BackendEnvironment backendEnvironment;
    public static final PeopleKitConfig2 INSTANCE = new PeopleKitConfig2();
}
