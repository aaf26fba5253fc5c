/*
 * Final builder subclass that adds no behavior; its constructor hands the given message straight
 * to ExtendableProtoBuilder.
 */
package unnamed;

public final class BaseRowAdapter
       extends ExtendableProtoBuilder {
  public BaseRowAdapter(
        dib messageLite) {
        super(messageLite);
    }
}
