/*
 * Contract that supplies a Context, a dismiss action and an error report carrying a subject index,
 * code and message.
 */
package unnamed;

import android.content.Context;

public interface ContextDelegate {
    Context getContext();

    void dismiss();

    void showError(int remoteSubjectIndex, int errorCode, String errorMessage);
}
