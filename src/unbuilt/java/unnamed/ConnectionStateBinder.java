/*
 * Remote call that maps its items to an int list through a StateBundler owned by the manager and
 * sends the list to the session with the manager's token. Kind 0 uses a bundler in mode 1 and
 * sends through sendStates with a true flag; every other kind uses mode 3 and sends through
 * updateStates. manager and items must be set before call runs.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class ConnectionStateBinder implements RemoteCall {
    public ConnectionManager manager;
    public List items;
    public final byte kind;

    public ConnectionStateBinder(byte b) {
        this.kind = b;
    }

    @Override
    public final void call(RemoteService session, int i) throws RemoteException {
        switch (this.kind) {
            case 0:
                StateBundler nVar = new StateBundler((byte) 1);
                nVar.owner = this.manager;
                IntList intList = ListMapper.map(this.items, nVar);
                session.sendStates(this.manager.token, i, new IntListParcel(intList), true);
                break;
            default:
                StateBundler nVar2 = new StateBundler((byte) 3);
                nVar2.owner = this.manager;
                IntList intList2 = ListMapper.map(this.items, nVar2);
                session.updateStates(this.manager.token, i, new IntListParcel(intList2));
                break;
        }
    }
}
