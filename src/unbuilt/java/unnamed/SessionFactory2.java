/*
 * Creates one RenderState2 per request, pairing it with the name field as it stands when create
 * runs.
 */
package unnamed;

public final class SessionFactory2 implements EventHandler {

    public String name;

    public SessionFactory2() {
        super();
    }

    @Override
    public final RenderState2 create(final SessionRequest sessionRequest) {
        return new RenderState2(sessionRequest, this.name);
    }
}
