package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Applies a ViewPropertyMessage's three dimensions and its color to the component builder taken
 * from the request. The builder is fetched again before each of three checks: a ContainerBuilder's
 * root component, then a TextComponentBuilder or otherwise an IndexedFieldSet's text metadata,
 * then a BoxComponentBuilder's box. Bit 1 of bitField guards every color write. Bits 4 and 8 guard
 * the second and third dimensions only in the container and box branches, while dimension1 is
 * always written.
 */
public final class ViewPropertyApplier implements ViewBehaviorSpec {
    @Override
    public final bib getBehavior() {
        return ViewPropertyMessage.DESCRIPTOR;
    }

    @Override
    public final void applyProperties(ComponentContext2 state, ClickTarget template, String phaseName, Object data, SessionRequest request, ComponentCallbacks3 cache) {
        ResourceDimens resource1;
        int i;
        ViewPropertyMessage viewProps = (ViewPropertyMessage) data;
        ComponentBuilder4 component = request.getComponentBuilder();
        if (component instanceof ContainerBuilder) {
            ContainerBuilder builder = (ContainerBuilder) component;
            resource1 = builder.dimens;
            CardComponent rootComp = builder.component;
            // Elevation is always taken from dimension1, and the two shadow insets are cast to
            // float after conversion.
            rootComp.elevation = resource1.dpToPx(viewProps.dimension1);
            i = viewProps.bitField;
            if ((i & 4) != 0) {
                rootComp.shadowInsetStart = (float) resource1.dpToPx(viewProps.dimension2);
            }
            if ((i & 8) != 0) {
                rootComp.shadowInsetEnd = (float) resource1.dpToPx(viewProps.dimension3);
            }
            if ((viewProps.bitField & 1) != 0) {
                rootComp.shadowColor = viewProps.colorValue;
            }
        }
        component = request.getComponentBuilder();
        if (component instanceof TextComponentBuilder) {
            TextComponentBuilder textBuilder = (TextComponentBuilder) component;
            ResourceDimens resource2 = textBuilder.dimens;
            TextComponent textComp = textBuilder.component;
            // All three text dimensions are written with no bit check, unlike the container and
            // box branches.
            textComp.dimension1 = resource2.dpToPx(viewProps.dimension1);
            textComp.dimension2 = resource2.dpToPx(viewProps.dimension2);
            textComp.dimension3 = resource2.dpToPx(viewProps.dimension3);
            if ((viewProps.bitField & 1) != 0) {
                textComp.colorValue = viewProps.colorValue;
            }
        } else {
            // Reached only when the builder is not a TextComponentBuilder.
            ComponentBuilder4 childBuilder = request.getComponentBuilder();
            if (childBuilder instanceof IndexedFieldSet) {
                TextViewComponent txtSpec = ((IndexedFieldSet) childBuilder).metadata;
                float lineSpacing = viewProps.dimension1;
                Context sysContext = state.androidContext;
                DisplayMetrics displayMetrics = sysContext.getResources().getDisplayMetrics();
                // This branch converts through DimensionUtils with the display metrics of the
                // context's resources instead of a builder's ResourceDimens.
                txtSpec.lineHeight = DimensionUtils.toPixels(lineSpacing, displayMetrics);
                txtSpec.textSize = DimensionUtils.toPixels(viewProps.dimension2, sysContext.getResources().getDisplayMetrics());
                txtSpec.letterSpacing = DimensionUtils.toPixels(viewProps.dimension3, sysContext.getResources().getDisplayMetrics());
                if ((viewProps.bitField & 1) != 0) {
                    txtSpec.textColor = viewProps.colorValue;
                }
            }
        }
        component = request.getComponentBuilder();
        if (component instanceof BoxComponentBuilder) {
            BoxComponentBuilder boxBuilder = (BoxComponentBuilder) component;
            resource1 = boxBuilder.dimens;
            BoxComponent boxSpec = boxBuilder.component;
            // As with the container, dimension1 is always applied, while dimensions 2 and 3 need
            // bits 4 and 8.
            boxSpec.dimension1 = resource1.dpToPx(viewProps.dimension1);
            i = viewProps.bitField;
            if ((i & 4) != 0) {
                boxSpec.dimension2 = resource1.dpToPx(viewProps.dimension2);
            }
            if ((i & 8) != 0) {
                boxSpec.dimension3 = resource1.dpToPx(viewProps.dimension3);
            }
            if ((viewProps.bitField & 1) != 0) {
                boxSpec.colorValue = viewProps.colorValue;
            }
        }
    }
}
