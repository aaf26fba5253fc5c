/*
 * Edits a SettingsMessage2 instance. Each setter calls copyOnWrite first, then writes one field
 * and ORs that field's presence bit into bitField0_.
 */
package unnamed;

import java.util.Objects;

public final class ClientInfoBuilder
    extends MessageBuilder6 implements MessageLiteOrBuilder {

    public final void setVersion(String value) {
    copyOnWrite();
    SettingsMessage2 message = (SettingsMessage2) instance;
    // A null value is rejected before any field or bit changes, although copyOnWrite has already
    // run.
    Objects.requireNonNull(value);
    message.bitField0_ |= 1;
    message.width_ = value;
  }
  
  public final void setPlatform() {
    copyOnWrite();
    SettingsMessage2 message = (SettingsMessage2) instance;
    // The value is always 5, with presence bit 4.
    message.order_ = 5;
    message.bitField0_ |= 4;
  }
  
  public final void setChannel(Channel value) {
    copyOnWrite();
    SettingsMessage2 message = (SettingsMessage2) instance;
    // Stores the enum's number rather than the enum itself, with presence bit 2.
    message.offset_ = value.number;
    message.bitField0_ |= 2;
  }
  
  public ClientInfoBuilder(MessageBase defaultInstance) {
    super(defaultInstance);
  }
}
