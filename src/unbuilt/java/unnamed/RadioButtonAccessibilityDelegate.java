/*
 * Makes a view present itself to accessibility as a checkable radio button. Its checked state and
 * list position come from a property model.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RadioButton;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * A model without CHECKED reads as unchecked, and one without INDEX reads as position 0. The index
 * becomes the row of a single-row, single-column item at column 0 that is not a heading.
 */
public final class RadioButtonAccessibilityDelegate extends View.AccessibilityDelegate{public final PropertyModel model;public RadioButtonAccessibilityDelegate(PropertyModel model){super();this.model = model;}@Override
public final void onInitializeAccessibilityNodeInfo(View host,AccessibilityNodeInfo info){super.onInitializeAccessibilityNodeInfo(host,info);info.setClassName(RadioButton.class.getName());info.setCheckable(true);PropertyModel model=this.model;boolean checked=false;if(model.b.containsKey(RadioButtonProperties.CHECKED)){checked=model.i(RadioButtonProperties.CHECKED);}info.setChecked(checked);int index=!model.b.containsKey(RadioButtonProperties.INDEX) ? 0 : model.e(RadioButtonProperties.INDEX);info.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(index,1,0,1,false));}
}
