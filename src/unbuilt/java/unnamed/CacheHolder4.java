/*
 * Builds one shared repeated-message list from the mini table and gives it a new AtomicReference
 * before publishing it as the static instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CacheHolder4 {
	public static final RepeatedMessageList3 sharedInstance;
	static {
		final RepeatedMessageList3 list = new RepeatedMessageList3(ProtoMiniTables.miniTable);
		list.reference = new AtomicReference<>();
		sharedInstance = list;
	}
}
