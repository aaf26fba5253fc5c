/*
 * Attaches a fresh PendingChangeProcessor to the given ProvidedValues and returns that same
 * object.
 */
package unnamed;

public final class ModelInitializer implements ObjectMapper {

  @Override
  public final Object apply(Object input) {
      ProvidedValues values = (ProvidedValues) input;
      PendingChangeProcessor processor = new PendingChangeProcessor();
      processor.dirty = false;
      processor.depth = 1;
      processor.parentNode = values;
      processor.state = values.state;
      // The processor is attached before its depth is final; depth is then set from the
      // preferences mode.
      values.pending = processor;
      int code = EnumCodes.toStatusCode(values.getPreferences().mode);
      // A status code of 0 keeps the default depth of 1, and any other code replaces it.
      processor.depth = code != 0 ? code : 1;

      return values;
  }
}
