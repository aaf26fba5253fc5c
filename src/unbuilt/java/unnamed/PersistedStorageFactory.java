/*
 * Function that turns a Profile into a ProfileDataStore backed by a new
 * LevelDBPersistedDataStorage, which is set up for that profile through a native call.
 */
package unnamed;

import J.N;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.state.LevelDBPersistedDataStorage;

public final class PersistedStorageFactory implements Function {
  @Override
  public final Object apply(Object input) {
    Profile profile;

    // The input must be a Profile, or this cast throws ClassCastException.
    profile = (Profile) input;

    ProfileDataStore abstractTabState = new ProfileDataStore();
    LevelDBPersistedDataStorage levelDBPersistedDataStorage = new LevelDBPersistedDataStorage();
    levelDBPersistedDataStorage.b = "";
    // The native setup runs before the storage is attached to the store.
    N.VOO(49, levelDBPersistedDataStorage, profile);
    abstractTabState.storage = levelDBPersistedDataStorage;

    return abstractTabState;
  }
}
