/*
 * Decodes incoming channel messages from a MessageReader into typed payload objects and hands each
 * one to the router stored in the inherited impl field. Every enum-like integer is checked against
 * its accepted values. decodeMessage handles message types 0, 1, 2, 4 and 5 and dispatches each
 * one only after it is fully decoded. sendWithCallback handles type 3, which also carries a
 * responder built from the caller's callback and id, so a reply can be routed back. Both methods
 * read depth first: each struct reader reads its header with the expected size, then fields at
 * fixed byte offsets, then descends into child readers returned by pointer reads. A rejected enum
 * value reports "Invalid enum value." and returns false before anything is dispatched, and an
 * unrecognised type also returns false.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.mojo.system.impl.CoreImpl;

public final class ChannelMessageHandler extends HandlerBase {

  /**
   * Holds no state of its own; both core objects go to HandlerBase, which supplies the impl and
   * core fields used by the two methods below.
   */
  public ChannelMessageHandler(CoreImpl coreImpl, Core2 core2) {
    super(coreImpl, core2);
  }

  @Override
  public final boolean decodeMessage(int type, MessageReader reader) {
    // impl is inherited from HandlerBase and is cast on every call, so it must hold a RouterImpl
    // whenever a message arrives.
    Router router = (RouterImpl) impl;
    switch (type) {
      case 0:
        // The top struct of type 0 is read as 16 bytes and carries a single pointer, at offset 8,
        // to the root struct.
        reader.readHeader(16);
        RootMessage root0 = null;
        // When no root reader comes back, root0 stays null and the message below is still
        // dispatched, with a null payload.
        MessageReader rootReader = reader.readPointer(8, false);
        if (rootReader != null) {
          rootReader.readHeader(24);
          root0 = new RootMessage(24);
          ManifestData manifest0 = null;
          // If the manifest pointer yields nothing, root0.manifest stays null, but kind and state
          // are still read from the root at offsets 16 and 20.
          MessageReader manifestReader = rootReader.readPointer(8, false);
          if (manifestReader != null) {
            // The size 208 matches the layout read below: the last field is the URL pointer at
            // offset 200, and 200 plus 8 gives 208.
            manifestReader.readHeader(208);
            manifest0 = new ManifestData(208);
            ModuleEntry[] modules0;
            {
              // Each array element gets its own reader; a null element leaves a null entry at the
              // same index of modules0, so indices line up with the wire array.
              MessageReader[] moduleReaders = manifestReader.readPointers(8, 0, -1);
              modules0 = new ModuleEntry[moduleReaders.length];
              for (int i0 = 0; i0 < moduleReaders.length; ++i0) {

                ModuleEntry module = null;
                MessageReader moduleReader = moduleReaders[i0];
                if (moduleReader != null) {
                  // A module struct is 80 bytes because its last field, the tags pointer, sits at
                  // offset 72 and is 8 bytes wide.
                  moduleReader.readHeader(80);
                  module = new ModuleEntry(80);
                  module.name = NameCodec.decode(moduleReader.readPointer(8, false));
                  {
                    // The labels map struct holds an int key array at offset 8 and a parallel
                    // string value array at offset 16.
                    MessageReader mapReader = moduleReader.readPointer(16, false);
                    mapReader.readMapHeader();
                    int[] keys = mapReader.readInts(8, 0);
                    // Keys 0 through 28 are accepted; any other key, such as 29, fails the entire
                    // message, not just this module.
                    for (int i1 = 0; i1 < keys.length; i1++)
                      switch (keys[i1]) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                          break;
                        default:
                          ErrorReporter.report("Invalid enum value.");
                          return false;
                      }
                    // keys.length is passed as the expected length, so the value array lines up
                    // one to one with the keys used by the loop below.
                    String[] data = mapReader.readStrings(16, 0, keys.length);
                    module.labels = new HashMap<Integer, String>();
                    // Entries are put in key order, so if a key appears twice the later value
                    // replaces the earlier one.
                    for (int i1 = 0; i1 < keys.length; i1++) module.labels.put(keys[i1], data[i1]);
                  }

                  {
                    // The records map at offset 24 follows the same layout and the same key range,
                    // 0 to 28, as the labels map, but its values are structs.
                    MessageReader mapReader = moduleReader.readPointer(24, false);
                    mapReader.readMapHeader();
                    int[] keys = mapReader.readInts(8, 0);
                    for (int i1 = 0; i1 < keys.length; i1++)
                      switch (keys[i1]) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                          break;
                        default:
                          ErrorReporter.report("Invalid enum value.");
                          return false;
                      }
                    ModuleRecord[] data;
                    {
                      // Value readers are requested for exactly keys.length elements; a null
                      // element becomes a null record stored under its key.
                      MessageReader[] recordReaders = mapReader.readPointers(16, 0, keys.length);
                      data = new ModuleRecord[recordReaders.length];
                      for (int i1 = 0; i1 < recordReaders.length; ++i1) {

                        ModuleRecord record = null;
                        MessageReader recordReader = recordReaders[i1];
                        if (recordReader != null) {
                          // A record is 56 bytes: five pointer fields from offset 8 to 40, two
                          // bytes of flag bits at 48 and 49, and an optional int at 52.
                          recordReader.readHeader(56);
                          record = new ModuleRecord(56);
                          {
                            MessageReader[] nameReaders = recordReader.readPointers(8, 0, -1);
                            NameCodec[] names = new NameCodec[nameReaders.length];
                            for (int i2 = 0; i2 < nameReaders.length; i2++)
                              names[i2] = NameCodec.decode(nameReaders[i2]);
                            record.names = names;
                          }
                          record.values = recordReader.readStrings(16, 0, -1);
                          {
                            // The include, exclude and required id lists at offsets 24, 32 and 40
                            // are decoded the same way, one IdCodec call per element reader.
                            MessageReader[] idReaders = recordReader.readPointers(24, 0, -1);
                            IdCodec[] ids = new IdCodec[idReaders.length];
                            for (int i2 = 0; i2 < idReaders.length; i2++)
                              ids[i2] = IdCodec.decode(idReaders[i2]);
                            record.includeIds = ids;
                          }
                          {
                            MessageReader[] idReaders = recordReader.readPointers(32, 0, -1);
                            IdCodec[] ids = new IdCodec[idReaders.length];
                            for (int i2 = 0; i2 < idReaders.length; i2++)
                              ids[i2] = IdCodec.decode(idReaders[i2]);
                            record.excludeIds = ids;
                          }
                          {
                            MessageReader[] idReaders = recordReader.readPointers(40, 0, -1);
                            IdCodec[] ids = new IdCodec[idReaders.length];
                            for (int i2 = 0; i2 < idReaders.length; i2++)
                              ids[i2] = IdCodec.decode(idReaders[i2]);
                            record.requiredIds = ids;
                          }
                          // Twelve booleans are packed as bits: bits 0 to 7 of the byte at offset
                          // 48, then bits 0 to 3 of the byte at offset 49.
                          record.enabled = recordReader.readBoolean(48, 0);
                          record.visible = recordReader.readBoolean(48, 1);
                          record.editable = recordReader.readBoolean(48, 2);
                          record.required = recordReader.readBoolean(48, 3);
                          record.hidden = recordReader.readBoolean(48, 4);
                          record.deprecated = recordReader.readBoolean(48, 5);
                          record.experimental = recordReader.readBoolean(48, 6);
                          record.internal = recordReader.readBoolean(48, 7);
                          record.shared = recordReader.readBoolean(49, 0);
                          record.cached = recordReader.readBoolean(49, 1);
                          record.trusted = recordReader.readBoolean(49, 2);
                          record.persistent = recordReader.readBoolean(49, 3);
                          // Bit 4 of byte 49 says whether the int at offset 52 is present; when it
                          // is clear, limit is null and whatever is stored at 52 is ignored.
                          if (recordReader.readBoolean(49, 4)) {
                            record.limit = recordReader.readInt(52);
                          } else record.limit = null;
                        }
                        data[i1] = record;
                      }
                    }
                    module.records = new HashMap<Integer, ModuleRecord>();
                    for (int i1 = 0; i1 < keys.length; i1++) module.records.put(keys[i1], data[i1]);
                  }
                  // Three flags share the byte at offset 32, followed by the int priority at
                  // offset 36.
                  module.enabled = moduleReader.readBoolean(32, 0);
                  module.visible = moduleReader.readBoolean(32, 1);
                  module.pinned = moduleReader.readBoolean(32, 2);
                  module.priority = moduleReader.readInt(36);
                  SourceInfo2 source = null;
                  // The source struct is 24 bytes: a name string at 8, then type at 16 and mode at
                  // 20, each of which may only be 0 or 1.
                  MessageReader sourceReader = moduleReader.readPointer(40, false);
                  if (sourceReader != null) {
                    sourceReader.readHeader(24);
                    source = new SourceInfo2(24);
                    source.name = sourceReader.readString(8, false);
                    source.type = sourceReader.readInt(16);
                    switch (source.type) {
                      case 0:
                      case 1:
                        break;
                      default:
                        ErrorReporter.report("Invalid enum value.");
                        return false;
                    }
                    source.mode = sourceReader.readInt(20);
                    switch (source.mode) {
                      case 0:
                      case 1:
                        break;
                      default:
                        ErrorReporter.report("Invalid enum value.");
                        return false;
                    }
                  }
                  module.source = source;
                  // Aliases sit at offset 48 and kind at 56; kind accepts only 0 or 1.
                  module.aliases = moduleReader.readStrings(48, 0, -1);
                  module.kind = moduleReader.readInt(56);
                  switch (module.kind) {
                    case 0:
                    case 1:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
                  DebugInfo debug = null;
                  // Unlike the pointer reads above, this one passes true, and an absent debug
                  // struct leaves module.debug null.
                  MessageReader debugReader = moduleReader.readPointer(64, true);
                  if (debugReader != null) {
                    debugReader.readHeader(24);
                    debug = new DebugInfo(24);
                    debug.entries = debugReader.readStrings(8, 0, -1);
                    debug.enabled = debugReader.readBoolean(16, 0);
                    debug.verbose = debugReader.readBoolean(16, 1);
                  }
                  module.debug = debug;
                  module.tags = moduleReader.readStrings(72, 0, -1);
                }
                modules0[i0] = module;
              }
            }
            manifest0.modules = modules0;
            // primaryInfo is decoded in place from the manifest struct rather than through a
            // pointer; it starts at offset 16 and spans 16 bytes, because the next field is at 32.
            manifest0.primaryInfo = EmbeddedCodec.decode(16, manifestReader);
            SyncInfo sync = null;
            // The sync struct is 40 bytes: a URL pointer at 8, then three pointers at 16, 24 and
            // 32, all read with the flag true.
            MessageReader syncReader = manifestReader.readPointer(32, false);
            if (syncReader != null) {
              syncReader.readHeader(40);
              sync = new SyncInfo(40);
              sync.url = UrlCodec.decode(syncReader.readPointer(8, false));
              sync.localConfig = ConfigMessage.decode(syncReader.readPointer(16, true));
              sync.remoteConfig = ConfigMessage.decode(syncReader.readPointer(24, true));
              sync.values = ArrayCodec.decode(syncReader.readPointer(32, true));
            }
            manifest0.sync = sync;
            // secondaryInfo is likewise decoded in place, from offset 40 up to the profile pointer
            // at 56.
            manifest0.secondaryInfo = EmbeddedCodec.decode(40, manifestReader);
            ProfileSettings profile = null;
            // The profile struct holds two modes, at 12 and 8, each limited to 0 through 2, then
            // two strings at 16 and 24 read with the flag true.
            MessageReader profileReader = manifestReader.readPointer(56, false);
            if (profileReader != null) {
              profileReader.readHeader(32);
              profile = new ProfileSettings(32);
              profile.primaryMode = profileReader.readInt(8);
              switch (profile.primaryMode) {
                case 0:
                case 1:
                case 2:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              profile.secondaryMode = profileReader.readInt(12);
              switch (profile.secondaryMode) {
                case 0:
                case 1:
                case 2:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              profile.primaryName = profileReader.readString(16, true);
              profile.secondaryName = profileReader.readString(24, true);
            }
            manifest0.profile = profile;
            PolicySettings policy = null;
            // The policy struct has the same first four fields as the profile struct, but its
            // modes accept 0 through 4, and it adds a third mode, defaultMode, at offset 32.
            MessageReader policyReader = manifestReader.readPointer(64, false);
            if (policyReader != null) {
              policyReader.readHeader(40);
              policy = new PolicySettings(40);
              policy.primaryMode = policyReader.readInt(8);
              switch (policy.primaryMode) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              policy.secondaryMode = policyReader.readInt(12);
              switch (policy.secondaryMode) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              policy.primaryName = policyReader.readString(16, true);
              policy.secondaryName = policyReader.readString(24, true);
              policy.defaultMode = policyReader.readInt(32);
              switch (policy.defaultMode) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
            }
            manifest0.policy = policy;
            AccessSettings access = null;
            // The access struct repeats the profile layout and ranges: modes 0 to 2 at 8 and 12,
            // and strings at 16 and 24.
            MessageReader accessReader = manifestReader.readPointer(72, false);
            if (accessReader != null) {
              accessReader.readHeader(32);
              access = new AccessSettings(32);
              access.primaryMode = accessReader.readInt(8);
              switch (access.primaryMode) {
                case 0:
                case 1:
                case 2:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              access.secondaryMode = accessReader.readInt(12);
              switch (access.secondaryMode) {
                case 0:
                case 1:
                case 2:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              access.primaryName = accessReader.readString(16, true);
              access.secondaryName = accessReader.readString(24, true);
            }
            manifest0.access = access;
            manifest0.primaryList = ListCodec.decode(manifestReader.readPointer(80, false));
            manifest0.secondaryList = ListCodec.decode(manifestReader.readPointer(88, false));
            // Manifest mode at offset 96 accepts 0 to 2; the two booleans that follow share the
            // byte at offset 100.
            manifest0.mode = manifestReader.readInt(96);
            switch (manifest0.mode) {
              case 0:
              case 1:
              case 2:
                break;
              default:
                ErrorReporter.report("Invalid enum value.");
                return false;
            }
            manifest0.enabled = manifestReader.readBoolean(100, 0);
            manifest0.locked = manifestReader.readBoolean(100, 1);
            int[] primaryFeatures;
            {
              // Read with flag 1 and null-checked before validation, so a null array is stored as
              // null. Accepted values are 0 to 30 except 7, 17, 24 and 26; for example, an element
              // 24 returns false.
              primaryFeatures = manifestReader.readInts(104, 1);
              if (primaryFeatures != null) {
                for (int i0 = 0; i0 < primaryFeatures.length; i0++)
                  switch (primaryFeatures[i0]) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 25:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
              }
            }
            manifest0.primaryFeatures = primaryFeatures;
            int[] secondaryFeatures;
            {
              // secondaryFeatures is read the same way and uses exactly the same accepted set as
              // primaryFeatures.
              secondaryFeatures = manifestReader.readInts(112, 1);
              if (secondaryFeatures != null) {
                for (int i0 = 0; i0 < secondaryFeatures.length; i0++)
                  switch (secondaryFeatures[i0]) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 25:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
              }
            }
            manifest0.secondaryFeatures = secondaryFeatures;
            // level at offset 120 accepts 0 through 5.
            manifest0.level = manifestReader.readInt(120);
            switch (manifest0.level) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                break;
              default:
                ErrorReporter.report("Invalid enum value.");
                return false;
            }
            SlotEntry[] slots;
            {
              // The slot array pointer is at offset 128; each slot is a 40-byte struct, and a null
              // element stays null in slots.
              MessageReader[] slotReaders = manifestReader.readPointers(128, 0, -1);
              slots = new SlotEntry[slotReaders.length];
              for (int i0 = 0; i0 < slotReaders.length; ++i0) {

                SlotEntry slot = null;
                MessageReader slotReader = slotReaders[i0];
                if (slotReader != null) {
                  slotReader.readHeader(40);
                  slot = new SlotEntry(40);
                  // Slot fields: a URL pointer at 8, type at 16 (0 to 3), state at 20 (0 to 5),
                  // two modes at 24 and 28 (0 to 2), and a name string at 32.
                  slot.url = UrlCodec.decode(slotReader.readPointer(8, false));
                  slot.type = slotReader.readInt(16);
                  switch (slot.type) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
                  slot.state = slotReader.readInt(20);
                  switch (slot.state) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
                  slot.primaryMode = slotReader.readInt(24);
                  switch (slot.primaryMode) {
                    case 0:
                    case 1:
                    case 2:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
                  slot.secondaryMode = slotReader.readInt(28);
                  switch (slot.secondaryMode) {
                    case 0:
                    case 1:
                    case 2:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
                  slot.name = slotReader.readString(32, true);
                }
                slots[i0] = slot;
              }
            }
            manifest0.slots = slots;
            // The union header is at offset 136 and its payload at 144; since the next field is at
            // 152, the union spans 16 bytes. A size of 0 means no value, and the union is stored
            // as null.
            UnionHeader valueHeader = manifestReader.readUnionHeader(136);
            UnionValue union0;
            if (valueHeader.size == 0) union0 = null;
            else {
              union0 = new UnionValue();
              switch (valueHeader.tag) {
                case 0:
                  // For tag 0, the payload slot at 144 holds a pointer to a string array.
                  union0.strings = manifestReader.readStrings(144, 0, -1);
                  union0.tag = 0;
                  break;
                case 1:
                  // For tag 1, the value is read directly from the message data at the reader's
                  // base offset plus 144, after validateBounds is called with offset 144 and size
                  // 1.
                  manifestReader.validateBounds(144, 1);
                  union0.rawValue = manifestReader.message.data.get(manifestReader.baseOffset + 144);
                  union0.tag = 1;
                  break;
              }
            }
            manifest0.value = union0;
            int[] categories;
            {
              // categories is read with flag 0, and every element must be 0 through 5.
              categories = manifestReader.readInts(152, 0);
              for (int i0 = 0; i0 < categories.length; i0++)
                switch (categories[i0]) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                    break;
                  default:
                    ErrorReporter.report("Invalid enum value.");
                    return false;
                }
            }
            manifest0.categories = categories;
            HashMap<String, String> properties;
            {
              // The properties map uses string keys at offset 8 and string values at offset 16,
              // with the value count tied to the key count; a repeated key keeps its last value.
              MessageReader mapReader = manifestReader.readPointer(160, false);
              mapReader.readMapHeader();
              String[] keys = mapReader.readStrings(8, 0, -1);
              String[] values = mapReader.readStrings(16, 0, keys.length);
              properties = new HashMap<String, String>();
              for (int i0 = 0; i0 < keys.length; i0++) properties.put(keys[i0], values[i0]);
            }
            manifest0.properties = properties;
            // Tags at offset 168 are read with flag 1, unlike the flag 0 used for most string
            // arrays here.
            manifest0.tags = manifestReader.readStrings(168, 1, -1);
            // The second union has its header at 176 and a shared payload slot at 184. That slot
            // holds a pointer for tag 0 and an int for tag 1.
            UnionHeader optionHeader = manifestReader.readUnionHeader(176);
            UnionOption union1;
            if (optionHeader.size == 0) union1 = null;
            else {
              union1 = new UnionOption();
              switch (optionHeader.tag) {
                case 0:
                  MessageReader optionReader = manifestReader.readPointer(184, false);
                  OptionData optionData = null;
                  if (optionReader != null) {
                    // OptionData is 32 bytes: a nested union header at 8 with its payload at 16,
                    // then an enabled bit in the byte at 24.
                    optionReader.readHeader(32);
                    optionData = new OptionData(32);
                    UnionHeader choiceHeader = optionReader.readUnionHeader(8);
                    OptionUnion choice = null;
                    if (choiceHeader.size == 0) choice = null;
                    else {
                      choice = new OptionUnion();
                      // Both variants read a string array from the same offset, 16, so only
                      // choice.tag tells whether the strings are the included or the excluded set.
                      switch (choiceHeader.tag) {
                        case 0:
                          choice.included = optionReader.readStrings(16, 0, -1);
                          choice.tag = 0;
                          break;
                        case 1:
                          choice.excluded = optionReader.readStrings(16, 0, -1);
                          choice.tag = 1;
                          break;
                      }
                    }
                    optionData.choice = choice;
                    optionData.enabled = optionReader.readBoolean(24, 0);
                  }
                  union1.data = optionData;
                  union1.tag = 0;
                  break;
                case 1:
                  // For tag 1, the int in the payload slot must be 0 through 7.
                  union1.mode = manifestReader.readInt(184);
                  switch (union1.mode) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                      break;
                    default:
                      ErrorReporter.report("Invalid enum value.");
                      return false;
                  }
                  union1.tag = 1;
                  break;
              }
            }
            manifest0.option = union1;
            EnumListData enumList = null;
            // enumList is read with the flag true and may be null. Its values array at 16 must
            // hold only 0 to 3, and its labels at 24 use flag 1.
            MessageReader enumListReader = manifestReader.readPointer(192, true);
            if (enumListReader != null) {
              enumListReader.readHeader(40);
              enumList = new EnumListData(40);
              enumList.name = enumListReader.readString(8, true);
              enumList.values = enumListReader.readInts(16, 0);
              for (int i0 = 0; i0 < enumList.values.length; i0++)
                switch (enumList.values[i0]) {
                  case 0:
                  case 1:
                  case 2:
                  case 3:
                    break;
                  default:
                    ErrorReporter.report("Invalid enum value.");
                    return false;
                }
              enumList.labels = enumListReader.readStrings(24, 1, -1);
              enumList.enabled = enumListReader.readBoolean(32, 0);
            }
            manifest0.enumList = enumList;
            // The URL at offset 200 is the last manifest field, and it is read with the flag true.
            manifest0.url = UrlCodec.decode(manifestReader.readPointer(200, true));
          }
          root0.manifest = manifest0;
          root0.kind = rootReader.readInt(16);
          // Out-of-range kinds fall back to 1 instead of failing.
          switch (root0.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
              break;
            default:
              root0.kind = 1;
              break;
          }
          // Unlike kind, state gets no fallback: anything outside 0 to 3 fails the whole message,
          // even though kind may already have been corrected.
          root0.state = rootReader.readInt(20);
          switch (root0.state) {
            case 0:
            case 1:
            case 2:
            case 3:
              break;
            default:
              ErrorReporter.report("Invalid enum value.");
              return false;
          }
        }
        {
          // The message is built only after the whole root tree has been decoded and validated.
          // Its payload may still be null when the root pointer is empty.
          OutgoingMessage message0 = new OutgoingMessage((byte) 1);
          message0.payload = root0;

          // The second argument repeats the message type, 0, so the router can tell the dispatched
          // messages apart.
          router.dispatch(message0, 0);
        }
        return true;
      case 1:
        // The type 1 struct is 40 bytes: a pointer at 8, a handle at 16, and a HandleRef decoded
        // in place at 24 that runs to the end of the struct.
        reader.readHeader(40);
        HeaderCodec.decode(reader.readPointer(8, false));
        // The handle at offset 16 is read with the flag true and converted to TokenData before it
        // is stored on the reply.
        TokenData token = reader.readHandle(16, true).toTokenData();
        HandleRef handle = HandleRef.decode(24, reader);
        {
          ReplyMessage message0 = new ReplyMessage(40);
          message0.token = token;
          message0.handle = handle;

          // token and handle are attached to the reply message before dispatch, under type 1.
          router.dispatch(message0, 1);
        }
        return true;
      case 2:
        // The type 2 struct is 24 bytes, with pointers at offsets 8 and 16.
        reader.readHeader(24);
        {
          EmptyData payload = null;
          MessageReader payloadReader = reader.readPointer(8, false);
          if (payloadReader != null) {
            // EmptyData is read as an 8-byte struct with no fields, so the payload only records
            // whether the pointer was present. It is null otherwise.
            payloadReader.readHeader(8);
            payload = new EmptyData(8);
          }

          HeaderCodec.decode(reader.readPointer(16, false));

          {
            // Unlike types 0 and 5, this message is built with the no-argument constructor.
            OutgoingMessage message0 = new OutgoingMessage();
            message0.payload = payload;

            router.dispatch(message0, 2);
          }
          return true;
        }

      case 4:
        // Type 4 carries one int at offset 8 in a 16-byte struct. The value is passed on
        // unchecked, because no enum range applies to it.
        reader.readHeader(16);
        {
          int value = reader.readInt(8);
          {
            AckMessage message0 = new AckMessage(16);
            message0.value = value;

            router.dispatch(message0, 4);
          }
          return true;
        }

      case 5:
        reader.readHeader(16);
        {
          SessionRequest request = null;
          // A missing request pointer leaves request null, and the message below is then
          // dispatched with a null payload.
          MessageReader requestReader = reader.readPointer(8, false);
          if (requestReader != null) {
            // SessionRequest is 88 bytes because its last field, the limit pointer, sits at offset
            // 80.
            requestReader.readHeader(88);
            request = new SessionRequest(88);
            // id and sequence are plain ints at 8 and 12, three flags share the byte at 16, and
            // mode at 20 must be 0 through 12.
            request.id = requestReader.readInt(8);
            request.sequence = requestReader.readInt(12);
            request.enabled = requestReader.readBoolean(16, 0);
            request.active = requestReader.readBoolean(16, 1);
            request.pending = requestReader.readBoolean(16, 2);
            request.mode = requestReader.readInt(20);
            switch (request.mode) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
                break;
              default:
                ErrorReporter.report("Invalid enum value.");
                return false;
            }
            TimestampData timestamp = null;
            // The timestamp struct is 16 bytes and holds a single long at offset 8.
            MessageReader timestampReader = requestReader.readPointer(24, false);
            if (timestampReader != null) {
              timestampReader.readHeader(16);
              timestamp = new TimestampData(16);
              timestamp.time = timestampReader.readLong(8);
            }
            request.timestamp = timestamp;
            // name, title and label come from three consecutive pointers at 32, 40 and 48, each
            // decoded by StringCodec.
            request.name = StringCodec.decode(requestReader.readPointer(32, false));
            request.title = StringCodec.decode(requestReader.readPointer(40, false));
            request.label = StringCodec.decode(requestReader.readPointer(48, false));
            PolicyOptions options = null;
            // The options pointer is read with the flag true. Inside, type at 8 accepts 0 to 24,
            // level at 12 accepts 0 to 3, and scope at 24 accepts 0 to 3.
            MessageReader optionsReader = requestReader.readPointer(56, true);
            if (optionsReader != null) {
              optionsReader.readHeader(40);
              options = new PolicyOptions(40);
              options.type = optionsReader.readInt(8);
              switch (options.type) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              options.level = optionsReader.readInt(12);
              switch (options.level) {
                case 0:
                case 1:
                case 2:
                case 3:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              options.text = optionsReader.readString(16, false);
              options.scope = optionsReader.readInt(24);
              switch (options.scope) {
                case 0:
                case 1:
                case 2:
                case 3:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              options.enabled = optionsReader.readBoolean(28, 0);
              options.values = ArrayCodec.decode(optionsReader.readPointer(32, false));
            }
            request.policyOptions = options;
            ResourceBundle resources = null;
            MessageReader resourcesReader = requestReader.readPointer(64, true);
            if (resourcesReader != null) {
              // The resources struct is 64 bytes. Two text pointers come first, then count at 24,
              // then two shorts at 28 and 30 that fill the four bytes before size at 32, then flag
              // bits at 36, kind at 40 (0 to 2), state at 44 (0 to 4), and two array pointers at
              // 48 and 56.
              resourcesReader.readHeader(64);
              resources = new ResourceBundle(64);
              resources.primaryText = TextCodec.decode(resourcesReader.readPointer(8, true));
              resources.secondaryText = TextCodec.decode(resourcesReader.readPointer(16, true));
              resources.count = resourcesReader.readInt(24);
              resources.minimum = resourcesReader.readShort(28);
              resources.maximum = resourcesReader.readShort(30);
              resources.size = resourcesReader.readInt(32);
              resources.visible = resourcesReader.readBoolean(36, 0);
              resources.editable = resourcesReader.readBoolean(36, 1);
              resources.required = resourcesReader.readBoolean(36, 2);
              resources.hidden = resourcesReader.readBoolean(36, 3);
              resources.readOnly = resourcesReader.readBoolean(36, 4);
              resources.kind = resourcesReader.readInt(40);
              switch (resources.kind) {
                case 0:
                case 1:
                case 2:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              resources.state = resourcesReader.readInt(44);
              switch (resources.state) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
              PropertyEntry[] properties;
              {
                MessageReader[] propertyReaders = resourcesReader.readPointers(48, 0, -1);
                properties = new PropertyEntry[propertyReaders.length];
                for (int i0 = 0; i0 < propertyReaders.length; ++i0) {

                  PropertyEntry property = null;
                  MessageReader propertyReader = propertyReaders[i0];
                  if (propertyReader != null) {
                    propertyReader.readHeader(16);
                    property = new PropertyEntry(16);
                    // The byte array is read with 32 as its expected length, where the other byte
                    // arrays in this method pass -1.
                    property.data = propertyReader.readBytes(8, 0, 32);
                  }
                  properties[i0] = property;
                }
              }
              resources.properties = properties;
              ExtensionEntry[] extensions;
              {
                MessageReader[] extensionReaders = resourcesReader.readPointers(56, 0, -1);
                extensions = new ExtensionEntry[extensionReaders.length];
                for (int i0 = 0; i0 < extensionReaders.length; ++i0) {

                  ExtensionEntry extension = null;
                  MessageReader extensionReader = extensionReaders[i0];
                  if (extensionReader != null) {
                    extensionReader.readHeader(24);
                    extension = new ExtensionEntry(24);
                    MessageReader detailsReader = extensionReader.readPointer(8, false);
                    ExtensionDetails details = null;
                    if (detailsReader != null) {
                      detailsReader.readHeader(56);
                      details = new ExtensionDetails(56);
                      // details.type accepts only 0, so any nonzero type rejects the message; mode
                      // at 12 accepts 0 to 2.
                      details.type = detailsReader.readInt(8);
                      switch (details.type) {
                        case 0:
                          break;
                        default:
                          ErrorReporter.report("Invalid enum value.");
                          return false;
                      }
                      details.mode = detailsReader.readInt(12);
                      switch (details.mode) {
                        case 0:
                        case 1:
                        case 2:
                          break;
                        default:
                          ErrorReporter.report("Invalid enum value.");
                          return false;
                      }
                      details.name = detailsReader.readString(16, false);
                      // After the name string at 16 come a reference pointer at 24, raw bytes at
                      // 32, a spec pointer at 40 and a description string at 48.
                      details.reference = ReferenceCodec.decode(detailsReader.readPointer(24, false));
                      details.data = detailsReader.readBytes(32, 0, -1);
                      SpecData spec = null;
                      MessageReader specReader = detailsReader.readPointer(40, false);
                      if (specReader != null) {
                        // The spec struct is 24 bytes: type at 8 (0 to 6), mode at 12 (0 to 3),
                        // and bytes at 16.
                        specReader.readHeader(24);
                        spec = new SpecData(24);
                        spec.type = specReader.readInt(8);
                        switch (spec.type) {
                          case 0:
                          case 1:
                          case 2:
                          case 3:
                          case 4:
                          case 5:
                          case 6:
                            break;
                          default:
                            ErrorReporter.report("Invalid enum value.");
                            return false;
                        }
                        spec.mode = specReader.readInt(12);
                        switch (spec.mode) {
                          case 0:
                          case 1:
                          case 2:
                          case 3:
                            break;
                          default:
                            ErrorReporter.report("Invalid enum value.");
                            return false;
                        }
                        spec.data = specReader.readBytes(16, 0, -1);
                      }
                      details.spec = spec;
                      details.description = detailsReader.readString(48, false);
                    }
                    extension.details = details;
                    // status is read from offset 16 of the extension struct even when details was
                    // null, and must be 0 through 3.
                    extension.status = extensionReader.readInt(16);
                    switch (extension.status) {
                      case 0:
                      case 1:
                      case 2:
                      case 3:
                        break;
                      default:
                        ErrorReporter.report("Invalid enum value.");
                        return false;
                    }
                  }
                  extensions[i0] = extension;
                }
              }
              resources.extensions = extensions;
            }
            request.resources = resources;
            FlagsField flags = null;
            MessageReader flagsReader = requestReader.readPointer(72, true);
            if (flagsReader != null) {
              flagsReader.readHeader(16);
              flags = new FlagsField(16);
              // flags is a one-int struct whose value must be 0 through 7. It is read with the
              // flag true, so it may be null.
              flags.value = flagsReader.readInt(8);
              switch (flags.value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                  break;
                default:
                  ErrorReporter.report("Invalid enum value.");
                  return false;
              }
            }
            request.flags = flags;
            LimitData limit = null;
            MessageReader limitReader = requestReader.readPointer(80, false);
            if (limitReader != null) {
              // LimitData is 16 bytes: an int at 8 and an enabled bit in the byte at 12.
              limitReader.readHeader(16);
              limit = new LimitData(16);
              limit.value = limitReader.readInt(8);
              limit.enabled = limitReader.readBoolean(12, 0);
            }
            request.limit = limit;
          }

          {
            OutgoingMessage message0 = new OutgoingMessage((byte) 0);
            message0.payload = request;

            // Type 5 is dispatched only after every nested range check has passed. One bad status
            // deep in the extensions list drops the whole request.
            router.dispatch(message0, 5);
          }
          return true;
        }

      default:
        // Any other type, including 3 (which needs a responder and is handled by
        // sendWithCallback), is refused here.
        return false;
    }
  }

  @Override
  public final boolean sendWithCallback(
      int type, MessageReader reader, Callback2 callback, long id) {
    Router router = (RouterImpl) impl;
    switch (type) {
      case 3:
        // The type 3 struct is 24 bytes and holds two longs, at 8 and 16, which are passed on
        // without any range check.
        reader.readHeader(24);
        long start = reader.readLong(8);
        long end = reader.readLong(16);
        {
          // The wrapper combines the inherited core with the caller's callback and id. It is
          // created before the message so it can be attached as the responder.
          CallbackWrapper wrapper = new CallbackWrapper(core, callback, id);

          {
            PingMessage message0 = new PingMessage(24);
            message0.start = start;
            message0.end = end;

            // The responder has to be set on the request before dispatchWithResponder is called,
            // because that call receives the request together with the ping message.
            RequestMessage requestMessage = new RequestMessage(3, 2);
            requestMessage.responder = wrapper;
            router.dispatchWithResponder(message0, 3, requestMessage);
          }
        }
        return true;

      default:
        // Types other than 3 are not decoded here and are reported back to the caller as
        // unhandled.
        return false;
    }
  }
}
