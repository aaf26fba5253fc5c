/*
 * A MessageBuilder6 that hands its default instance up and adds the c2h interface.
 */
package unnamed;

public final class GeneratedMessageImpl extends MessageBuilder6 implements c2h {
	public GeneratedMessageImpl(final GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
