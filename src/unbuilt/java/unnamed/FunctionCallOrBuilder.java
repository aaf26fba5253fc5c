/*
 * Read view of a function call message that can produce a builder.
 */
package unnamed;

public interface FunctionCallOrBuilder extends MessageView {
    ImmutableEvent toBuilder();
}
