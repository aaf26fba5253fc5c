/*
 * Builds an int key from the form id shifted left 16 bits, ORed with the field index.
 */
package unnamed;

import org.chromium.components.autofill.FormData;

public final class FormFieldKeyFactory {
    public FormFieldHandler handler;
    public FormData formData;
    public FormSender sender;

    public final int makeFieldKey(short fieldIndex) {
      return (formData.id << 16) | fieldIndex;
    }
  }
