/*
 * Scroll range whose current and maximum values are read from their suppliers each time toString
 * runs. Reverse scrolling is always reported as false.
 */
package unnamed;

public final class ScrollAxisRange{public final Supplier2 value;public final Supplier2 maxValue;public ScrollAxisRange(Supplier2 value,Supplier2 maxValue){super();this.value = value;this.maxValue = maxValue;}@Override
public final String toString(){return "ScrollAxisRange(value=" + this.value.get() + ", maxValue=" + this.maxValue.get() + ", reverseScrolling=false)";}
}
