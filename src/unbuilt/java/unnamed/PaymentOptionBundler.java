/*
 * Holds one payment option and turns a list of options into Bundles with the keys id, label,
 * amount and selected, one per option in list order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentOptionBundler {
   public String optionId;
   public String optionLabel;
   public OptionAmount optionAmount;
   public boolean optionSelected;

   /**
    * Every element must be a PaymentOptionBundler with a non-null amount; an empty list gives an
    * empty array.
    */
   public static Parcelable[] toBundles(ArrayList options) {
      Parcelable[] bundles = new Parcelable[options.size()];
      int size = options.size();

      for(int index = 0; index < size; ++index) {
         PaymentOptionBundler option = (PaymentOptionBundler) options.get(index);
         Bundle bundle = new Bundle();
         bundle.putString("id", option.optionId);
         bundle.putString("label", option.optionLabel);
         bundle.putBundle("amount", option.optionAmount.toBundle());
         bundle.putBoolean("selected", option.optionSelected);
         bundles[index] = bundle;
      }

      return bundles;
   }
}
