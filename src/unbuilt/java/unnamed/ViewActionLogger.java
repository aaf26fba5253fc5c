/*
 * Serializes each pending view action into a ViewActionProto and hands the bytes, with the
 * action's logging settings or null, to host.processViewAction. Each proto gets the action's view
 * info (bit 1) and a timing message (bit 2) holding timestamp / 1000 (bit 1) and the action's own
 * timestamp (bit 8); copyOnWrite precedes every write to a builder's instance. Actions are sent in
 * list order, one call each.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewActionLogger {

    public HostDelegate2 host;

    public final void sendViewActions(long timestamp, ArrayList viewActions) {
        int size = viewActions.size();
        int i = 0;
        while (i < size) {
            Object action = viewActions.get(i);
            i++;
            PendingViewAction viewAction = (PendingViewAction) action;
            HeaderOffsetHost host = this.host;
            ProtoBuilder viewInfoBuilder = new ViewActionBuilder(ViewActionProto.DEFAULT_INSTANCE);
            ViewInfoProto viewInfo = viewAction.viewInfo;
            viewInfoBuilder.copyOnWrite();
            ViewActionProto info = (ViewActionProto) viewInfoBuilder.instance;
            info.getClass();
            info.viewInfo = viewInfo;
            info.bitField |= 1;
            ProtoBuilder settingsBuilder =
                    new CompatAdapter(SettingsProto.DEFAULT_INSTANCE);

            // Integer division truncates, so 1,234,567 becomes 1234.
            long firstTimestamp = timestamp / 1000;
            settingsBuilder.copyOnWrite();
            SettingsProto settings = (SettingsProto) settingsBuilder.instance;
            settings.bitField = 1 | settings.bitField;
            settings.firstTimestamp = firstTimestamp;
            long secondTimestamp = viewAction.timestamp;
            settingsBuilder.copyOnWrite();
            SettingsProto settings2 = (SettingsProto) settingsBuilder.instance;
            settings2.bitField |= 8;
            settings2.secondTimestamp = secondTimestamp;
            viewInfoBuilder.copyOnWrite();
            ViewActionProto info2 = (ViewActionProto) viewInfoBuilder.instance;
            SettingsProto settings3 = (SettingsProto) settingsBuilder.build();
            info2.getClass();
            info2.timing = settings3;
            info2.bitField |= 2;
            host.processViewAction(
                    ((ViewActionProto) viewInfoBuilder.build()).toByteArray(),
                    (LoggingSettings) viewAction.metadata.loggingSettings.orElse(null));
        }
    }
}
