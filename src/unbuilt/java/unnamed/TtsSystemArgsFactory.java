/*
 * Builds a ProtoDefaultInstance2, starting from its default instance, whose bitField holds the
 * installed version code of the com.google.android.tts package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class TtsSystemArgsFactory {
    public static ProtoDefaultInstance2 getSystemArgs(Context context) {
        TtsArgsBuilder builder = (TtsArgsBuilder) (MessageBuilder6) new TtsArgsBuilder(ProtoDefaultInstance2.DEFAULT_INSTANCE);
        // Version code of the installed TTS engine, 0 if it is missing.
        long packageVersionCode;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = "com.google.android.tts";
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // getLongVersionCode requires Android API level 28 or newer.
            packageVersionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            packageVersionCode = 0L;
        }
        // This must run before the direct write to builder.message below, which bypasses any
        // builder setter.
        builder.ensureMutable();
        ProtoDefaultInstance2 message = (ProtoDefaultInstance2) builder.message;
        message.bitField = packageVersionCode;
        return (ProtoDefaultInstance2) builder.build();
    }
}
