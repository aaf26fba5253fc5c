/*
 * Async step that posts a response task onto the owner's Handler and returns an EmptyHolder4
 * future right away. variant selects the branch: nonzero pairs a List result with a ViewBinder3
 * and the loader in a ListResponseTask, and zero pairs ResponseData with a RequestSource in a
 * ResponseTask. Both branches wrap the task with HandlerOwner.wrap and bundle it into a PostedTask
 * with the future and a StatusSnapshot(0) before AdConstants.post.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public final class HandlerPostingFunction implements ApplyFunction {
    /**
     * Fixed at construction; input and the apply argument must match the chosen branch, or the
     * casts throw ClassCastException.
     */
    public final byte variant;
    public HandlerOwner owner;
    public ConnectionRequest loader;
    public Object input;

    public HandlerPostingFunction(byte b) {
        this.variant = b;
    }

    @Override // unnamed.ApplyFunction
    public final FutureResult apply(Object obj) {
        EmptyHolder4 future;
        HandlerOwner handlerOwner = this.owner;
        if (this.variant != 0) {
            // loader is read only on this branch.
            ConnectionRequest connectionRequest = this.loader;
            ViewBinder3 viewBinder3 = (ViewBinder3) this.input;
            List list = (List) obj;
            Handler handler = handlerOwner.handler;
            ListResponseTask responseTask = new ListResponseTask((byte) 0);
            responseTask.owner = handlerOwner;
            responseTask.binder = viewBinder3;
            responseTask.request = connectionRequest;
            responseTask.results = list;
            Runnable runnable = HandlerOwner.wrap(responseTask);
            StatusSnapshot statusSnapshot = new StatusSnapshot(0);
            String tag = AdConstants.tag;
            future = new EmptyHolder4();
            PostedTask postedTask = new PostedTask((byte) 1);
            postedTask.future = future;
            postedTask.task = runnable;
            postedTask.function = statusSnapshot;
            AdConstants.post(handler, postedTask);
        } else {
            RequestSource requestSource = (RequestSource) this.input;
            ResponseData responseData = (ResponseData) obj;
            Handler handler2 = handlerOwner.handler;
            ResponseTask responseTask2 = new ResponseTask();
            responseTask2.owner = handlerOwner;
            responseTask2.source = requestSource;
            responseTask2.response = responseData;
            Runnable runnable2 = HandlerOwner.wrap(responseTask2);
            StatusSnapshot statusSnapshot2 = new StatusSnapshot(0);
            String tag = AdConstants.tag;
            future = new EmptyHolder4();
            PostedTask postedTask2 = new PostedTask((byte) 1);
            postedTask2.future = future;
            postedTask2.task = runnable2;
            postedTask2.function = statusSnapshot2;
            AdConstants.post(handler2, postedTask2);
        }
        // The same future instance stored in the PostedTask is returned to the caller right after
        // posting.
        return future;
    }
}
