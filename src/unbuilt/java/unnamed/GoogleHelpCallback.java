/*
 * Opens help for a feedback result. It first decides whether the help context gets a short support
 * link, then either opens that URL directly when the module gate refuses, or builds a GoogleHelp
 * request. The request carries an optional error report with a screenshot, a theme, a topic URI
 * and an optional account. It is launched through HelpClient as in-product help when a link
 * exists, or as a help intent otherwise. Each disk-touching step runs under a StrictMode read
 * allowance that is restored in a finally block.
 */
package unnamed;

import J.N;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.chromium.base.Callback;

public final class
GoogleHelpCallback implements Callback {
    /**
     * activity and helpContext must be set before onResult; both are used on every path.
     */
    public Activity activity;
    public DialogManager client;
    /**
     * Used as the p parameter of the support link and checked against the list of excluded
     * contexts.
     */
    public String helpContext;

    @Override
    public final void onResult(Object result) {
        Activity activity = this.activity;
        String helpContext = this.helpContext;
        final FeedbackData feedback = (FeedbackData) result;

        final FeatureMap flags = FeatureFlags.featureMap;
        String helpUrl;
        if (flags.isEnabled("UsePLinkInHelp")) {
            final ArrayList list = new ArrayList(
                    Arrays.asList(
                            activity.getResources().getStringArray(
                                    2130968865)));

            // Native code must be loaded and the flags initialized before the param is read
            // through JNI, with the Java-side default passed along.
            FeatureFlags.ensureNativeLoaded();
            flags.ensureInitialized();
            final String defaultValue = flags.getParamDefault(
                    "UsePLinkInHelp",
                    "extra_homepage_help_contexts");
            final String[] split = ((String) N.OJOOO(
                            0,
                            flags.nativePtr,
                            "UsePLinkInHelp",
                            "extra_homepage_help_contexts",
                            defaultValue))
                    .split(",");

            for (String s : split) {
                final String trim = s.trim();
                // Blank entries from doubled commas or spaces are skipped. For example, " a, ,b"
                // adds only "a" and "b".
                if (!trim.isEmpty()) {
                    list.add(trim);
                }
            }
            if (!list.contains(helpContext)) {
                helpUrl = "https://support.google.com/chrome/?p=" + helpContext;
            } else {
                helpUrl = null;
            }
        } else {
            helpUrl = null;
        }
        // When the gate refuses, only openUrl runs, with a helpUrl that may be null, and nothing
        // else happens.
        final boolean enabled = ModuleGate.INSTANCE.allows(new DefaultSubclass());

        if (!enabled) {
            FeedbackOptionsFactory.openUrl(activity, helpUrl);
            return;
        }

        // Built with fixed arguments and then adjusted field by field below.
        final GoogleHelp googleHelp = new GoogleHelp(
                23,
                helpContext,
                null,
                null,
                null,
                null,
                null,
                true,
                true,
                new ArrayList(),
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                new ArrayList(),
                3,
                null,
                new ArrayList(),
                false,
                new ErrorReport(),
                null,
                0,
                null,
                -1,
                false,
                false,
                200,
                null,
                false,
                null,
                false,
                null,
                false,
                new ArrayList(),
                null,
                0,
                0,
                new ArrayList(),
                null,
                null,
                new ArrayList()
        );

        Bitmap screen = null;

        final boolean enabled2 = ScreenshotGate.INSTANCE.isEnabled();

        // With screenshots enabled an error report is always attached. When the feedback has no
        // bitmap, the root view is captured instead.
        if (enabled2) {
            final BitmapProvider screenshotTask = feedback.screenshotTask;
            if ((screenshotTask == null ? null : screenshotTask.getBitmap()) == null) {
                Log.i(
                        "cr_Feedback",
                        "Screenshot not provided. Using GoogleHelp to take screenshot.");

                // A capture failure is logged and leaves screen null, which is then logged again
                // and leaves the feedback's task unchanged.
                try {
                    screen =
                            ScreenshotUtils.capture(
                                    activity.getWindow().getDecorView().getRootView());
                } catch (Exception ex2) {
                    Log.w("gF_FeedbackClient", "Get screenshot failed!", ex2);
                }

                if (screen == null) {
                    Log.w(
                            "cr_Feedback",
                            "GoogleHelp unable to take screenshot. Giving up getting screenshot.");
                } else {
                    // The new task replaces the feedback's screenshot task before the options are
                    // built, so FeedbackOptionsFactory.create sees it.
                    final ScreenshotTaskImpl screenshotTaskImpl = new ScreenshotTaskImpl();
                    screenshotTaskImpl.bitmap = screen;
                    feedback.screenshotTask = screenshotTaskImpl;
                    screenshotTaskImpl.capture(feedback);
                }
            }

            // Disk reads are allowed only for getCacheDir, and the previous policy comes back even
            // if the call throws.
            final StrictMode.ThreadPolicy allowThreadDiskReads
                    = StrictMode.allowThreadDiskReads();
            final File cacheDir;
            try {
                cacheDir = activity.getCacheDir();
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }

            final FeedbackOptions feedbackOptions = FeedbackOptionsFactory.create(feedback);

            ErrorReport errorReport = new ErrorReport(feedbackOptions, cacheDir);

            googleHelp.p0 = errorReport;
            googleHelp.p0.R0 = "GoogleHelp";
        } else {
            // Without screenshots enabled no error report is built; only A0 is set.
            googleHelp.A0 = true;
        }

        googleHelp.k0 = Uri
                .parse("https://support.google.com/chrome/topic/6069782");
        final ThemeSettings themeSettings = new ThemeSettings();

        // Dark mode sets theme value 2; otherwise it stays 0.
        final boolean t = ColorUtils4.isDarkMode(activity);

        int t2 = 0;

        if (t) { t2 = 2; }

        themeSettings.U = t2;
        googleHelp.m0 = themeSettings;

        googleHelp.C0 = true;
        // The account is copied only when this flag is on and the feedback carries one.
        if (flags.isEnabled("AndroidSetGoogleAccountInHelp")) {
            final Account account = feedback.account;
            if (account != null) googleHelp.W = account;
        }
        // A non-null URL arises only with UsePLinkInHelp on and an unlisted context, and it takes
        // the in-product path. Otherwise a HELP intent aimed at the Play services package carries
        // the GoogleHelp as an extra.
        if (helpUrl != null) {
            final InProductHelp inProductHelp
                    = new InProductHelp(googleHelp, null, null, 0, null, 0, null);
            inProductHelp.W = helpUrl;

            // Building HelpClient and launching help run with disk reads allowed, and the policy
            // is restored in finally.
            final StrictMode.ThreadPolicy allowThreadDiskReads2
                    = StrictMode.allowThreadDiskReads();
            try {
                final HelpClient helpClient = new HelpClient(activity);

                helpClient.showInProductHelp(inProductHelp);
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads2);
            }
        } else {
            Intent intent = new Intent("com.google.android.gms.googlehelp.HELP")
                    .setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", googleHelp);

            StrictMode.ThreadPolicy allowThreadDiskReads3
                    = StrictMode.allowThreadDiskReads();
            try {
                final HelpClient helpClient = new HelpClient(activity);

                helpClient.startHelp(intent);
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads3);
            }
        }
    }
}
