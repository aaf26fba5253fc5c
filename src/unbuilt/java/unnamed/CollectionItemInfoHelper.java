package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public abstract class CollectionItemInfoHelper {
    /**
     * Places items in a grid of width i; i must be non-zero or the division throws. With z true,
     * row is index % i and column is index / i; otherwise they swap. Example: i=3, index 7 gives
     * row 1, column 2 when z is true.
     */
    public static void addItems(RendererHost rendererHost, List list, ProviderHolder2 providerHolder2, int i, boolean z) {
        int i2 = -1;
        for (BuiltMessage preserved : (List<BuiltMessage>) list) {
            i2++;
            int i3;
            int i4;
            if (z) {
                i3 = i2 % i;
                i4 = i2 / i;
            } else {
                i3 = i2 / i;
                i4 = i2 % i;
            }
            CollectionItemInfoAccessibilityWrapper wrapper = new CollectionItemInfoAccessibilityWrapper("CollectionItemInfoAccessibilityWrapper");
            CollectionItemInfoAccessibilityWrapperBuilder builder = new CollectionItemInfoAccessibilityWrapperBuilder(rendererHost, 0, 0, wrapper);
            builder.requiredPropNames = new String[]{"column", "content", "row"};
            BitSet bitSet = new BitSet(3);
            builder.requiredProps = bitSet;
            builder.component = wrapper;
            // Bit positions follow requiredPropNames: 0 column, 1 content, 2 row. All three must
            // be set before checkRequiredProps, and a null element still counts, with null
            // content.
            bitSet.clear();
            wrapper.content = preserved == null ? null : preserved.getContent();
            bitSet.set(1);
            wrapper.row = i3;
            bitSet.set(2);
            wrapper.column = i4;
            bitSet.set(0);
            ComponentBuilder4.checkRequiredProps(3, bitSet, builder.requiredPropNames);
            RenderInfoBuilder renderInfo = RenderInfos.create(rendererHost);
            renderInfo.setComponent(wrapper);
            ArrayList arrayList = providerHolder2.provider.items;
            RenderInfoBuilder.checkRequired(1, renderInfo.requiredProps, renderInfo.requiredPropNames);
            arrayList.add(renderInfo.item);
        }
    }
}
