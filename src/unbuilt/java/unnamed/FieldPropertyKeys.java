package unnamed;

/** The property keys of a form field. */
public abstract class FieldPropertyKeys {
  /**
   * The content for the label.
   */
  public static final PropertyKey LABEL_PROPERTY =
      new PropertyKey("label", false);

  /**
   * The content for the current field's value.
   */
  public static final PropertyKey VALUE_PROPERTY =
      new PropertyKey("value", false);

  /**
   * Whether the current form element has focus.
   */
  public static final NamedKey FOCUSED_PROPERTY =
      new NamedKey("focused");

  /**
   * The validator of the field's value.
   */
  public static final PropertyKey VALIDATOR_PROPERTY =
      new PropertyKey("validator", false);

  /**
   * Whether the element is required.
   */
  public static final NamedKey IS_REQUIRED_PROPERTY =
      new NamedKey("is_required");

  /**
   * The current error message of the field.
   */
  public static final PropertyKey ERROR_MESSAGE_PROPERTY =
      new PropertyKey("error_message", false);

  /**
   * The callback for changes of the field's value.
   */
  public static final PropertyKey VALUE_CHANGED_CALLBACK_PROPERTY =
      new PropertyKey("value_changed_callback", false);

  /** All PropertyKeys from this file. */
  public static final TextHolder[] PROPERTIES = {
    LABEL_PROPERTY,
    VALIDATOR_PROPERTY,
    IS_REQUIRED_PROPERTY,
    ERROR_MESSAGE_PROPERTY,
    FOCUSED_PROPERTY,
    VALUE_PROPERTY,
    VALUE_CHANGED_CALLBACK_PROPERTY
  };
}
