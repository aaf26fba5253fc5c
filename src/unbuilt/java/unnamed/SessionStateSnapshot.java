/*
 * Holds one immutable snapshot of a media session's state and converts it to and from a Bundle
 * keyed by short strings. fromBundle either returns the snapshot carried in-process by a
 * ServiceBinder or rebuilds every field from its key, substituting empty defaults for absent
 * lists, bundles and states. toBundle writes the fields back, leaving out empty lists and a null
 * token or id, and adapts custom commands and playback state to the receiving version. The value
 * stored under KEY_FLAGS is also what fromBundle passes as the version to its list bundlers and to
 * PlayerState2.fromBundle.
 */
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionStateSnapshot {

   public static final String KEY_CONTROLLER_BINDER;
   public static final String KEY_ACTIVITY;
   public static final String KEY_COMMANDS;
   public static final String KEY_CUSTOM_COMMANDS;
   public static final String KEY_PLAYLIST;
   public static final String KEY_EXTRAS;
   public static final String KEY_INFO_A;
   public static final String KEY_INFO_B;
   public static final String KEY_SESSION_BUNDLE;
   public static final String KEY_LIBRARY_BUNDLE;
   public static final String KEY_PLAYBACK_STATE;
   public static final String KEY_FLAGS;
   public static final String KEY_BINDER_HOLDER;
   public static final String KEY_INTERFACE_VERSION;
   public static final String KEY_TOKEN;
   public static final String KEY_SESSION_ID;
   public final SessionInterface controllerStub;
   public final int interfaceVersion;
   public final PendingIntent sessionActivity;
   public final CollectionsUtil commands;
   public final CollectionsUtil customCommands;
   public final int sessionFlags;
   public final DefaultPlaceholder playlist;
   public final SessionCommandGroup sessionExtras;
   public final SessionState infoB;
   public final SessionState infoA;
   public final Bundle sessionBundle;
   public final Bundle libraryBundle;
   public final PlayerState2 playbackState;
   public final MediaSession.Token token;
   public final String sessionId;

   static {
      String tag = BundleSanitizer.TAG;
      // Each field has its own one-character key, and fromBundle and toBundle must use the same
      // key for a field; changing a value here changes the format both of them agree on.
      KEY_INTERFACE_VERSION = "0";
      KEY_CONTROLLER_BINDER = "1";
      KEY_ACTIVITY = "2";
      KEY_COMMANDS = "9";
      KEY_CUSTOM_COMMANDS = "e";
      KEY_PLAYLIST = "d";
      KEY_EXTRAS = "3";
      KEY_INFO_A = "4";
      KEY_INFO_B = "5";
      KEY_SESSION_BUNDLE = "6";
      KEY_LIBRARY_BUNDLE = "b";
      KEY_PLAYBACK_STATE = "7";
      KEY_FLAGS = "8";
      KEY_BINDER_HOLDER = "a";
      KEY_TOKEN = "c";
      KEY_SESSION_ID = "f";
   }

   public SessionStateSnapshot(int interfaceVersion, int sessionFlags, SessionInterface controllerStub, PendingIntent sessionActivity, CollectionsUtil commands, CollectionsUtil customCommands, DefaultPlaceholder playlist, SessionCommandGroup sessionExtras, SessionState infoA, SessionState infoB, Bundle sessionBundle, Bundle libraryBundle, PlayerState2 playbackState, MediaSession.Token token, String sessionId) {
      this.interfaceVersion = interfaceVersion;
      this.sessionFlags = sessionFlags;
      this.controllerStub = controllerStub;
      this.sessionActivity = sessionActivity;
      this.commands = commands;
      this.customCommands = customCommands;
      this.playlist = playlist;
      this.sessionExtras = sessionExtras;
      this.infoA = infoA;
      this.infoB = infoB;
      this.sessionBundle = sessionBundle;
      this.libraryBundle = libraryBundle;
      this.playbackState = playbackState;
      this.token = token;
      this.sessionId = sessionId;
   }

   /**
    * Reads a snapshot that toBundle, or an in-process ServiceBinder holder, placed in the bundle.
    */
   public static SessionStateSnapshot fromBundle(Bundle bundle) {
      IBinder holder = bundle.getBinder(KEY_BINDER_HOLDER);
      // When the holder binder is a ServiceBinder, its stored snapshot is returned as it is and no
      // other key is read.
      if (holder instanceof ServiceBinder) {
         return ((ServiceBinder)holder).service;
      } else {
         // Missing ints read as 0, so a bundle without these keys gives version 0 and flags 0.
         int version = bundle.getInt(KEY_INTERFACE_VERSION, 0);
         int flags = bundle.getInt(KEY_FLAGS, 0);
         IBinder controllerBinder = bundle.getBinder(KEY_CONTROLLER_BINDER);
         PendingIntent activity = (PendingIntent)bundle.getParcelable(KEY_ACTIVITY);
         ArrayList commandList = bundle.getParcelableArrayList(KEY_COMMANDS);
         DefaultPlaceholder commands;
         // A missing list becomes DefaultPlaceholder.EMPTY instead of null; each list gets its own
         // bundler mode and receives flags as its version.
         if (commandList != null) {
            CommandBundler bundler = new CommandBundler((byte)0);
            bundler.version = flags;
            commands = BundleUtils.fromBundleList(commandList, bundler);
         } else {
            boolean assertionsOff = CollectionsUtil.$assertionsOff;
            commands = DefaultPlaceholder.EMPTY;
         }

         ArrayList customCommandList = bundle.getParcelableArrayList(KEY_CUSTOM_COMMANDS);
         DefaultPlaceholder customCommands;
         if (customCommandList != null) {
            CommandBundler bundler = new CommandBundler((byte)1);
            bundler.version = flags;
            customCommands = BundleUtils.fromBundleList(customCommandList, bundler);
         } else {
            boolean assertionsOff = CollectionsUtil.$assertionsOff;
            customCommands = DefaultPlaceholder.EMPTY;
         }

         ArrayList playlistList = bundle.getParcelableArrayList(KEY_PLAYLIST);
         DefaultPlaceholder playlist;
         if (playlistList != null) {
            CommandBundler bundler = new CommandBundler((byte)2);
            bundler.version = flags;
            playlist = BundleUtils.fromBundleList(playlistList, bundler);
         } else {
            boolean assertionsOff = CollectionsUtil.$assertionsOff;
            playlist = DefaultPlaceholder.EMPTY;
         }

         Bundle extrasBundle = bundle.getBundle(KEY_EXTRAS);
         SessionCommandGroup extras;
         // The extras, the two SessionState values and the playback state each fall back to their
         // EMPTY or DEFAULT constant when their sub-bundle is absent.
         if (extrasBundle == null) {
            extras = SessionCommandGroup.EMPTY;
         } else {
            extras = SessionCommandGroup.fromBundle(extrasBundle);
         }

         Bundle infoBBundle = bundle.getBundle(KEY_INFO_B);
         SessionState infoB;
         if (infoBBundle == null) {
            infoB = SessionState.EMPTY;
         } else {
            infoB = SessionState.fromBundle(infoBBundle);
         }

         Bundle infoABundle = bundle.getBundle(KEY_INFO_A);
         SessionState infoA;
         if (infoABundle == null) {
            infoA = SessionState.EMPTY;
         } else {
            infoA = SessionState.fromBundle(infoABundle);
         }

         // If a sanitized bundle comes back null, it is replaced by Bundle.EMPTY before the
         // snapshot is built.
         Bundle sessionBundle = BundleSanitizer.sanitize(bundle.getBundle(KEY_SESSION_BUNDLE));
         Bundle libraryBundle = BundleSanitizer.sanitize(bundle.getBundle(KEY_LIBRARY_BUNDLE));
         Bundle playbackBundle = bundle.getBundle(KEY_PLAYBACK_STATE);
         PlayerState2 playbackState;
         if (playbackBundle == null) {
            playbackState = PlayerState2.DEFAULT;
         } else {
            playbackState = PlayerState2.fromBundle(flags, playbackBundle);
         }

         // The token and session id stay null when absent; toBundle skips null ones, so their
         // absence survives a round trip.
         MediaSession.Token token = (MediaSession.Token)bundle.getParcelable(KEY_TOKEN);
         String sessionId = bundle.getString(KEY_SESSION_ID);
         boolean stubAssertionsOff = SessionBinderStub.$assertionsOff;
         SessionInterface controllerStub;
         // With no controller binder the stub is null.
         if (controllerBinder == null) {
            controllerStub = null;
         } else {
            // Binder.queryLocalInterface returns the local object when this descriptor is attached
            // in the same process, so the stub is used directly; a remote binder returns null here
            // and takes the proxy path.
            IInterface localInterface = controllerBinder.queryLocalInterface("androidx.media3.session.IMediaSession");
            if (localInterface != null && localInterface instanceof SessionInterface) {
               controllerStub = (SessionInterface) localInterface;
            } else {
               // Wraps a remote binder in a proxy.
               SessionStubImpl proxy = new SessionStubImpl();
               controllerStub = proxy;
               proxy.remote = controllerBinder;
            }
         }

         Bundle empty = Bundle.EMPTY;
         if (sessionBundle == null) {
            sessionBundle = empty;
         }

         if (libraryBundle == null) {
            libraryBundle = empty;
         }

         return new SessionStateSnapshot(version, flags, controllerStub, activity, commands, customCommands, playlist, extras, infoA, infoB, sessionBundle, libraryBundle, playbackState, token, sessionId);
      }
   }

   /**
    * version is the receiver's interface version. It chooses how custom commands are encoded and
    * is passed to every list bundler and to the playback state.
    */
   public final Bundle toBundle(int version) {
      Bundle bundle = new Bundle();
      bundle.putInt(KEY_INTERFACE_VERSION, this.interfaceVersion);
      IBinder binder = this.controllerStub.asBinder();
      bundle.putBinder(KEY_CONTROLLER_BINDER, binder);
      bundle.putParcelable(KEY_ACTIVITY, this.sessionActivity);
      CollectionsUtil list = this.commands;
      // Empty lists are not written, and fromBundle reads a missing key as EMPTY, so an empty list
      // still round-trips as empty.
      if (!list.isEmpty()) {
         CommandBundler bundler = new CommandBundler((byte)3);
         bundler.version = version;
         ArrayList bundles = BundleUtils.toBundleList(list, bundler);
         bundle.putParcelableArrayList(KEY_COMMANDS, bundles);
      }

      list = this.customCommands;
      if (!list.isEmpty()) {
         // For example, version 7 or higher stores custom commands under their own key, while
         // version 6 converts them to legacy commands under KEY_COMMANDS.
         // Bundle.putParcelableArrayList replaces an existing value, so the legacy list takes the
         // place of the commands list written above when both are non-empty.
         if (version >= 7) {
            CommandBundler bundler = new CommandBundler((byte)4);
            bundler.version = version;
            ArrayList bundles = BundleUtils.toBundleList(list, bundler);
            bundle.putParcelableArrayList(KEY_CUSTOM_COMMANDS, bundles);
         } else {
            // Older controllers only read the commands key.
            boolean firstFlag = true;
            boolean secondFlag = true;
            DefaultPlaceholder legacyCommands = UnmodifiableFastList.toLegacyCommands(list, firstFlag, secondFlag, 10);
            CommandBundler bundler = new CommandBundler((byte)5);
            bundler.version = version;
            ArrayList bundles = BundleUtils.toBundleList(legacyCommands, bundler);
            bundle.putParcelableArrayList(KEY_COMMANDS, bundles);
         }
      }

      list = this.playlist;
      if (!list.isEmpty()) {
         CommandBundler bundler = new CommandBundler((byte)6);
         bundler.version = version;
         ArrayList bundles = BundleUtils.toBundleList(list, bundler);
         bundle.putParcelableArrayList(KEY_PLAYLIST, bundles);
      }

      // The extras bundle is always written, even when it holds no commands, so fromBundle parses
      // it with SessionCommandGroup.fromBundle instead of falling back to EMPTY.
      SessionCommandGroup commandGroup = this.sessionExtras;
      Bundle extrasBundle = new Bundle();
      ArrayList commandBundles = new ArrayList<>();
      Iterator iterator = commandGroup.commands.unmodifiableIterator();
      while (iterator.hasNext()) {
         commandBundles.add(((SessionCommand) iterator.next()).toBundle());
      }
      extrasBundle.putParcelableArrayList(SessionCommandGroup.KEY_COMMANDS, commandBundles);
      bundle.putBundle(KEY_EXTRAS, extrasBundle);
      Bundle infoABundle = this.infoA.toBundle();
      bundle.putBundle(KEY_INFO_A, infoABundle);
      Bundle infoBBundle = this.infoB.toBundle();
      bundle.putBundle(KEY_INFO_B, infoBBundle);
      bundle.putBundle(KEY_SESSION_BUNDLE, this.sessionBundle);
      bundle.putBundle(KEY_LIBRARY_BUNDLE, this.libraryBundle);
      SessionState infoA = this.infoA;
      // The playback state is filtered by the intersection of the two command sets before writing,
      // so it is the only field serialised in reduced form.
      SessionState available = CommandUtils.intersect(infoA, this.infoB);
      PlayerState2 filtered = this.playbackState.filterByCommands(available, false, false);
      Bundle playbackBundle = filtered.toBundle(version);
      bundle.putBundle(KEY_PLAYBACK_STATE, playbackBundle);
      bundle.putInt(KEY_FLAGS, this.sessionFlags);
      MediaSession.Token token = this.token;
      if (token != null) {
         bundle.putParcelable(KEY_TOKEN, token);
      }

      String sessionId = this.sessionId;
      if (sessionId != null) {
         bundle.putString(KEY_SESSION_ID, sessionId);
      }

      return bundle;
   }
}
