/*
 * Click handler for a ChosenObjectSettings screen whose behavior is picked by the type byte. Type
 * 0 dispatches a deferred native call with a value taken from the settings, then calls m2 on them.
 * Any other type shows a confirmation dialog with the object name as its message, and its positive
 * button runs a ClearSiteDataListener bound to the settings. Both settings and payload must be set
 * before a click.
 */
package unnamed;

import android.view.View;

import java.io.Serializable;

import org.chromium.components.browser_ui.site_settings.ChosenObjectSettings;

public final class ChosenObjectClickListener implements View.OnClickListener {
    public final byte type;
    public ChosenObjectSettings settings;
    public Serializable payload;

    public ChosenObjectClickListener(byte type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        ChosenObjectSettings settings = this.settings;
        switch (type) {
            case 0:
                // For type 0 the payload must be a DeferredNativeCall; other types expect a
                // String, or the cast throws.
                DeferredNativeCall nativeCall = (DeferredNativeCall) payload;
                Object companion = ChosenObjectSettings.r1;
                nativeCall.dispatch(settings.g1.b);
                settings.m2();
                break;
            default:
                String objectName = (String) payload;
                Object dialogCompanion = ChosenObjectSettings.r1;
                AlertBuilder builder = new AlertBuilder(settings.V0(), 2132084814);
                builder.setTitle(2132021751);
                builder.params.message = objectName;
                ClearSiteDataListener listener = new ClearSiteDataListener();
                listener.settings = settings;
                builder.setPositiveButton(2132021751, listener);
                builder.setNegativeButton(2132018741, null);
                builder.show();
                break;
        }
    }
}
