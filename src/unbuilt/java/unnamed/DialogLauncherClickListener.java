/*
 * Click handler that inflates a layout with three text views, fills them from string resources and
 * shows it in an alert dialog with a title and two buttons. The preference field must be set
 * before a click arrives: it supplies the inflater and context, and it is handed to the
 * positive-button listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DialogLauncherClickListener implements View.OnClickListener {
    public SiteUsagePreference preference;

    @Override
    public final void onClick(View view) {
        SiteUsagePreference siteSettingsCategory = this.preference;
        // Inflated with no parent; the dialog hosts the view through builder.params.view below.
        View inflate = siteSettingsCategory.layoutInflater.inflate(2131624184, null);
        TextView textView = (TextView) inflate.findViewById(2130773930);
        textView.setText(2132022947);

        TextView textView2 = (TextView) inflate.findViewById(2130775296);
        textView2.setText(2132023236);

        TextView textView3 = (TextView) inflate.findViewById(2130774314);
        textView3.setText(2132023245);

        AlertBuilder builder = new AlertBuilder(siteSettingsCategory.context, 2132084814);
        builder.params.view = inflate;
        builder.setTitle(2132022948);
        // The positive button goes to a listener bound to the same preference that launched the
        // dialog.
        ProfileDialogClickListener listener = new ProfileDialogClickListener();
        listener.preference = siteSettingsCategory;
        builder.setPositiveButton(2132022946, listener);
        builder.setNegativeButton(2132018741, new NoOpClickListener2());
        builder.show();
    }
}
