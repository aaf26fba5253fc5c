/*
 * Supplies media-session callbacks that give the notification controller two extra buttons, rewind
 * and fast-forward, and carry out their custom commands. onConnect gives every other controller
 * the default filter state unchanged. For the notification controller it builds a config with four
 * command flags removed, a selection set that adds the two button ids, and the two buttons
 * themselves. onCustomCommand later matches the same id strings and seeks the player by the
 * configured durations, so the ids in both methods must stay identical.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.HashSet;

public final class AudioActionCallback implements SessionCallbacks {
    public PlaybackNotificationConfig audioConfig;
    public PlayerController player;
    public Context context;

    @Override
    public final SharingFilterState onConnect(SessionHandle session, ControllerHandle controller) {
        final PlaybackNotificationConfig audioConfig = this.audioConfig;
        final Context context = this.context;
        if (!session.impl.isNotificationController(controller)) {
            // Controllers other than the notification controller get the shared default selection
            // set and config untouched.
            SelectionSet primaryKey = SharingFilterState.PRIMARY_FILTER;
            SessionState defaultConfig = SharingFilterState.DEFAULT_CONFIG;
            return new SharingFilterState(primaryKey, defaultConfig, null, null, null);
        }

        Bundle bundle = Bundle.EMPTY;
        ItemId rewindButton = new ItemId("com.google.android.libraries.readaloud.audio.exoplayer.REWIND", bundle);
        ItemId forwardButton = new ItemId("com.google.android.libraries.readaloud.audio.exoplayer.FORWARD", bundle);
        // The builder starts from the default config, and deleting keys 6 to 9 from its command
        // flags removes those commands from the config built below.
        FilterBuilder filterBuilder = SharingFilterState.DEFAULT_CONFIG.toBuilder();
        SparseBooleanArray commands = filterBuilder.commands.flags;
        commands.delete(9);
        commands.delete(8);
        commands.delete(7);
        commands.delete(6);
        SessionState customConfig = filterBuilder.build();

        // The default selections are copied into a new set before the button ids are added, so the
        // shared PRIMARY_FILTER set keeps its contents.
        HashSet set = new HashSet<>(SharingFilterState.PRIMARY_FILTER.selections);
        set.add(rewindButton);
        set.add(forwardButton);
        SelectionSet selectionSet = new SelectionSet();
        selectionSet.selections = SetCopier.copyOf(set);

        ButtonBuilder buttonBuilder = new ButtonBuilder();
        buttonBuilder.label = context.getResources().getString(R.string.rewind_button_text);
        // Uses the icon resource from the config when one is present, otherwise the bundled
        // drawable passed to or().
        buttonBuilder.icon = (Integer) audioConfig.audioNotificationRewindIconResourceId().or(R.drawable.quantum_gm_ic_replay_vd_theme_24);
        buttonBuilder.itemId = rewindButton;
        buttonBuilder.subtitle = null;
        buttonBuilder.enabled = true;
        NotificationButton rewindStates = buttonBuilder.build();

        ButtonBuilder forwardBuilder = new ButtonBuilder();
        forwardBuilder.label = context.getResources().getString(R.string.fast_forward_button_text);
        forwardBuilder.icon = (Integer) audioConfig.audioNotificationFastForwardIconResourceId().or(R.drawable.quantum_gm_ic_forward_30_vd_theme_24);
        forwardBuilder.itemId = forwardButton;
        forwardBuilder.subtitle = null;
        forwardBuilder.enabled = true;

        RegularList buttons = CollectionsUtil.of(rewindStates, forwardBuilder.build());

        CollectionsUtil customButtons = (buttons != null) ? CollectionsUtil.copyOf(buttons) : null;
        return new SharingFilterState(selectionSet, customConfig, customButtons, null, null);
    }

    @Override
    public final CommandFuture onCustomCommand(SessionHandle session, ControllerHandle controller, ItemId itemId, Bundle bundle) {
        final PlaybackNotificationConfig audioConfig = this.audioConfig;
        final PlayerController player = this.player;
        String id = itemId.id;

        if (id.equals("com.google.android.libraries.readaloud.audio.exoplayer.REWIND")) {
            // Negating the configured rewind duration turns the seek into a backward one; both
            // branches answer with an immediate status snapshot of 0.
            player.seekBy(audioConfig.audioNotificationRewindDuration().negated());
            return Errors.immediate(new StatusSnapshot(0));
        }
        if (id.equals("com.google.android.libraries.readaloud.audio.exoplayer.FORWARD")) {
            player.seekBy(audioConfig.audioNotificationForwardDuration());
            return Errors.immediate(new StatusSnapshot(0));
        }
        // Any other id falls through to the interface's default handling.
        return SessionCallbacks.super.onCustomCommand(session, controller, itemId, bundle);
    }
}
