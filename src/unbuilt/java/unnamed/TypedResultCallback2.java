/*
 * Callback that routes a result to a tab title controller by the kind byte fixed at construction:
 * kind 0 sets the color property from an integer, kind 1 handles a string title, and any other
 * kind handles span info.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TypedResultCallback2 implements Callback {
   public final byte kind;
   public TabTitleController owner;

   public TypedResultCallback2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void onResult(Object result) {
      byte kind = this.kind;
      TabTitleController controller = this.owner;
      if (kind != 0) {
         if (kind != 1) {
            // Span info goes to the span callback, if any, before its label becomes the title.
            SpanInfo spanInfo = (SpanInfo) result;
            Callback spanCallback = controller.spanCallback;
            if (spanCallback != null) {
               ((OmniboxResultCallback) spanCallback).onResult(spanInfo);
            }

            controller.setTitle(spanInfo.label);
         } else {
            String title = (String) result;
            // With presentation enabled, the stored presentation is replaced only when the one
            // built from the title differs from it.
            if (controller.isPresentationEnabled()) {
               TabPresentation presentation = TabPresentation.fromTitle(title, null);
               if (!TabTitleController.equalsPresentation(controller.presentation, presentation)) {
                  controller.presentation = presentation;
               }
            }

            Callback titleCallback = controller.titleCallback;
            if (titleCallback != null) {
               ((OmniboxResultCallback) titleCallback).onResult(title);
            }

            // The title width is copied from the tab before setTitle runs.
            if (controller.isPresentationEnabled()) {
               controller.titleWidth = controller.tab.width;
            }

            controller.setTitle(title);
         }
      } else {
         // The color property is true only for result 3.
         boolean matches = ((Integer) result).intValue() == 3;
         controller.settings.set(PropertyKeys.COLOR_KEY, matches);
      }
   }
}
