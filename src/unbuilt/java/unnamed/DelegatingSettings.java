/*
 * Tab page info whose getters use a flag to choose between inherited values and the delegate
 * host's config. useDelegateDetails governs icon, extras, selectable and selected, and
 * useDelegateText governs title and subtitle. The label always comes from the delegate's info.
 */
package unnamed;

import java.util.Map;

public final class DelegatingSettings extends TabPageInfo {
   /**
    * Must be non-null, because getLabel reads it whatever the flags say.
    */
   public TabPageInfo delegate;
   public boolean useDelegateDetails;
   public boolean useDelegateText;

   @Override
   public final String getLabel() {
      return this.delegate.getInfo().label;
   }

   @Override
   public final IconImage getIcon() {
      return !this.useDelegateDetails ? super.getIcon() : this.delegate.host.getConfig().icon;
   }

   @Override
   public final Map getExtras() {
      // Without delegation, extras come from this object's own info rather than from a superclass
      // getter.
      return !this.useDelegateDetails ? this.getInfo().extras : this.delegate.getInfo().extras;
   }

   @Override
   public final boolean isSelectable() {
      return !this.useDelegateDetails ? super.isSelectable() : this.delegate.host.getConfig().selectable;
   }

   @Override
   public final boolean isSelected() {
      return !this.useDelegateDetails ? super.isSelected() : this.delegate.host.getConfig().selected;
   }

   @Override
   public final String getTitle() {
      return !this.useDelegateText ? super.getTitle() : this.delegate.host.getConfig().title;
   }

   @Override
   public final String getSubtitle() {
      return !this.useDelegateText ? super.getSubtitle() : this.delegate.host.getConfig().subtitle;
   }

   public DelegatingSettings(BaseIntentHolder intentHolder) {
      super(intentHolder);
   }
}
