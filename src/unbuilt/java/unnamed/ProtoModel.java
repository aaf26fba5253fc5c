/*
 * Keeps one shared instance, registered with dib in the static block, and answers c by the ordinal
 * of its first argument. Depending on the ordinal, c returns a new instance, a
 * MessageDefaultFactory over the shared instance, the shared instance itself, or other objects.
 * Unlisted ordinals give null.
 */
package unnamed;

public final class ProtoModel extends dib implements c2h {
    public static final ProtoModel INSTANCE;
    public ItemList4 model;

    static {
        ProtoModel protoModel = new ProtoModel();
        INSTANCE = protoModel;
        protoModel.model = ProtoDefaults3.EMPTY;
        dib.u(ProtoModel.class, protoModel);
    }

    @Override
    public final Object c(cib method, Object obj, Object obj2) {
        ProtoModel protoModel = INSTANCE;
        switch (method.ordinal()) {
            case 2:
                return new t6m(protoModel, "", new Object[]{""});
            case 3:
                ProtoModel protoModel2 = new ProtoModel();
                // New instances start with ProtoDefaults3.EMPTY, the same model the shared
                // instance gets.
                protoModel2.model = ProtoDefaults3.EMPTY;
                return protoModel2;
            case 4:
                return new MessageDefaultFactory(protoModel);
            case 5:
                return protoModel;
            case 6:
                return dib.f(ProtoModel.class);
            default:
                return null;
        }
    }
}
