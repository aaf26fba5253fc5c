/*
 * Abstract base for IObjectWrapper implementations, declaring the interface descriptor as a
 * constant.
 */
package unnamed;

public abstract class ObjectWrapperStub extends BaseContainer implements IObjectWrapper {
    public ObjectWrapperStub(String str) {
        super(str);
    }
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
