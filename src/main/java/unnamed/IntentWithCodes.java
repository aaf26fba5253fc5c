/*
 * Carries an Intent together with two int fields, count and code.
 */
package unnamed;

import android.content.Intent;

public final class IntentWithCodes {
    public Intent intent;
    public int count;
    public int code;
}
