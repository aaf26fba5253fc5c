/*
 * Supplies the mini table, default value and message wrapper for one upb extension type, passing
 * its id, class and wrapper factory to the base class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageFactory2 extends UpbExtensionBase
{

    @Override
    public final ByteEncodable wrap(UpbMessage upbmessage)
    {
        // A null message maps to the shared empty view rather than null, so callers always receive
        // a ByteEncodable.
        return upbmessage == null ? EmptyUpbView.INSTANCE : new UpbMessageView(upbmessage);
    }

    @Override
    public final long getDefaultValue()
    {
        return ExperimentFlags.handle;
    }

    @Override
    public final UpbMiniTable getMiniTable()
    {
        return MiniTableHolder7.miniTable;
    }

    public UpbMessageFactory2(int i, Class class1, UpbWrapperFactory wrapperFactory)
    {
        super(i, class1, wrapperFactory);
    }
}
