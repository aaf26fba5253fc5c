/*
 * Adapts a PageProcessor to inputs typed as String by forwarding every call to the wrapped
 * delegate. The wrapper is made parcelable by serializing that delegate.
 */
package com.google.android.libraries.sharing.sharekit.data.queue;

import unnamed.ArrayCollectorSource;
import unnamed.PageMapper;
import unnamed.PageProcessor;
import unnamed.PageProcessorSerializer;
import unnamed.StringQueueCreator;

public final class StringQueue implements PageProcessor, android.os.Parcelable {
    
    public final PageProcessor delegate;
    
    public StringQueue(PageProcessor queue) {
        this.delegate = queue;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        // Only the delegate is serialized, through PageProcessorSerializer, so the wrapper adds
        // nothing of its own to the parcel.
        PageProcessorSerializer.INSTANCE.write(this.delegate, parcel, flags);
    }
    
    @Override
    public java.lang.Object process(java.lang.Object maybePage) {
        // The cast means any non-String input fails with ClassCastException before reaching the
        // delegate.
        java.lang.String str = ((java.lang.String) (maybePage));
        return delegate.process(str);
    }
    
    @Override
    public void onError(java.lang.Object item, java.lang.Throwable err) {
        java.lang.String str = ((java.lang.String) (item));
        delegate.onError(str, err);
    }
    
    @Override
    public ArrayCollectorSource map(PageMapper fn) {
        // map, open and close pass straight through to the delegate with no String handling.
        return delegate.map(fn);
    }
    
    @Override
    public void close() {
        delegate.close();
    }
    
    @Override
    public void open() {
        delegate.open();
    }
    
    public static final android.os.Parcelable.Creator CREATOR = new StringQueueCreator();
}
