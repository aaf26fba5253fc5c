/*
 * Promo named "RecentTabs" whose visibility and texts depend on promoType. refreshPromoType
 * recomputes that type from the profile's identity manager, sign-in manager and sync availability,
 * and reports whether it changed. canShow, the text methods and isSignedInState then read the
 * stored type. Impression counts live in Chrome shared preferences under impressionsKey.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class RecentTabsPromo extends PromoDelegate {
   /**
    * Key under which the impression count is read and removed.
    */
   public String impressionsKey;
   // 0: hidden, 1: signed out, 2: signed in.
   public byte promoType;

   public RecentTabsPromo(Context context, Profile profile, PromoHost host, Runnable onChanged) {
      super(context, profile, host, onChanged);
   }

   @Override
   public final boolean canShow() {
      // Hidden only for type 0, so the result reflects the last refreshPromoType call.
      return this.promoType != 0;
   }

   @Override
   public final int accessPoint() {
      return 16;
   }

   @Override
   public final String promoName() {
      return "RecentTabs";
   }

   @Override
   public final int backgroundColor() {
      return BackgroundColors.secondary(this.context);
   }

   @Override
   public final String titleText(String accountName) {
      // Type 1 picks one of two strings depending on whether accountName is null, and type 2
      // ignores it. Any other type goes to ThrowHelper.throwIllegalStateIndex with "Forbidden
      // promo type: ".
      byte type = this.promoType;
      if (type != 1) {
         if (type != 2) {
            ThrowHelper.throwIllegalStateIndex(type, "Forbidden promo type: ");
            return null;
         } else {
            return this.context.getString(2132022352);
         }
      } else {
         return accountName == null ? this.context.getString(2132022353) : this.context.getString(2132022354);
      }
   }

   @Override
   public final int layoutStyle() {
      return 2;
   }

   @Override
   public final String noThanksText() {
      return this.context.getString(2132019826);
   }

   @Override
   public final String closeDescription() {
      return this.context.getString(2132019827);
   }

   @Override
   public final int impressionCount() {
      // A missing key reads as 0 impressions.
      return ChromeSharedPreferences.getInstance().readInt(this.impressionsKey, 0);
   }

   @Override
   public final String primaryButtonText(PromoInputs inputs) {
      // Type 1 uses the base class label and type 2 its own string. Any other type goes to
      // ThrowHelper.throwIllegalStateIndex.
      byte type = this.promoType;
      if (type != 1) {
         if (type != 2) {
            ThrowHelper.throwIllegalStateIndex(type, "Forbidden promo type: ");
            return null;
         } else {
            return this.context.getString(2132022358);
         }
      } else {
         return super.primaryButtonText(inputs);
      }
   }

   @Override
   public final String descriptionText() {
      // Type 1 and type 2 each use their own description string; any other type goes to
      // ThrowHelper.throwIllegalStateIndex.
      byte type = this.promoType;
      if (type != 1) {
         if (type != 2) {
            ThrowHelper.throwIllegalStateIndex(type, "Forbidden promo type: ");
            return null;
         } else {
            return this.context.getString(2132022344);
         }
      } else {
         return this.context.getString(2132022288);
      }
   }

   @Override
   public final void dismissPermanently() {
      // Always throws, so callers must not offer permanent dismissal for this promo.
      throw new IllegalStateException("Does not support being dismissed permanently.");
   }

   @Override
   public final void clearImpressions() {
      ChromeSharedPreferences.getInstance().removeKey(this.impressionsKey);
   }

   // Recomputes the promo type and reports whether it changed.
   @Override
   public final boolean refreshPromoType(PromoInputs inputs) {
      // Calling getClass on each SigninServices.get() result throws NullPointerException if it is
      // null, before the static lookups run.
      SigninServices.get().getClass();
      Profile profile = this.profile;
      IdentityManager identityManager = SigninServices.getIdentityManager(profile);
      SigninServices.get().getClass();
      SigninManager signinManager = SigninServices.getSigninManager(profile);
      byte type;
      // Type 2 needs sync available and a signed-in account. Type 1 needs sync available, no
      // signed-in account and sign-in allowed. For example, when the user is not signed in and
      // sign-in is disallowed, the result is 0 and sync is never queried because of the
      // short-circuit.
      if ((identityManager.hasSignedInAccount() || signinManager.isSigninAllowed()) && SyncServiceLookup.forProfile(profile).isSyncAvailable()) {
         if (identityManager.hasSignedInAccount()) {
            type = 2;
         } else {
            type = 1;
         }
      } else {
         type = 0;
      }

      boolean changed;
      // The old type is compared before the assignment so the caller learns of a change; the new
      // type is stored either way.
      if (this.promoType == type) {
         changed = false;
      } else {
         changed = true;
      }

      this.promoType = type;
      return changed;
   }

   @Override
   public final boolean isSignedInState() {
      // Only type 2 counts as signed in.
      return this.promoType == 2;
   }
}
