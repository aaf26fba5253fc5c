/*
 * Builds messageInfo once, at class initialization, from TabInfoProto's default instance,
 * TabInfoExtension.c0 and the int 1000.
 */
package unnamed;

public abstract class ProtoFieldsHolder {
    public static final bib messageInfo;

    static {
        TabInfoProto defaultInstance = TabInfoProto.DEFAULT_INSTANCE;
        TabInfoExtension extensionDefault = TabInfoExtension.c0;
        messageInfo = dib.m(defaultInstance, extensionDefault, extensionDefault, null, 1000, hov.MESSAGE, TabInfoExtension.class);
    }
}
