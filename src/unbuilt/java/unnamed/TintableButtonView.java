/*
 * Bottom bar view whose background color and icon tints follow one of three sources. When
 * isInitialized is set, the background comes from the shared BottomControlsStacker. Otherwise, in
 * mode 0, it comes from the two alpha fields by selection, and in any other mode from the tint
 * source. Tint, mode and selection callbacks all lead to updateAppearance. When not initialized,
 * the view publishes its own background color to the stacker's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class TintableButtonView extends ComponentContext implements BottomBarListener, BooleanChangeListener, TabListener, TintChangeListener {
   public ColorStateList iconTint;
   /**
    * These values go to setBackgroundColor in mode 0: activeAlpha when selected, inactiveAlpha
    * when not.
    */
   public int inactiveAlpha;
   public int activeAlpha;
   public int mode;
   public ColorStateList selectedTint;
   public DownloadOptions observer;
   public BottomControlsStacker model;
   public TintSourceView tintSource;
   public boolean isSelected;
   public ActivityHost presenter;
   /**
    * true makes the view read the shared color instead of computing and publishing its own.
    */
   public boolean isInitialized;

   public TintableButtonView(Context context) {
      super(context);
   }

   @Override
   public final void onTintChanged(ColorStateList tint, ColorStateList secondaryTint, int state) {
      this.updateAppearance(false);
   }

   @Override
   public final void onModeChanged(int mode) {
      this.mode = mode;
      this.updateAppearance(false);
   }

   @Override
   public final void onChanged2(boolean selected) {
      this.isSelected = selected;
      this.updateAppearance(false);
   }

   @Override
   public final void initialize() {
      // tintSource, presenter and observer must be assigned before this, since each one receives
      // this view as an observer.
      super.initialize();
      ComponentContext source = this.tintSource;
      source.addColorObserver(this);
      source.addTintObserver(this);
      this.presenter.addObserver(this);
      this.observer.addObserver(this);
   }

   public final void updateAppearance(boolean animate) {
      ColorStateList tint = this.iconTint;
      ColorStateList selected = this.selectedTint;
      ComponentContext source = this.tintSource;
      BottomControlsStacker stacker = this.model;
      boolean initialized = this.isInitialized;
      // The tint state passed is 2 when selected and 3 otherwise, and the selected tint replaces
      // the icon tint for both slots.
      if (initialized) {
         this.setBackgroundColor(stacker.lastVisibleHeight, animate);
         boolean selectedState = this.isSelected;
         if (selectedState) {
            tint = selected;
         }

         this.setTints(tint, tint, selectedState ? 2 : 3);
      } else if (this.mode == 0) {
         this.setBackgroundColor(this.isSelected ? this.activeAlpha : this.inactiveAlpha, animate);
         boolean selectedState = this.isSelected;
         if (selectedState) {
            tint = selected;
         }

         this.setTints(tint, tint, selectedState ? 2 : 3);
      } else {
         this.setBackgroundColor(source.backgroundColor, animate);
         this.setTints(source.primaryTint, source.secondaryTint, source.getTintState());
      }

      // Initialized views only read the shared color and never publish, so their own
      // onBackgroundColorChanged cannot start a loop. The published value is whatever
      // setBackgroundColor left in backgroundColor.
      if (!initialized) {
         // Publish the resulting color to the other bottom bar listeners.
         int color = stacker.lastVisibleHeight = this.backgroundColor;
         ObserverList2 observers = stacker.browserControls.observers;
         observers.getClass();
         ObserverIterator iterator = new ObserverIterator(observers);

         while(iterator.hasNext()) {
            ((BottomBarListener) iterator.next()).onBackgroundColorChanged(color);
         }
      }

   }

   @Override
   public final void onColorChanged(int color, boolean animate) {
      this.updateAppearance(animate);
   }

   @Override
   public final void onBackgroundColorChanged(int color) {
      // Only initialized views react, because uninitialized ones are the publishers of this color.
      if (this.isInitialized) {
         this.updateAppearance(false);
      }

   }
}
