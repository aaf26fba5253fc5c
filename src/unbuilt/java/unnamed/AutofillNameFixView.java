/*
 * Dialog view for editing a name. On confirm, the entered text goes to a native bridge, and on
 * dismissal the native pointer the bridge holds is released. A model flag tracks whether the edit
 * field is blank.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import org.chromium.chrome.browser.autofill.AutofillNameFixFlowBridge;
import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniUniquePtr;

public final class AutofillNameFixView extends DialogViewBase implements TextWatcherApi {
  public EditText editText;
  public AutofillNameFixFlowBridge bridge;
  public ImageView iconView;
  public PopupWindow popupWindow;

  public AutofillNameFixView(Context context, int n, int n2, String str, int n3, String str2) {
    super(context, n, n2, str, n3, str2);
  }

  @Override
  public final void onDismiss(PropertyModel propertyModel, int n) {
    AutofillNameFixFlowBridge autofillNameFixFlowBridge = this.bridge;
    // Dismiss reason 2 makes one extra native call, which has to run while the pointer is still
    // alive.
    if (n == 2) {
      JniUniquePtr jniUniquePtr = autofillNameFixFlowBridge.a;
      if (jniUniquePtr != null) {
        N.VJ(14, NativePointers.toNativePointer(jniUniquePtr));
      }
    }
    // The field is nulled before destroy, so later clicks or dismissals find null and skip their
    // native calls.
    JniUniquePtr nativePtr = autofillNameFixFlowBridge.a;
    if (nativePtr != null) {
      autofillNameFixFlowBridge.a = null;
      nativePtr.destroy();
    }
  }

  @Override
  public final void onClick(PropertyModel propertyModel, int n) {
    // Button 0 sends the current text natively and closes with result 1; button 1 closes with
    // result 2 and sends nothing.
    if (n == 0) {
      AutofillNameFixFlowBridge autofillNameFixFlowBridge = this.bridge;
      String object = this.editText.getText().toString();
      JniUniquePtr jniUniquePtr = autofillNameFixFlowBridge.a;
      if (jniUniquePtr != null) {
        N.VJO(10, NativePointers.toNativePointer(jniUniquePtr), object);
      }
      dialogManager.c(propertyModel, 1);
    } else if (n == 1) {
      dialogManager.c(propertyModel, 2);
    }
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Whitespace-only text such as "  " counts as empty, so the flag becomes true.
    boolean bl = this.editText.getText().toString().trim().isEmpty();
    model.o(FieldDescriptors.descriptorR, bl);
  }
}
