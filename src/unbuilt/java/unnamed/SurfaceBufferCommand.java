/*
 * Remote session task with two forms chosen by kind. A non-zero kind sends the payload as a
 * Surface with width and height taken from start and end. Kind 0 maps the payload list of view ids
 * through a StateBundler into an IntList and sends it along with start and end.
 */
package unnamed;

import android.os.RemoteException;
import android.view.Surface;

import java.util.List;

public final class SurfaceBufferCommand implements RemoteSessionTask {
    public ConnectionManager renderer;
    public int start;
    public int end;
    public Object payload;
    public final byte kind;

    public SurfaceBufferCommand(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void write(RemoteSession session, int offset) throws RemoteException {
        ConnectionManager renderer = this.renderer;
        if (this.kind != 0) {
            Surface surface = (Surface) this.payload;
            int width = this.start;
            int height = this.end;
            session.setSurface(renderer.callback, offset, surface, width, height);
        } else {
            List viewIds = (List) this.payload;
            int prefetch = this.start;
            int previewSize = this.end;
            StateBundler bundler = new StateBundler((byte) 0);
            bundler.owner = renderer;
            IntList idList = ListMapper.map(viewIds, bundler);
            ParcelableList ids = new ParcelableList(idList);
            // Renderers at version 2 or above get a single setFocusTarget call with both numbers.
            // Older ones get setParentWindow with previewSize, then onSizeChanged with both, in
            // that order.
            if (renderer.getVersion() >= 2) {
                session.setFocusTarget(renderer.callback, offset, prefetch, previewSize, ids);
            } else {
                session.setParentWindow(renderer.callback, offset, previewSize, ids);
                session.onSizeChanged(renderer.callback, offset, prefetch, previewSize);
            }
        }

    }

}
