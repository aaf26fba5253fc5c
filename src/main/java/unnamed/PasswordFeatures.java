/*
 * Declares the Play services Feature descriptors for a set of first-party and zero-party password
 * operations. Every descriptor is built with the same three other arguments, -1, 1L and true, and
 * differs only in its name. Five are exposed as fields; the other eight exist only inside
 * ALL_FEATURES.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class PasswordFeatures {
   public static final Feature CHROME_FEATURE;
   public static final Feature AFFILIATED_PASSWORDS_FEATURE;
   public static final Feature LIST_ALL_PASSWORDS_FEATURE;
   public static final Feature PASSWORD_DELETE_FEATURE;
   public static final Feature PASSPHRASE_FEATURE;
   public static final Feature[] ALL_FEATURES;

   static {
      CHROME_FEATURE = new Feature(-1, 1L, "FIRSTPARTY_CHROME", true);
      AFFILIATED_PASSWORDS_FEATURE = new Feature(-1, 1L, "FIRSTPARTY_CHROME_LIST_AFFILIATED_PASSWORDS", true);
      LIST_ALL_PASSWORDS_FEATURE = new Feature(-1, 1L, "FIRSTPARTY_LIST_ALL_PASSWORDS_WITH_UI_INFO", true);
      PASSWORD_DELETE_FEATURE = new Feature(-1, 1L, "FIRSTPARTY_PASSWORD_DELETE", true);
      PASSPHRASE_FEATURE = new Feature(-1, 1L, "FIRSTPARTY_SET_CUSTOM_PASSPHRASE_DECRYPTION_KEY_MATERIAL", true);
      // These eight locals are reachable only through ALL_FEATURES, since no field keeps them.
      Feature tabContext = new Feature(-1, 1L, "FIRSTPARTY_TAB_CONTEXT", true);
      Feature listAffiliationsForSingleFacetId = new Feature(-1, 1L, "ZEROPARTY_LIST_AFFILIATIONS_FOR_SINGLE_FACET_ID", true);
      Feature listAffiliatedPasswords = new Feature(-1, 1L, "ZEROPARTY_LIST_AFFILIATED_PASSWORDS", true);
      Feature deleteAll = new Feature(-1, 1L, "ZEROPARTY_DELETE_ALL", true);
      Feature deleteWithOrigin = new Feature(-1, 1L, "ZEROPARTY_DELETE_WITH_ORIGIN", true);
      Feature deleteAllWithOrigin = new Feature(-1, 1L, "ZEROPARTY_DELETE_ALL_WITH_ORIGIN", true);
      Feature getDeviceAuthorizationKeys = new Feature(-1, 1L, "ZEROPARTY_GET_DEVICE_AUTHORIZATION_KEYS", true);
      Feature personalContext = new Feature(-1, 1L, "ZEROPARTY_PERSONAL_CONTEXT", true);
      // All thirteen descriptors, the five public ones first and then the locals, each group in
      // declaration order; a descriptor left out of this array is not listed anywhere else.
      ALL_FEATURES = new Feature[]{CHROME_FEATURE, AFFILIATED_PASSWORDS_FEATURE, LIST_ALL_PASSWORDS_FEATURE, PASSWORD_DELETE_FEATURE, PASSPHRASE_FEATURE, tabContext, listAffiliationsForSingleFacetId, listAffiliatedPasswords, deleteAll, deleteWithOrigin, deleteAllWithOrigin, getDeviceAuthorizationKeys, personalContext};
   }
}
