/*
 * Creates, once at class load, a singular MESSAGE-typed extension descriptor that links ProtoRoot
 * to ProtoMessageHolder under number 200000028.
 */
package unnamed;

public abstract class ExtensionHolder {
    public static final ExtensionDescriptor extension;
    
    static {
        extension = ProtoExtensions.newSingularExtension(ProtoRoot.DEFAULT_INSTANCE, ProtoMessageHolder.DEFAULT_INSTANCE, ProtoMessageHolder.DEFAULT_INSTANCE, null, 200000028, ProtoFieldType.MESSAGE, ProtoMessageHolder.class);
    }
}
