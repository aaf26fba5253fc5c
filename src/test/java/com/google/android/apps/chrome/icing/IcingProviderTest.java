package com.google.android.apps.chrome.icing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The icing provider answers as its base does: it starts without its delegate and loads it by
 * name on the first query; the delegate it names is not part of this app, so the query fails.
 */
@RunWith(RobolectricTestRunner.class)
public class IcingProviderTest {
    @Test
    public void queryLoadsTheNamedDelegateOnFirstUse() {
        IcingProvider provider = Robolectric.setupContentProvider(IcingProvider.class);
        assertNull(provider.delegate);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri history = Uri.parse("content://com.google.android.apps.chrome.icing/history");
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> resolver.query(history, null, null, null, null));
        assertTrue(e.getCause() instanceof ClassNotFoundException);
        assertEquals(provider.delegateName, e.getCause().getMessage());
        assertNull(provider.delegate);
    }
}
