/*
 * Receives the result of starting a language split install, storing the session id on success and
 * resetting the installer on failure.
 */
package unnamed;

import android.util.Log;

public final class LanguageInstallCallback
    implements ProtoResultHandler, ExceptionCallback2
{

    public LanguageSplitInstaller installer;

    @Override
    public final void onSuccess(Object obj)
    {
        installer.sessionId = (Integer)obj;
    }

    @Override
    public final void onFailure(Exception exception)
    {
        LanguageSplitInstaller languagesplitinstaller = installer;
        Log.i("cr_LanguageInstaller", "Language Split Failure:", exception);
        // The failure goes to the pending callback before that callback is cleared, and the
        // listener is removed so later status updates no longer reach the installer.
        languagesplitinstaller.callback.onResult(false);
        languagesplitinstaller.installManager.unregisterListener(languagesplitinstaller.listener);
        languagesplitinstaller.callback = null;
        languagesplitinstaller.sessionId = 0;
        languagesplitinstaller.installing = false;
    }
}
