/*
 * On each configuration change, pushes form-factor and layout flags into the presenter's property
 * model. The large-form-factor flag is set on every change. The three layout flags change only
 * when the data provider currently holds an AnimatedPresenter.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.modelutil.PropertyModel;

public final class ConfigurationObserver implements ComponentCallbacks {
   public MenuPresenter2 owner;

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      MenuPresenter2 presenter = this.owner;
      PropertyModel model = presenter.model;
      model.o(TypeTable.IS_LARGE_FORM_FACTOR, DeviceFormFactor.b(presenter.context));
      boolean wide = LayoutUtils2.isTabletWidth(configuration.screenWidthDp);
      AnimatedPresenter animated = (AnimatedPresenter)presenter.dataProvider.source.value;
      if (animated != null) {
         byte type = animated.type;
         // Types 0, 1 and 3 choose narrow or wide from the screen width. Any other type turns on
         // the fallback layout and clears both the narrow and the wide flag.
         if (type != 0 && type != 1 && type != 3) {
            model.o(TypeTable.USE_FALLBACK_LAYOUT, true);
            model.o(TypeTable.SHOW_NARROW_LAYOUT, false);
            model.o(TypeTable.SHOW_WIDE_LAYOUT, false);
         } else {
            model.o(TypeTable.USE_FALLBACK_LAYOUT, false);
            model.o(TypeTable.SHOW_NARROW_LAYOUT, !wide);
            model.o(TypeTable.SHOW_WIDE_LAYOUT, wide);
         }
      }

   }

   @Override
   public final void onLowMemory() {
   }
}
