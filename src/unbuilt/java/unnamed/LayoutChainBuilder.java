/*
 * Builds a FlexRow whose children are the given components framed by Spacer components. When width
 * exceeds contentWidth, the gap is split into a leading and a trailing spacer of equal size;
 * otherwise only a leading spacer of minLeadingSpace is added. The four insets are set on the row,
 * wrapping is turned on only for wrapMode 4, and the entries are then added as children in chain
 * order.
 */
package unnamed;

import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public abstract class LayoutChainBuilder {
    public static FlexRow buildLayoutChain(ComponentContext2 c, List children, int width, int contentWidth,
            float minLeadingSpace, int wrapMode, int startInset, int topInset, int endInset, int bottomInset) {
        DisplayMetrics displayMetrics = c.context.getResources().getDisplayMetrics();
        ArrayList chain = new ArrayList<>();
        int index = 0;
        if (width > contentWidth) {
            SpacerBuilder spacerBuilder = Spacer.create(c);
            BitSet requiredProps = spacerBuilder.requiredProps;
            Spacer spacer = spacerBuilder.spacer;
            // Setting bit 0 marks the spacer's single required prop as supplied before
            // checkRequiredProps(1, ...) verifies it; each spacer branch repeats these steps.
            requiredProps.set(0);
            spacer.bottom = 0.0F;
            // The pixel gap is divided by density and 0.5 is added: width 500, contentWidth 300
            // and density 2.0 give 200 / 2.0 + 0.5 = 100.5, which goes to converter.toPixels and
            // is stored in bitField1.
            float spaceDp = (width - contentWidth) / displayMetrics.density + 0.5F;
            int pixels = spacerBuilder.converter.toPixels(spaceDp);
            StyleProperties styleProperties = spacerBuilder.builder.getStyleBuilder().getStyleProperties();
            styleProperties.bitField0 |= 1;
            styleProperties.bitField1 = pixels;
            ComponentBuilder.checkRequiredProps(1, requiredProps, spacerBuilder.propNames);
            chain.add(spacer);
        } else {
            SpacerBuilder spacerBuilder = Spacer.create(c);
            BitSet requiredProps = spacerBuilder.requiredProps;
            Spacer spacer = spacerBuilder.spacer;
            requiredProps.set(0);
            spacer.bottom = 0.0F;
            // A negative minLeadingSpace is clamped to zero, so -4 gives a 0 spacer; the value is
            // used as given, without the density division of the other branch.
            float spaceDp = minLeadingSpace >= 0.0F ? minLeadingSpace : 0.0F;
            int pixels = spacerBuilder.converter.toPixels(spaceDp);
            StyleProperties styleProperties = spacerBuilder.builder.getStyleBuilder().getStyleProperties();
            styleProperties.bitField0 |= 1;
            styleProperties.bitField1 = pixels;
            ComponentBuilder.checkRequiredProps(1, requiredProps, spacerBuilder.propNames);
            chain.add(spacer);
        }
        // Children keep their list order and come after the leading spacer.
        chain.addAll(children);
        // The trailing spacer appears only in the width > contentWidth case and repeats the
        // leading size, so the children sit between two equal gaps.
        if (width > contentWidth) {
            SpacerBuilder spacerBuilder = Spacer.create(c);
            BitSet requiredProps = spacerBuilder.requiredProps;
            Spacer spacer = spacerBuilder.spacer;
            requiredProps.set(0);
            spacer.bottom = 0.0F;
            float spaceDp = (width - contentWidth) / displayMetrics.density + 0.5F;
            int pixels = spacerBuilder.converter.toPixels(spaceDp);
            StyleProperties styleProperties = spacerBuilder.builder.getStyleBuilder().getStyleProperties();
            styleProperties.bitField0 |= 1;
            styleProperties.bitField1 = pixels;
            ComponentBuilder.checkRequiredProps(1, requiredProps, spacerBuilder.propNames);
            chain.add(spacer);
        }
        FlexRowBuilder rowBuilder = FlexRow.create(c);
        FlexRow row = rowBuilder.row;
        FlexRow.setStartInset(row, startInset);
        FlexRow.setTopInset(row, topInset);
        FlexRow.setEndInset(row, endInset);
        FlexRow.setBottomInset(row, bottomInset);
        if (wrapMode == 4) {
            FlexRow.enableWrap(row);
        }
        int size = chain.size();
        while (index < size) {
            Object item = chain.get(index);
            index++;
            // Every entry, children included, is cast to Component, so the children list must hold
            // only Components.
            rowBuilder.child(((Component) item).toChild());
        }
        return row;
    }
}
