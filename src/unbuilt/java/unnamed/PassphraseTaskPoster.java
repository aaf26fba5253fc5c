/*
 * Reparses the source's serialized bytes into PassphraseData. It then posts a FeatureCheckTask
 * carrying the account and the parsed data through PostTask, so the check runs later rather than
 * inline.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import org.chromium.base.task.PostTask;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.sync.ExplicitPassphrasePlatformClient;

public final class PassphraseTaskPoster extends ExplicitPassphrasePlatformClient {
    @Override
    public final void a(CoreAccountInfo coreAccountInfo, PassphraseSource source) {
        PassphraseData data;
        try {
            data = (PassphraseData) dib.p(PassphraseData.DEFAULT_INSTANCE, source.toByteArray());
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        FeatureCheckTask featureCheckTask = new FeatureCheckTask();
        featureCheckTask.accountInfo = coreAccountInfo;
        featureCheckTask.callback = data;
        PostTask.c(2, featureCheckTask);
    }
}
