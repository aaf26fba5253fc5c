/*
 * Promo view whose reset returns its fields to empty values and whose static lookups map a state
 * from 1 to 5 to title, summary and icon resource ids; it is never dismissible.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

public final class PromoView extends PromoBase {

    public Context context;
    public String title;
    public int state;
    public int count;
    public boolean dismissed;
    public boolean enabled;
    public Intent intent;
    public String summary;

    /**
     * context is left as it is, and the state 0 set here lies outside every lookup's range.
     */
    public final void reset() {
        this.title = "";
        this.state = 0;
        this.dismissed = false;
        this.enabled = false;
        this.intent = null;
        this.summary = "";
        this.count = 0;
    }

    /**
     * Returns null for any state other than 1 to 5, so after reset all three lookups give null;
     * states 1 and 5 share one title id.
     */
    public static Integer getTitleRes(int state) {
        if (state == 1) return Integer.valueOf(2132019109);
        if (state == 2) return Integer.valueOf(2132019103);
        if (state == 3) return Integer.valueOf(2132019104);
        if (state == 4) return Integer.valueOf(2132019110);
        if (state == 5) return Integer.valueOf(2132019109);
        return null;
    }

    public static Integer getSummaryRes(int state) {
        if (state == 1) return Integer.valueOf(2132019107);
        if (state == 2) return Integer.valueOf(2132019105);
        if (state == 3) return Integer.valueOf(2132019106);
        // State 4 uses the same id for its summary as for its title.
        if (state == 4) return Integer.valueOf(2132019110);
        if (state == 5) return Integer.valueOf(2132019108);
        return null;
    }

    public static Integer getIconRes(int state) {
        if (state == 1) return Integer.valueOf(2131297531);
        if (state == 2) return Integer.valueOf(2131297253);
        if (state == 3) return Integer.valueOf(2131297262);
        if (state == 4) return Integer.valueOf(2131297525);
        if (state == 5) return Integer.valueOf(2131297335);
        return null;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    public PromoView(int width, int height, Context context, ViewGroup parent, ResourceLoaderBridge profile) {
        super(width, height, context, parent, profile);
    }
}
