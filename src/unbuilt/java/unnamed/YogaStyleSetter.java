/*
 * Applies padding, border, margin and position to a Yoga node through YogaNative calls, passing
 * node.X and the edge's value. Both padding setters set paddingSet, so it records whether any
 * padding, absolute or percent, was ever applied. Border, margin and position leave the flag
 * alone.
 */
package unnamed;

import com.facebook.yoga.YogaNative;

public class YogaStyleSetter implements StyleInterface{

    public boolean paddingSet = false;
    public final yxv node;

    public YogaStyleSetter(yxv node) {
        this.node = node;
    }

    @Override
    public void setPaddingPercent (Edge edge, float value){
        paddingSet = true;
        YogaNative.jni_YGNodeStyleSetPaddingPercentJNI(node.X, edge.value, value);
    }

    @Override
    public void setBorder(Edge edge,  float border) {
        YogaNative.jni_YGNodeStyleSetBorderJNI(node.X, edge.value, border);
    }

    @Override
    public void setPadding(Edge edge, int padding) {
        // The int padding widens to float for the native call, as do margin and position below.
        paddingSet = true;
        YogaNative.jni_YGNodeStyleSetPaddingJNI(node.X, edge.value, padding);
    }

    public final void setMargin(Edge edge, int margin) {
        YogaNative.jni_YGNodeStyleSetMarginJNI(node.X, edge.value, margin);
    }

    public final void setPosition(Edge edge, int position) {
        YogaNative.jni_YGNodeStyleSetPositionJNI(node.X, edge.value, position);
    }
}
