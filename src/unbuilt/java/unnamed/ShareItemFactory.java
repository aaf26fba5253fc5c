/*
 * Turns a content Uri into a Pair of an AccountInfoProto describing the shared clip and a
 * ClickAction holding a FutureTask. The proto takes the Uri string as title, then optional fields
 * from the clip description and info: first MIME type, link Uri, label and a sticker flag. The
 * action's task wraps a ShareTask built from the data source's trailing icon, the log sink and the
 * click target.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.util.Pair;

import java.util.Objects;
import java.util.concurrent.FutureTask;

public final class ShareItemFactory implements EventChannel2 {
    @Override
    public final Object apply(Object argument) {
        ClipDescriptionHolder clipTarget = this.shareTarget;
        LogSink cache = this.fileCache;
        TextFieldModel source = this.dataSource;
        ClickTarget resolver = this.uriResolver;
        Uri sourceUri = (Uri) argument;
        AccountInfoProto defaultInstance = AccountInfoProto.DEFAULT_INSTANCE;
        // The builder starts from the default instance; each write below calls ensureMutable
        // before touching the instance.
        MessageWrapper7 typeInfo = new AccountInfoBuilder(defaultInstance);
        String mimeType = sourceUri.toString();
        typeInfo.ensureMutable();
        AccountInfoProto proto = (AccountInfoProto) typeInfo.instance;
        proto.getClass();
        Objects.requireNonNull(mimeType);
        // Each field sets its own presence bit: 1 for title, then 2, 4 and 8 for the next three,
        // and 0x10 for the flag. A clip with a MIME type and a label but no link ends with
        // bitField0 = 1|2|8 = 11.
        proto.bitField0 |= 1;
        proto.title = mimeType;
        // Only the first MIME type is kept, and only if the description has at least one.
        if (clipTarget.getClipDescription().getMimeTypeCount() > 0) {
            String value = clipTarget.getClipDescription().getMimeType(0);
            typeInfo.ensureMutable();
            AccountInfoProto proto2 = (AccountInfoProto) typeInfo.instance;
            proto2.getClass();
            Objects.requireNonNull(value);
            proto2.bitField0 |= 2;
            proto2.subtitle = value;
        }
        Uri linkUri = clipTarget.impl.info.getLinkUri();
        if (linkUri != null) {
            String url = linkUri.toString();
            typeInfo.ensureMutable();
            AccountInfoProto proto3 = (AccountInfoProto) typeInfo.instance;
            proto3.getClass();
            Objects.requireNonNull(url);
            proto3.bitField0 |= 4;
            proto3.url = url;
        }
        if (clipTarget.getClipDescription().getLabel() != null) {
            String label = clipTarget.getClipDescription().getLabel().toString();
            typeInfo.ensureMutable();
            AccountInfoProto proto4 = (AccountInfoProto) typeInfo.instance;
            proto4.getClass();
            Objects.requireNonNull(label);
            proto4.bitField0 |= 8;
            proto4.iconUrl = label;
        }
        BaseBundle extras = clipTarget.getClipDescription().getExtras();
        // Missing extras yield null; Boolean.valueOf(true) returns the cached Boolean.TRUE, so the
        // reference comparison holds only for a true sticker extra.
        if ((extras != null ? Boolean.valueOf(extras.getBoolean("com.google.android.inputmethod.content.IS_STICKER", false)) : null)
                == Boolean.TRUE) {
            typeInfo.ensureMutable();
            AccountInfoProto proto5 = (AccountInfoProto) typeInfo.instance;
            proto5.bitField0 |= 0x10;
            proto5.enabled = true;
        }
        AccountInfoProto resultProto = (AccountInfoProto) typeInfo.build();
        
        LazyBytesView icon = source.getTrailingIcon();
        ClickAction action = new ClickAction();
        ShareTask task = new ShareTask();
        task.lazyBytes = icon;
        task.logSink = cache;
        task.clickTarget = resolver;
        // The FutureTask is built but not started here; the ShareTask runs only when something
        // calls the task's run method.
        FutureTask futureTask = new FutureTask(task);
        action.task = futureTask;
        
        return Pair.create(resultProto, action);
    }

    public ClipDescriptionHolder shareTarget;
    public LogSink fileCache;
    public TextFieldModel dataSource;
    public ClickTarget uriResolver;
}
