/*
 * Finds the Application behind a Context by unwrapping ContextWrapper layers one base context at a
 * time, reporting an error and returning null if it reaches a context that is not a wrapper first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public abstract class ApplicationUtils {
    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        while (!(current instanceof Application)) {
            if (!(current instanceof ContextWrapper)) {
                Assertions.reportError("Could not find an Application in the given context: ".concat(String.valueOf(context)));
                return null;
            }
            // Each pass removes one wrapper layer, and the loop check stops as soon as an
            // Application appears.
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (Application) current;
    }
}
