/*
 * Fixed-size series of FloatSpec items built from varargs; clone copies each item through
 * FloatSpec.clone, and toString prints every item's secondaryValue in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SampleSeries implements Cloneable {
    public final int count;
    public final List items;
    public FloatFloatFloatMapper mapper;

    /**
     * Arrays.asList keeps the specs array as the backing list and count is its length; an empty
     * array makes specs[0] throw ArrayIndexOutOfBoundsException.
     */
    public SampleSeries(FloatSpec... specs) {
        this.count = specs.length;
        this.items = Arrays.asList(specs);
        FloatSpec floatSpec = specs[0];
        FloatSpec floatSpec2 = specs[this.count - 1];
    }

    @Override
    public final SampleSeries clone() {
        List list = this.items;
        int size = list.size();
        FloatSpec[] specs = new FloatSpec[size];
        for (int i = 0; i < size; i++) {
            specs[i] = ((FloatSpec) list.get(i)).clone();
        }
        return new SampleSeries(specs);
    }

    @Override
    public final String toString() {
        // Starts with one space and adds each value plus two spaces, so values 1.0 and 2.5 give "
        // 1.0  2.5  ".
        String text = " ";
        for (int i = 0; i < this.count; i++) {
            StringBuilder sb = new StringBuilder(text);
            sb.append(Float.valueOf(((FloatSpec) this.items.get(i)).secondaryValue));
            sb.append("  ");
            text = sb.toString();
        }
        return text;
    }
}
