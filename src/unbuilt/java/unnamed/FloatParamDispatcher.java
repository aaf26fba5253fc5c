/*
 * Sends one stored float for the target's key to a FloatParamSink, with the kind fixed at
 * construction choosing the sink call. Kind 0 writes, kind 1 sets, and any other kind sets or
 * removes depending on the target's version. The index i is passed through unchanged.
 */
package unnamed;

import android.os.RemoteException;

public final class FloatParamDispatcher implements ParamDispatcher
{
    public ParamTarget target;
    public float value;
    public final byte kind;

    public FloatParamDispatcher(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispatch(final FloatParamSink floatParamSink, final int i) throws RemoteException
    {
        byte kind;
        ParamTarget target;
        float value;
        int n;
        ParamKey key;
        kind = this.kind;
        switch (kind) {
            default: {
                target = this.target;
                value = this.value;
                n = target.getVersion();
                key = target.key;
                // Versions below 6 get the stored value through setFloat. From version 6 on, the
                // key is removed instead and value is not used.
                if (n < 6) {
                    floatParamSink.setFloat(key, i, value);
                    break;
                }
                floatParamSink.removeFloat(key, i);
                break;
            }
            case 0: {
                target = this.target;
                value = this.value;
                key = target.key;
                floatParamSink.writeFloat(key, i, value);
                break;
            }
            case 1: {
                target = this.target;
                value = this.value;
                key = target.key;
                floatParamSink.setFloat(key, i, value);
                break;
            }
        }
    }
}
