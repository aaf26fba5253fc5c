/*
 * Applies a value to the host view of a layout node, with the type byte fixed at construction
 * choosing the property: layout direction, show callback, dispose callback, modifier, density,
 * lifecycle owner, or back-pressed owner by default. Every branch resolves the node's host view
 * first and returns the unit value. The last four branches change anything only when the new value
 * differs by reference from the stored one.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewBinder implements TwoArgFunction {
   /**
    * Selector for the switch in invoke; values 0 to 5 pick a branch, and any other value takes the
    * default back-pressed branch.
    */
   public final byte type;

   public ViewBinder(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object node, Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      ComposeLayoutView hostView;
      switch (this.type) {
         case 0:
            BaseLayoutNode directionNode = (BaseLayoutNode)node;
            LayoutDirectionKind layoutDirection = (LayoutDirectionKind)value;
            View view = HostViews.getHostView(directionNode);
            // Ordinal 0 maps to 0 and ordinal 1 keeps 1, matching View's left-to-right and
            // right-to-left constants; any other ordinal is treated as unreachable.
            int direction = 1;
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Failures.unreachable();
                  return null;
               }
            } else {
               direction = 0;
            }

            view.setLayoutDirection(direction);
            return unit;
         case 1:
            BaseLayoutNode showNode = (BaseLayoutNode)node;
            Function1 showCallback = (Function1)value;
            hostView = HostViews.getHostView(showNode);
            hostView.showCallback = showCallback;
            // Stores the callback, links a new holder built with selector 2 back to the host view,
            // sets active, and only then performs the visibility action.
            ViewCallbackHolder hideHolder = new ViewCallbackHolder((byte)2);
            hideHolder.host = hostView;
            hostView.hideHolder = hideHolder;
            hostView.active = true;
            ((VisibilityAction)hostView.visibilityAction).perform();
            return unit;
         case 2:
            BaseLayoutNode disposeNode = (BaseLayoutNode)node;
            Function1 disposeCallback = (Function1)value;
            hostView = HostViews.getHostView(disposeNode);
            hostView.disposeCallback = disposeCallback;
            // Unlike the show branch, this uses selector 1 and neither sets active nor runs any
            // action.
            ViewCallbackHolder disposeHolder = new ViewCallbackHolder((byte)1);
            disposeHolder.host = hostView;
            hostView.disposeHolder = disposeHolder;
            return unit;
         case 3:
            BaseLayoutNode modifierNode = (BaseLayoutNode)node;
            ModifierChain modifier = (ModifierChain)value;
            hostView = HostViews.getHostView(modifierNode);
            // Reference comparison, so an equal but distinct modifier still counts as a change; a
            // null listener simply skips notification.
            if (modifier != hostView.modifier) {
               hostView.modifier = modifier;
               Function1 modifierListener = hostView.modifierListener;
               if (modifierListener != null) {
                  ((ViewChangeListener)modifierListener).onModifierChanged(modifier);
               }
            }

            return unit;
         case 4:
            BaseLayoutNode densityNode = (BaseLayoutNode)node;
            DisplayDensity density = (DisplayDensity)value;
            hostView = HostViews.getHostView(densityNode);
            if (density != hostView.density) {
               hostView.density = density;
               Function1 densityListener = hostView.densityListener;
               if (densityListener != null) {
                  ((ChangeListener4)densityListener).onChanged(density);
               }
            }

            return unit;
         case 5:
            BaseLayoutNode lifecycleNode = (BaseLayoutNode)node;
            LifecycleHost lifecycleOwner = (LifecycleHost)value;
            hostView = HostViews.getHostView(lifecycleNode);
            if (lifecycleOwner != hostView.lifecycleOwner) {
               hostView.lifecycleOwner = lifecycleOwner;
               // The owner is also kept as a view tag under a fixed key, next to the field.
               hostView.setTag(2130775992, lifecycleOwner);
            }

            return unit;
         default:
            BaseLayoutNode backPressedNode = (BaseLayoutNode)node;
            OnBackPressedOwner backPressedOwner = (OnBackPressedOwner)value;
            hostView = HostViews.getHostView(backPressedNode);
            if (backPressedOwner != hostView.backPressedOwner) {
               hostView.backPressedOwner = backPressedOwner;
               // Same pattern as the lifecycle branch, with its own tag key.
               hostView.setTag(2130775995, backPressedOwner);
            }

            return unit;
      }
   }
}
