/*
 * Abstract base for builders that collect common view properties onto a node, which
 * createComponent then produces. The constructor binds the node to the context's resources and
 * owner, optionally loads a default style while the context briefly carries the style ids, and
 * copies the inherited props. Most setters fetch the node's common props, lazily create a
 * sub-holder through ensureBorder, ensureTransform or ensureShadow, set a presence bit and store
 * the value. Several setters return chain() so calls can be chained.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

public abstract class ComponentBuilder4 {
   public final ResourceDimens resources;
   public final ComponentContext2 renderContext;
   public final BuiltMessage node;

   public ComponentBuilder4(ComponentContext2 context, int defStyleAttr, int defStyleRes, BuiltMessage node) {
      this.resources = context.resources;
      this.node = node;
      this.renderContext = context;
      // The owner key is only taken when the context is rendering inside a component.
      if (context.component != null) {
         node.ownerKey = context.getOwnerKey();
      }

      if (defStyleAttr != 0 || defStyleRes != 0) {
         ViewStyle2 style = node.getCommonProps();
         style.width = defStyleAttr;
         style.height = defStyleRes;

         // The style ids sit on the context only while loadStyle runs and are reset to 0
         // afterwards; if loadStyle throws, the reset is skipped and the exception goes to
         // ErrorHandler2 instead of propagating.
         try {
            context.defStyleAttr = defStyleAttr;
            context.defStyleRes = defStyleRes;
            node.loadStyle(context);
            context.defStyleAttr = 0;
            context.defStyleRes = 0;
         } catch (Exception e) {
            ErrorHandler2.handle(context, node, e);
         }
      }

      this.node.inheritedProps = context.inheritedProps;
   }

   public abstract BuiltMessage createComponent();

   /**
    * Fails when any index below totalPropCount is clear in setProps, listing each missing name;
    * e.g. with 3 props and bits 0 and 2 set, only propNames[1] is reported. A null bitset skips
    * the check.
    */
   public static void checkRequiredProps(int totalPropCount, BitSet setProps, String[] propNames) {
      if (setProps != null && setProps.nextClearBit(0) < totalPropCount) {
         ArrayList reqPropNames = new ArrayList();

         for(int i = 0; i < totalPropCount; ++i) {
            if (!setProps.get(i)) {
               reqPropNames.add(propNames[i]);
            }
         }

         Assertions.fail("The following props are not marked as optional and were not supplied: ", Arrays.toString(reqPropNames.toArray()));
      }

   }

   public void setAlpha(float alpha) {
      ViewStyle2 viewStyle = this.node.getCommonProps();
      StyleState state = viewStyle.ensureBorder();
      state.rotation = alpha;
      long stateFlags = state.flags;
      // Alpha is stored in the state's rotation field; an alpha of exactly 1 clears both alpha
      // bits, and any other value sets them.
      if (alpha == 1.0F) {
         state.flags = stateFlags & ~0x100000L;
      } else {
         state.flags = stateFlags | 0x100000L;
      }

      byte styleFlags = viewStyle.flags;
      if (alpha == 1.0F) {
         viewStyle.flags = (byte)(styleFlags & ~8);
      } else {
         viewStyle.flags = (byte)(styleFlags | 8);
      }
   }

   public final void setBackground(Drawable drawable) {
      ViewStyle2 style = this.node.getCommonProps();
      // Bit 1 of the style flags records that a background was supplied, even when drawable is
      // null.
      style.flags = (byte)(style.flags | 1);
      style.background = drawable;
   }

   public void setVisible(boolean isVisible) {
      StyleState state = this.node.getCommonProps().ensureBorder();
      // The flag records that visibility was set; the value itself goes into the enabled field.
      state.flags |= 8388608L;
      state.enabled = isVisible;
   }

   public void disable() {
      ViewStyle2 style = this.node.getCommonProps();
      StyleState state = style.ensureBorder();
      // Only the visible field is cleared; no flag bit is set for it.
      state.visible = false;
   }

   public void setContentDescription(String contentDescription) {
      StyleState state = this.node.getCommonProps().ensureBorder();
      state.flags |= 1L;
      state.contentDescription = contentDescription;
   }

   public final ComponentBuilder4 setRadius(float radius) {
      StyleProperties style = this.node.getCommonProps().ensureTransform();
      style.bitField0 |= 65536;
      style.radius = radius;
      return this.chain();
   }

   public final ComponentBuilder4 setImportantForAccessibility(boolean importantForAccessibility) {
      StyleState state = this.node.getCommonProps().ensureBorder();
      if (importantForAccessibility) {
         // true is stored as 1 and false as 2.
         state.visibilityMode = 1;
      } else {
         state.visibilityMode = 2;
      }

      return this.chain();
   }

   /**
    * Returns this so setters can be chained; because the method is not final, subclasses can
    * override it.
    */
   public ComponentBuilder4 chain() {
      return this;
   }

   public final void setKey(String key) {
      // A null key is replaced by the literal string "null" after a warning naming the current
      // component, so a caller that wants that key should pass the string explicitly.
      if (key == null) {
         ComponentContext2 context = this.renderContext;
         BuiltMessage renderComponent = context.component;
         String componentName;
         if (renderComponent != null) {
            componentName = renderComponent.getSimpleName();
         } else {
            componentName = "unknown component";
         }

         LogReporter.emit(2, "Setting a null key from " + componentName + " which is usually a mistake! If it is not, explicitly set the String 'null'", ComponentNameTracker.describe(context));
         key = "null";
      }

      BuiltMessage target = this.node;
      target.hasManualKey = true;
      target.key = key;
   }

   public final ComponentBuilder4 setTransitionValue(Edge edge, int value) {
      StyleProperties style = this.node.getCommonProps().ensureTransform();
      style.bitField0 |= 33554432;
      StyleSpec2 prop = style.transitionEdges;
      // The per-edge spec is created on first use and reused afterwards, so setting several edges
      // accumulates them in one StyleSpec2.
      if (prop == null) {
         prop = new StyleSpec2();
         style.transitionEdges = prop;
      }

      prop.set(edge, value);
      return this.chain();
   }

   public final ComponentBuilder4 setTagValue(Edge edge, int value) {
      ViewStyle2 style = this.node.getCommonProps();
      // Unlike the other edge setters, flag and storage handling is left entirely to applyFlags.
      style.applyFlags(edge, value);
      return this.chain();
   }

   public final ComponentBuilder4 setAnimatedValue(Edge edge, int value) {
      StyleProperties style = this.node.getCommonProps().ensureTransform();
      style.bitField0 |= 2097152;
      StyleSpec2 prop = style.animatedEdges;
      if (prop == null) {
         prop = new StyleSpec2();
         style.animatedEdges = prop;
      }

      prop.set(edge, value);
      return this.chain();
   }

   public final ComponentBuilder4 setZIndex(int index) {
      StyleProperties style = this.node.getCommonProps().ensureTransform();
      style.bitField0 |= 1048576;
      style.zIndex = index;
      return this.chain();
   }

   public final void setDimensionPixels(Edge edge, float pixelValue) {
      // The float is converted with dpToPx first, so the spec stores the converted int, not the
      // raw argument.
      int absoluteValue = this.resources.dpToPx(pixelValue);
      ValueHolder17 holder = this.node.getCommonProps().ensureShadow();
      holder.size |= 256;
      StyleSpec2 prop = holder.policy;
      if (prop == null) {
         prop = new StyleSpec2();
         holder.policy = prop;
      }

      prop.set(edge, absoluteValue);
   }

   public final void setPressListener(PressHandler pressListener) {
      ValueHolder17 holder = this.node.getCommonProps().ensureShadow();
      holder.size |= 131072;
      holder.config = pressListener;
   }

   public final void setData(Object data) {
      StyleState state = this.node.getCommonProps().ensureBorder();
      state.flags |= 2L;
      state.tag = data;
   }

   public final void setClickListener(KeyedEvent clickHandler) {
      ValueHolder17 holder = this.node.getCommonProps().ensureShadow();
      holder.size |= 8;
      holder.first = clickHandler;
   }
}
