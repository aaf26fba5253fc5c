package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public abstract class CollectionItemInfoHelper {
    /**
     * Places items in a grid of width gridSize; gridSize must be non-zero or the division throws.
     * With columnMajor true, row is index % gridSize and column is index / gridSize; otherwise
     * they swap. Example: gridSize=3, index 7 gives row 1, column 2 when columnMajor is true.
     */
    public static void addItems(RendererHost rendererHost, List list, ProviderHolder2 providerHolder2, int gridSize, boolean columnMajor) {
        int index = -1;
        for (BuiltMessage preserved : (List<BuiltMessage>) list) {
            index++;
            int row;
            int column;
            if (columnMajor) {
                row = index % gridSize;
                column = index / gridSize;
            } else {
                row = index / gridSize;
                column = index % gridSize;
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
            wrapper.row = row;
            bitSet.set(2);
            wrapper.column = column;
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
