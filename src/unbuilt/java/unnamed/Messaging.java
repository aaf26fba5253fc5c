/*
 * Interface exposing a count, two boolean states and two LazyBytesView values, registered through
 * a TYPE descriptor built from this class.
 */
package unnamed;

public interface Messaging extends ByteEncodable {

    InterfaceDescriptor TYPE = new InterfaceDescriptor
        (
            444964488,
            Messaging.class,
            new DescriptorFactory()
        );

    int getCount();

    boolean isReady();

    boolean isEnabled();

    LazyBytesView getOrigin();

    LazyBytesView getSelection();

}
