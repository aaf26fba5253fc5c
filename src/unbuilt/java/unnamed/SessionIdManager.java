/*
 * Item source that creates a session id lazily: getItem and getSource each call refreshSessionId
 * when sessionId is empty, then return a small object pointing back to this manager.
 * refreshSessionId records the clock time in lastUpdate, asks idProvider for a new id and hands it
 * back to idProvider.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionIdManager implements ItemSource {
    public static final AtomicBoolean firstLoad = new AtomicBoolean(true);

    public TraceSink idProvider;

    public Logger store;

    public Executor executor;


    public NativeLibEventBuilder connection;

    public Clock clock;

    public String sessionId;

    public AtomicLong lastUpdate;

    @Override
	public final int getCount() {
		return idProvider.count();
	}

	@Override
	public final TemplateLoggerFactory getItem(int i) {
		// Null and empty both trigger a refresh; an existing id is kept, so items share it until
		// refreshSessionId runs again.
		if (TextUtils.isEmpty(sessionId)) {
			refreshSessionId();
		}
		SessionItem item = new SessionItem();
		item.owner = this;
		item.index = i;
		return item;
	}

	@Override
	public final LogInterceptor getSource() {
		if (TextUtils.isEmpty(sessionId)) {
			refreshSessionId();
		}
		SessionSourceItem source = new SessionSourceItem();
		source.owner = this;
		return source;
	}

	public final void refreshSessionId() {
		// lastUpdate and clock must be set before the first getItem or getSource call.
		lastUpdate.set(clock.now());
		TraceSink sink = idProvider;
		sessionId = sink.createId();
		sink.setId(sessionId);
	}
}
