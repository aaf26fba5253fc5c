/*
 * Property adapter that reads or writes one float property of a View, chosen by a byte fixed at
 * construction. It uses the getAlpha2 and setAlpha2 methods of its base class for every property,
 * not only alpha.
 */
package unnamed;

import android.view.View;

// Property selector: 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, otherwise rotationY.
public final class ViewPropertyAccessor extends DrawableAlphaProperty2 {
   /**
    * Any value outside 0 to 4, negatives included, falls through to rotationY.
    */
   public final byte property;

   public ViewPropertyAccessor(byte property) {
      super();
      this.property = property;
   }

   /**
    * Getter and setter branch in the same order, so one selector always reads and writes the same
    * property; for example, 3 maps to getRotation and setRotation.
    */
   @Override
   public final float getAlpha2(Object target) {
      View view = (View)target;
      byte property = this.property;
      if (property != 0) {
         if (property != 1) {
            if (property != 2) {
               if (property != 3) {
                  return property != 4 ? view.getRotationY() : view.getRotationX();
               } else {
                  return view.getRotation();
               }
            } else {
               return view.getScaleY();
            }
         } else {
            return view.getScaleX();
         }
      } else {
         return view.getAlpha();
      }
   }

   @Override
   public final void setAlpha2(Object target, float value) {
      // The target is cast to View, so a target of any other type throws ClassCastException here
      // and in the getter.
      View view = (View)target;
      byte property = this.property;
      if (property != 0) {
         if (property != 1) {
            if (property != 2) {
               if (property != 3) {
                  if (property != 4) {
                     view.setRotationY(value);
                  } else {
                     view.setRotationX(value);
                  }
               } else {
                  view.setRotation(value);
               }
            } else {
               view.setScaleY(value);
            }
         } else {
            view.setScaleX(value);
         }
      } else {
         view.setAlpha(value);
      }
   }
}
