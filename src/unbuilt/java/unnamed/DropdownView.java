/*
 * Presents an inflated spinner layout as a form field bound to a PropertyModel. The constructor
 * inflates the layout, finds the label, underline, error label and spinner, tags the spinner with
 * this field, and installs selection and touch listeners that point back here. selectItem turns a
 * displayed item or a key into an adapter position and sets the spoken description. showError
 * switches the error state on the selected view, the underline and the error label. onViewDetached
 * runs the validator and reports whether the model still holds an error message.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import org.chromium.components.autofill.DropdownKeyValue;
import org.chromium.ui.modelutil.PropertyModel;

public final class DropdownView implements ValidatableField {
  /**
   * Adapter position last chosen by selectItem; it falls back to 0 when nothing matches or the
   * adapter is null or empty.
   */
  public int selectedIndex;
  public ArrayAdapter adapter;
  public String hint;
  public FieldValidator validator;
  public final ContextThemeWrapper context;
  public final PropertyModel model;
  public final View layout;
  public final TextView label;
  public final View underline;
  public final TextView errorLabel;
  public final Spinner spinner;

  public DropdownView(ContextThemeWrapper context, ViewGroup parent, PropertyModel model) {
    this.context = context;
    this.model = model;
    this.layout = LayoutInflater.from(context).inflate(2131624075, parent, false);
    this.label = (TextView) this.layout.findViewById(2130775379);
    this.underline = this.layout.findViewById(2130775381);
    this.errorLabel = (TextView) this.layout.findViewById(2130775377);
    this.spinner = (Spinner) this.layout.findViewById(2130775375);
    // The spinner's tag carries this field object, so the spinner alone is enough to reach it.
    this.spinner.setTag(this);
    DropdownSelectionListener selectionListener = new DropdownSelectionListener();
    selectionListener.owner = this;
    this.spinner.setOnItemSelectedListener(selectionListener);
    DropdownTouchListener touchListener = new DropdownTouchListener();
    touchListener.owner = this;
    this.spinner.setOnTouchListener(touchListener);
  }

  @Override
  public final void onViewAttached() {
    this.focusSpinner();
  }

  @Override
  public final boolean onViewDetached() {
    FieldValidator validator = this.validator;
    if (validator != null) {
      validator.validate(this.model);
    }
    // The field counts as valid only when no error message is left in the model; with no validator
    // set, any message already stored decides.
    return this.model.h(FieldPropertyKeys.ERROR_MESSAGE_PROPERTY) == null;
  }

  public final void focusSpinner() {
    // Clears the model's focused flag before focus is moved onto the spinner.
    this.model.o(FieldPropertyKeys.FOCUSED_PROPERTY, false);
    FocusHelper.INSTANCE.prepare(this.spinner);
    ViewGroup parent = (ViewGroup) this.spinner.getParent();
    if (parent != null) {
      parent.requestChildFocus(this.spinner, this.spinner);
    }
    // Announces the focus change to accessibility services, since the focus was requested through
    // the parent.
    this.spinner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  public final void showError(String error) {
    View selectedView = this.spinner.getSelectedView();
    // A null or empty error clears every error indicator; any other text shows it inline, on the
    // underline colour and in the error label.
    if (TextUtils.isEmpty(error)) {
      if (selectedView != null && selectedView instanceof TextView) {
        ((TextView) selectedView).setError(null);
      }
      this.underline.setBackgroundColor(this.context.getColor(2131165271));
      this.errorLabel.setText(null);
      this.errorLabel.setVisibility(View.GONE);
    } else {
      IconDrawable errorIcon =
          DrawableLoader.load(
              this.context.getResources(),
              2131297255,
              this.context.getTheme());
      // TextView.setError with a drawable needs its bounds already set, or the icon is not drawn.
      errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
      // Only a selected view that is a TextView can show the inline error; the underline and label
      // change either way.
      if (selectedView != null && selectedView instanceof TextView) {
        ((TextView) selectedView).setError(error, errorIcon);
      }
      this.underline.setBackgroundColor(this.context.getColor(2131165572));
      this.errorLabel.setText(error);
      this.errorLabel.setVisibility(View.VISIBLE);
    }
  }

  public final void selectItem(String selectedItem) {
    if (this.adapter != null && !this.adapter.isEmpty()) {
      // An empty selectedItem picks position 0; otherwise the exact displayed item is looked up.
      int position =
          TextUtils.isEmpty(selectedItem)
              ? 0
              : this.adapter.getPosition(selectedItem);
      this.selectedIndex = position;
      // No displayed item matched, so selectedItem is read as a key in KEY_VALUES and its value is
      // looked up, e.g. key "CA" with value "California" selects the position of "California".
      if (position < 0) {
        ArrayAdapter items = this.adapter;
        Iterator iterator = ((List) this.model.h(DropdownFieldProperties.KEY_VALUES)).iterator();
        String value = null;
        while (iterator.hasNext()) {
          DropdownKeyValue keyValue = (DropdownKeyValue) iterator.next();
          if (((String) keyValue.first).equals(selectedItem)) {
            value = (String) keyValue.second;
            break;
          }
        }
        position = items.getPosition(value);
        this.selectedIndex = position;
      }
      // Neither the item nor the key matched, so the first entry is selected.
      if (position < 0) {
        this.selectedIndex = 0;
        position = 0;
      }
      this.spinner.setSelection(position);
      String selectedItemDescription = ((String) this.adapter.getItem(this.selectedIndex)).toString();
      String prefix = TextUtils.isEmpty(this.label.getText())
          ? this.hint
          : this.label.getText().toString();
      // When the hint itself is selected it is spoken alone; otherwise the label, or the hint if
      // the label is empty, comes before the item, e.g. "Country Canada".
      if (selectedItemDescription.equals(this.hint)) {
        this.spinner.setContentDescription(selectedItemDescription);
      } else {
        this.spinner.setContentDescription(prefix + " " + selectedItemDescription);
      }
    } else {
      // With a null or empty adapter nothing can be selected, so only the label is spoken.
      this.selectedIndex = 0;
      this.spinner.setContentDescription(this.label.getText());
    }
  }
}
