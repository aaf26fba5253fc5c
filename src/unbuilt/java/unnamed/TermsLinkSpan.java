/*
 * Clickable text span that opens a policy page and, when the policy client is enabled, logs a
 * timed click event. A non-zero mode opens url, or a fixed terms address when url is null, and
 * logs event type 4. Mode 0 opens url when it is set and otherwise launches the title through
 * IntentLauncher, then logs event type 3. Both paths start a clock before opening the page and
 * pass its timestamp and duration to the logger along with the activity and title.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.google.android.libraries.privacy.policy.BrowserNotFoundException;

public final class TermsLinkSpan extends ClickableSpan {
    public final byte mode;
    public final String title;
    public final Activity activity;
    public final String url;

    public TermsLinkSpan(String title, Activity activity, String url, byte mode) {
        super();
        this.mode = mode;
        this.title = title;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            // Because the clock starts before the page opens, the logged duration includes the
            // launch.
            ElapsedClock now = ElapsedClock.startNow();
            Activity activity = this.activity;
            String url = this.url;
            DrawableTinter.openUrl(activity, url == null ? "https://www.google.com/policies/terms/" : url);
            Activity activity2 = this.activity;
            String title = this.title;
            PolicyConfig.client.getClass();
            // Logging happens only when the policy client reports itself enabled; the page is
            // opened either way.
            if (PolicyConfig.isEnabled(PolicyClient.getInstance(PolicyConfig.context))) {
                PolicyLogger policyLogger = PolicyLogger.getInstance();
                MessageBuilder6 builder = new EventProtoBuilder(EventProto.DEFAULT_INSTANCE);
                // copyOnWrite comes before each field write so that the builder's message can be
                // changed.
                builder.copyOnWrite();
                ((EventProto) builder.message).mode = EnumMappings.decodeMode(1);
                builder.copyOnWrite();
                ((EventProto) builder.message).type = EnumMappings.decodeType(4);
                policyLogger.log((EventProto) builder.build(), now.toTimestampProto(), now.toDurationProto(), activity2, title);
                return;
            }
            return;
        }
        ElapsedClock now2 = ElapsedClock.startNow();
        String url = this.url;
        if (url != null) {
            DrawableTinter.openUrl(this.activity, url);
        } else {
            try {
                Activity activity3 = this.activity;
                PackageManager packageManager = activity3.getPackageManager();
                // The extra flag value is passed only when the package manager exists and reports
                // the named system feature; otherwise 0 is passed.
                IntentLauncher.launch(this.activity, this.title, (packageManager != null && packageManager.hasSystemFeature("com.google.desktop.gms")) ? 268435456 : 0);
            } catch (BrowserNotFoundException e) {
                // A missing handler app is only logged, and the click is still logged below.
                Log.e("ResourceUtils", "No app found to open URL: " + e.U);
            }
        }
        // This logging runs after both the url and the title launch branches, including after a
        // failure that was caught.
        Activity activity4 = this.activity;
        String title = this.title;
        PolicyConfig.client.getClass();
        if (PolicyConfig.isEnabled(PolicyClient.getInstance(PolicyConfig.context))) {
            PolicyLogger policyLogger2 = PolicyLogger.getInstance();
            MessageBuilder6 builder2 = new EventProtoBuilder(EventProto.DEFAULT_INSTANCE);
            builder2.copyOnWrite();
            ((EventProto) builder2.message).mode = EnumMappings.decodeMode(1);
            builder2.copyOnWrite();
            ((EventProto) builder2.message).type = EnumMappings.decodeType(3);
            policyLogger2.log((EventProto) builder2.build(), now2.toTimestampProto(), now2.toDurationProto(), activity4, title);
        }
    }
}
