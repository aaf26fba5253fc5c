package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * Configures its superclass for the language profile service. It names the service's interface
 * descriptor and start action, reports a feature list, and turns a binder into a service
 * interface. The constructor passes all six arguments up unchanged.
 */
public final class LanguageProfileClient2 extends com.google.android.gms.common.internal.a {
   @Override
   public final boolean A() {
      return true;
   }

   @Override
   public final IInterface c(IBinder iBinder) {
      boolean assertionsOff = AbstractNodeBase.$assertionsOff;
      if (iBinder == null) {
         return null;
      } else {
         // queryLocalInterface returns an object only for a binder in this process with this
         // descriptor. Otherwise the binder is wrapped in a proxy.
         IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.languageprofile.internal.ILanguageProfileService");
         // A local object that is not a ContentInterface is wrapped too. The descriptor here and
         // the one returned by n must stay identical.
         return iInterface instanceof ContentInterface ? (ContentInterface)iInterface : new LanguageProfileServiceProxy(iBinder, "com.google.android.gms.languageprofile.internal.ILanguageProfileService");
      }
   }

   @Override
   public final Feature[] f() {
      return LanguageFeatures.LANGUAGE_FEATURES;
   }

   @Override
   public final int i() {
      return 12451000;
   }

   @Override
   public final String n() {
      return "com.google.android.gms.languageprofile.internal.ILanguageProfileService";
   }

   @Override
   public final String o() {
      return "com.google.android.gms.languageprofile.service.START";
   }

   public LanguageProfileClient2(Context context, Looper looper, int serviceId, ClientSettings2 clientSettings, BundleResultListener connectionListener, Marker failureListener) {
      super(context, looper, serviceId, clientSettings, connectionListener, failureListener);
   }
}
