/*
 * Mutable rendering options. The static factory returns a builder preset with the default style, a
 * radius of 4.0, the hovered and dragged styles, maxLines of -1, and false for every boolean flag
 * it sets.
 */
package unnamed;

public final class RenderOptions {
   public Flags3 style;
   public float radius;
   public boolean checked;
   public boolean pressed;
   public boolean selectable;
   public boolean focusable;
   public boolean hovered;
   public boolean dragged;
   public int maxLines;
   public boolean expanded;
   public boolean visible;
   public boolean wrapping;

   public static RenderOptionsBuilder createDefaults() {
      RenderOptionsBuilder builder = new RenderOptionsBuilder();
      Flags3 style = Flags3.DEFAULT;
      builder.style = style;
      builder.radius = 4.0F;
      builder.checked = false;
      builder.pressed = false;
      builder.selectable = false;
      builder.focusable = false;
      builder.hoveredStyle = Flags3.HOVERED;
      builder.draggedStyle = Flags3.DRAGGED;
      builder.maxLines = -1;
      // Throws NullPointerException here if the default style is null.
      style.getClass();
      builder.expanded = false;
      builder.visible = false;
      builder.wrapping = false;
      return builder;
   }
}
