/*
 * Declares the keys of a screen model and gathers all five into ALL_PROPERTIES.
 */
package unnamed;

/**
 * Property keys of a screen model.
 */
public abstract class ScreenProperties {

     public static final ColorPropertyKey VISIBLE_STATE = new ColorPropertyKey("visible_state");

     public static final ColorPropertyKey SCREEN = new ColorPropertyKey("screen");

     /**
      * Built with false as a second argument, unlike the keys built from a name alone.
      */
     public static final PropertyKey SCREEN_VIEW_MODEL =
            new PropertyKey("screen_view_model", false );

     public static final TextHolder UI_EVENT_LISTENER = new TextHolder("ui_event_listener");

     public static final NamedKey SURVIVES_NAVIGATION = new NamedKey("survives_navigation");

     /**
      * A new key must be added here as well, or it stays out of this array.
      */
     public static final TextHolder[] ALL_PROPERTIES =
            new TextHolder[] {
                VISIBLE_STATE,
                SCREEN,
                SCREEN_VIEW_MODEL,
                UI_EVENT_LISTENER,
                SURVIVES_NAVIGATION
            };
}
