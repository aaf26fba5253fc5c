/*
 * Serializable struct whose encodeBody writes its six fields in declaration order at offsets 8 to
 * 48, eight apart.
 */
package unnamed;

/**
 * Struct with a header, two record arrays, two strings and address fields.
 */
public final class SerializedMessage extends SerializableStruct {

	public PairedStringPacket header;

	public ElementRecord[] elements;

	public AttributeRecord[] attributes;

	public String primaryText;

	public String secondaryText;

	public AddressFields addressFields;

	public SerializedMessage(int version) {
		super(version);
	}

	@Override
	public final void encodeBody(StructEncoder handler) {
		// header, secondaryText and addressFields pass true as the last argument and primaryText
		// passes false; both arrays pass 1.
		handler.encodeStruct(SerializedMessage.this.header, 8, true);
		handler.encodeArray(SerializedMessage.this.elements, 16, 1);
		handler.encodeArray(SerializedMessage.this.attributes, 24, 1);
		handler.encodeString(SerializedMessage.this.primaryText, 32, false);
		handler.encodeString(SerializedMessage.this.secondaryText, 40, true);
		handler.encodeStruct(SerializedMessage.this.addressFields, 48, true);
	}
}
