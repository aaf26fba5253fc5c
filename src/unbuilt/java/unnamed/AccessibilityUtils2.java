package unnamed;

import android.content.pm.webapp.WebAppManager;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityUtils2 {

    /**
     * Casts the given object to a {@link WebAppManager}.
     * @param o the object to cast
     * @return o as a {@link WebAppManager}.
     */
    public static WebAppManager asWebAppManager(Object o)
    {
        return (WebAppManager)o;
    }

    /**
     * Sets the type of text changes the event is reporting.
     *
     * @param changeTypes the text change types to set on the event
     */
    public static void setTextChangeTypes(
        int changeTypes, AccessibilityEvent event)
    {
        event.setTextChangeTypes(changeTypes);
    }
}
