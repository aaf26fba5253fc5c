/*
 * Clickable span that, when clicked, asks the stored node to perform the stored accessibility
 * action, passing spanId in a bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * AccessibilityClickableSpan is a ClickableSpan that represents a link in an accessibility node
 * tree.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
  public int spanId;
  public AccessibilityNodeInfoCompat nodeInfo;
  public int action;

  @Override
  public final void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
    // nodeInfo and action must be set before any click; the clicked view itself is never used.
    AccessibilityNodeInfoCompat hostedView = this.nodeInfo;
    int action = this.action;
    hostedView.a.performAction(action, bundle);
  }
}
