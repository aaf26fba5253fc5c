/*
 * Accessor interface for an item message, exposing text inputs, byte-backed icons, adornments,
 * boolean flags and integer values.
 */
package unnamed;

public interface ItemDescriptor2 extends ByteEncodable {
   /**
    * Interface fields are implicitly static and final, so every implementation shares this single
    * descriptor built with a RootTableParser.
    */
   UpbMessageDescriptor DESCRIPTOR = new UpbMessageDescriptor(
      193805739, ItemDescriptor2.class, new RootTableParser()
   );

   MaterializationInput getSubtitle();

   LazyBytesView getIcon();

   boolean isEnabled();

   boolean isVisible();

   boolean isSelected();

   boolean isExpanded();

   int getPosition();

   ItemAdornment getBadge();

   boolean isChecked();

   MaterializationInput getDetail();

   ItemAdornment getAccessory();

   MaterializationInput getText();

   MaterializationInput getHint();

   boolean isPinned();

   LazyBytesView getTrailingIcon();

   int getCount2();

   boolean isDismissible();

   MaterializationInput getFooter();

   boolean isLoading();

   boolean isReadOnly();

   boolean isHighlighted();
}
