/*
 * Looks up the PersonalDataManager for a Profile through one shared ProfileScopedCache created
 * with argument 1.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.profiles.Profile;

public abstract class PersonalDataManagerFactory {
    public static final ProfileScopedCache FACTORY = ProfileScopedCache.create(1);

    /**
     * A fresh PersonalDataManagerCreator is passed on every call, and whatever getOrCreate returns
     * is cast to PersonalDataManager.
     */
    public static PersonalDataManager getPersonalDataManager(Profile profile) {
        PersonalDataManagerCreator function = new PersonalDataManagerCreator();
        return (PersonalDataManager) FACTORY.getOrCreate(profile, function);
    }

}
