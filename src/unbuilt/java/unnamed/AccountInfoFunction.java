/*
 * Maps a CoreAccountId to the owner's converted form of its AccountInfo. It looks the id up in
 * owner.accountInfos and, when no entry is found, converts fallbackInfo instead.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.components.signin.base.AccountInfo;
import org.chromium.google_apis.gaia.CoreAccountId;

public final class AccountInfoFunction implements Function {
    public AccountInfoOwner owner;
    public AccountInfo fallbackInfo;

    @Override
    public final Object apply(Object accountId) {
        AccountInfoOwner owner = this.owner;
        AccountInfo fallbackInfo = this.fallbackInfo;
        CoreAccountId id = (CoreAccountId) accountId;
        AccountInfo info = owner.accountInfos.findAccountInfo(id);
        return owner.fromAccountInfo(info != null ? info : fallbackInfo);
    }
}
