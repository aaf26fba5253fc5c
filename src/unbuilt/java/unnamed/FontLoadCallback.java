/*
 * Reacts to a loaded font. It may first derive a styled typeface, then, if the helper still awaits
 * a font, stores the result and applies it to a weakly held TextView. An attached view gets the
 * change posted to its message queue through ApplyTypefaceRunnable. A detached view is changed
 * immediately, with its variation settings preserved.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FontLoadCallback extends ListenerBase {
   public int style;
   public int styleFlags;
   public WeakReference viewRef;
   public TextViewStyleHelper fontState;

   @Override
   public final void onFontLoaded(Typeface typeface) {
      // A style of -1 keeps the loaded typeface as it is. Otherwise style is passed as the weight
      // argument of Typeface.create, and italic is taken from bit 2 of styleFlags.
      if (this.style != -1) {
         boolean italic;
         if ((this.styleFlags & 2) != 0) {
            italic = true;
         } else {
            italic = false;
         }

         typeface = Typeface.create(typeface, this.style, italic);
      }

      TextViewStyleHelper state = this.fontState;
      Reference reference = this.viewRef;
      // When the helper is no longer waiting for a font, the result is dropped entirely.
      if (state.fontPending) {
         state.typeface = typeface;
         TextView view = (TextView)reference.get();
         // If the view has been garbage collected, only the helper's stored typeface is updated.
         if (view != null) {
            boolean attachedToWindow = view.isAttachedToWindow();
            int textStyle = state.textStyle;
            if (attachedToWindow) {
               ApplyTypefaceRunnable runnable = new ApplyTypefaceRunnable();
               runnable.view = view;
               runnable.typeface = typeface;
               runnable.style = textStyle;
               view.post(runnable);
            } else {
               FontVariationCache cache = FontVariations.cache;
               // Variation settings are cleared while the typeface changes and restored afterwards.
               String fontVariationSettings = view.getFontVariationSettings();
               if (!TextUtils.isEmpty(fontVariationSettings)) {
                  FontVariations.setFontVariationSettings(view, null);
               }

               view.setTypeface(typeface, textStyle);
               if (!TextUtils.isEmpty(fontVariationSettings)) {
                  FontVariations.setFontVariationSettings(view, fontVariationSettings);
               }
            }

         }
      }
   }
}
