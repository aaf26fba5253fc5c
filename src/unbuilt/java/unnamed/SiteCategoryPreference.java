/*
 * A preference whose title is drawn in a set color and whose click opens an input dialog. The
 * click inflates a layout with an edit field and a checkbox, sets up the checkbox only for site
 * category type 23, and builds an alert with one InputDialogListener on both buttons. It then
 * shows the dialog, disables the OK button and attaches an InputTextWatcher that holds the button,
 * the edit field and this preference.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.Preference;

import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;
import org.chromium.components.browser_ui.widget.CheckBoxWithDescription;

public final class SiteCategoryPreference extends Preference implements PreferenceClickListener2 {
  public String dialogTitle;
  public int inputType;
  public int maxLength;
  public SingleCategorySettings categorySettings;
  public TypeMapper siteCategory;
  public int titleColor;

  public SiteCategoryPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void B(CachedViewHolder holder) {
    super.B(holder);
    TextView titleView = (TextView) holder.findCachedViewById(android.R.id.title);
    // The color is applied on every bind; if titleColor was never set, it is 0, which as an
    // Android color int is fully transparent.
    titleView.setTextColor(titleColor);
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    Context context = U;
    LayoutInflater inflater =
        (LayoutInflater) U.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View dialog_layout =
        inflater.inflate(
            2131624023, null);
    EditText editText =
        dialog_layout.findViewById(R.id.editText);
    CheckBoxWithDescription checkBox =
        dialog_layout.findViewById(R.id.checkbox);

    // For type 23, the checkbox starts checked, becomes visible and gets its title and description
    // text; for other types it keeps whatever state the layout gives it.
    if (siteCategory.type == 23) {
      checkBox.m0.setChecked(true);
      checkBox.setVisibility(View.VISIBLE);
      String title = context.getString(2132023103);
      checkBox.n0.setText(title);
      String message = context.getString(2132023102);
      checkBox.m(message);
    }

    // One listener serves both the positive and negative buttons. It holds the checkbox and edit
    // field so it can read them when a button is clicked.
    InputDialogListener ok_listener = new InputDialogListener();
    ok_listener.preference = this;
    ok_listener.checkBox = checkBox;
    ok_listener.editText = editText;

    AlertBuilder builder = new AlertBuilder(context, 2132084814);
    builder.setTitle(2132022964);
    AlertParams params = builder.params;
    // The dialog title comes from a fixed string resource, while the dialogTitle field is shown as
    // the message.
    params.message = dialogTitle;
    params.view = dialog_layout;

    builder.setPositiveButton(2132022952, ok_listener);
    builder.setNegativeButton(2132018741, ok_listener);

    ClickOwner dialog = builder.create();
    ((DialogController) dialog.getDelegate()).enabled = false;
    ShowListener show_listener = new ShowListener();
    show_listener.editText = editText;
    dialog.setOnShowListener(show_listener);
    dialog.show();
    // The button is fetched only after show and then disabled, so the dialog opens with OK
    // unavailable until the watcher changes it.
    Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    okButton.setEnabled(false);

    InputTextWatcher watcher = new InputTextWatcher();
    watcher.button = okButton;
    watcher.editText = editText;
    watcher.preference = this;
    editText.addTextChangedListener(watcher);

    return true;
  }
}
