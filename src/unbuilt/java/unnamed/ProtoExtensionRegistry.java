/*
 * Resolves protobuf lite extensions by hand: given a containing message and a field number, it
 * returns the matching generated extension constant or null. The outer switch keys on the
 * container's runtime class name and each branch then tests the field number, so one number can
 * select different extensions under different containers. Most branches assign a local that
 * reaches the single return, while the two branches for fully qualified names return straight from
 * an inner switch. Nothing is cached: each call does one string switch and at most one numeric
 * dispatch.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

public final class ProtoExtensionRegistry extends ExtensionRegistryLite {
    /**
     * The capacity is handed unchanged to the superclass constructor.
     */
    public ProtoExtensionRegistry(int initialCapacity) {
        super(initialCapacity);
    }

    // Resolves an extension from the container's class name and the extension's field number.
    @Override
    public final LiteExtension findLiteExtensionByNumber(MessageLite container, int fieldNumber) {
        // Stays null unless a branch matches, so it doubles as the not-found result.
        LiteExtension extensions = null;
        // The container must be non-null, since getClass is called on it directly. Matching uses
        // the exact runtime class, so a subclass of a listed message has a different name and
        // finds nothing.
        Class<?> clazz = container.getClass();

        // getName returns the binary name, in which nested classes are joined with '$'. That is
        // why the two long cases spell Outer$Inner.
        String name = clazz.getName();
        // A string switch compares hash codes first and confirms with equals, so names that share
        // a hash still resolve correctly. Arrow cases never fall through into each other.
        switch (name) {
            // Only two field numbers are known for this container; any other number leaves the
            // result null.
            case "fsf" -> {
                if (fieldNumber == 270923820) {
                    extensions = ConfigMessage7.EXTENSION;
                } else if (fieldNumber == 336074812) {
                    extensions = DynamicConfigMessage.EXTENSION;
                }
            }
            // Two class names share this branch, so both containers resolve the same three field
            // numbers to the same extensions.
            case "q75", "m3c" -> {
                if (fieldNumber == 168777401) {
                    extensions = SurveyConfigMessage.EXTENSION;
                } else if (fieldNumber == 158796298) {
                    extensions = CommandSetMessage.EXTENSION;
                } else if (fieldNumber == 525000030) {
                    extensions = ProtoMessage70.EXTENSION;
                }
            }
            // The numbers in this chain are all distinct, so the order of the tests does not
            // affect the result. For example, field 402418170 yields the DirectUpdateProperties
            // extension, while 402418171 yields null.
            case "jvl" -> {
                if (fieldNumber == 525000015) {
                    extensions = ProtoMessage51.EXTENSION;
                } else if (fieldNumber == 276276193) {
                    extensions = ClientSettingsMessage.EXTENSION;
                } else if (fieldNumber == 218597920) {
                    extensions = ExtensionBuilder.EXTENSION;
                } else if (fieldNumber == 255496645) {
                    extensions = ProtoMessage10.EXTENSION;
                } else if (fieldNumber == 284051629) {
                    extensions = ProtoMessage28.EXTENSION;
                } else if (fieldNumber == 200077771) {
                    extensions = ProtoMessage41.EXTENSION;
                } else if (fieldNumber == 276131502) {
                    extensions = ProtoCommand2.EXTENSION;
                } else if (fieldNumber == 402418170) {
                    extensions = DirectUpdatePropertiesOuterClass$DirectUpdateProperties.EXTENSION;
                }
            }
            case "p98" -> {
                if (fieldNumber == 279668062) {
                    extensions = ProtoMessage50.EXTENSION;
                }
            }
            case "orq" -> {
                if (fieldNumber == 188911708) {
                    extensions = FlagsMessage3.EXTENSION;
                }
            }
            // Small field numbers such as 37 here, or 2, 6 and 7 in the next branch, are matched
            // like the large ones; only the pairing with the container name matters.
            case "eu8" -> {
                if (fieldNumber == 37) {
                    extensions = ProtoMessage66.EXTENSION;
                }
            }
            // Example: a container named tb7 with field 6 returns
            // ProtoMessageWithPayload.EXTENSION. Field 5 fails all three tests and the method
            // returns null.
            case "tb7" -> {
                if (fieldNumber == 2) {
                    extensions = ProtoMessage49.EXTENSION;
                } else if (fieldNumber == 6) {
                    extensions = ProtoMessageWithPayload.EXTENSION;
                } else if (fieldNumber == 7) {
                    extensions = MessageProto.EXTENSION;
                }
            }
            case "nrv" -> {
                if (fieldNumber == 1000) {
                    extensions = ProtoFieldsHolder.EXTENSION;
                } else if (fieldNumber == 1001) {
                    extensions = ActionDescriptors.EXTENSION;
                }
            }
            case "x75" -> {
                if (fieldNumber == 100) {
                    extensions = ProtoMessage69.EXTENSION;
                }
            }
            // A numeric switch replaces the if-chain here. It has no default case, so an unlisted
            // number leaves the result null.
            case "ulu" -> {
                switch (fieldNumber) {
                    case 100000004 -> {
                        extensions = ExtensionDescriptors.EXTENSION;
                    }
                    case 200000028 -> {
                        extensions = ExtensionHolder.EXTENSION;
                    }
                    case 100000005 -> {
                        extensions = ExtensionDescriptors2.EXTENSION;
                    }
                }
            }
            // As with ulu, each of the four listed numbers sets the local, and control then leaves
            // the outer switch to reach the final return.
            case "nt0" -> {
                switch (fieldNumber) {
                    case 375975159 -> {
                        extensions = ExtensionMessage.EXTENSION;
                    }
                    case 524000018 -> {
                        extensions = ProtoMessageBase3.EXTENSION;
                    }
                    case 524000078 -> {
                        extensions = ProtoMessage34.EXTENSION;
                    }
                    case 520870272 -> {
                        extensions = InferenceTraceMessage.EXTENSION;
                    }
                }
            }
            // Only 101 and 103 are recognised here; 102 or any other number gives null.
            case "d99" -> {
                switch (fieldNumber) {
                    case 103 -> {
                        extensions = ProtoMessageWithInts.EXTENSION;
                    }
                    case 101 -> {
                        extensions = ChoiceDialogProtoMessage.EXTENSION;
                    }
                }
            }
            // Field 4368298 also appears under v2v, so the container name alone decides whether
            // AlternateMessageType or ProtoMessageType is returned.
            case "wc1" -> {
                if (fieldNumber == 4368298) {
                    extensions = AlternateMessageType.EXTENSION;
                }
            }
            case "xls" -> {
                if (fieldNumber == 169768054) {
                    extensions = ProtoMessage68.EXTENSION;
                } else if (fieldNumber == 172035250) {
                    extensions = ProtoMessage67.EXTENSION;
                }
            }
            case "s75" -> {
                if (fieldNumber == 280361304) {
                    extensions = ProtoMessageImpl.EXTENSION;
                }
            }
            case "v2v" -> {
                if (fieldNumber == 4368298) {
                    extensions = ProtoMessageType.EXTENSION;
                }
            }
            case "ex9" -> {
                if (fieldNumber == 486185550) {
                    extensions = LogRecordProto.EXTENSION;
                }
            }
            case "ri1" -> {
                if (fieldNumber == 389740320) {
                    extensions = ImageSpanProto.EXTENSION;
                }
            }
            // Unlike the branches above, this one returns from inside a colon-style inner switch.
            // An unlisted number leaves the inner switch, the arrow case ends without falling into
            // the next case, and the method returns the still-null local.
            case "com.google.protos.youtube.elements.CommandOuterClass$Command" -> {
                switch (fieldNumber) {
                    // Cases run in ascending field-number order, but the switch matches exact
                    // values, so where a new number is inserted does not change behaviour.
                    case 170382629:
                        return ProtoMessage52.EXTENSION;
                    case 170382656:
                        return GeneratedMessage6.EXTENSION;
                    case 170382688:
                        return CommandMessage15.EXTENSION;
                    case 170382720:
                        return ProtoMessage53.EXTENSION;
                    case 170382760:
                        return LabeledCommand.EXTENSION;
                    case 182590845:
                        return ProtoMessage54.EXTENSION;
                    case 194114827:
                        return ProtoMessage55.EXTENSION;
                    case 197074932:
                        return CommandMessage5.EXTENSION;
                    case 206181248:
                        return CommandMessage13.EXTENSION;
                    case 232159216:
                        return YoutubeCommandMessage.EXTENSION;
                    case 242883324:
                        return CommandElement.EXTENSION;
                    case 264568942:
                        return ProtoCommand.EXTENSION;
                    case 267449278:
                        return CommandProto2.EXTENSION;
                    case 268482738:
                        return CommandRequestMessage.EXTENSION;
                    case 268492865:
                        return ProtoMessage56.EXTENSION;
                    case 269355261:
                        return CommandProto3.EXTENSION;
                    case 272764214:
                        return CommandMessage.EXTENSION;
                    // Adjacent numbers such as 275112715 and 275112716 map to different
                    // extensions, so a mistyped digit selects another extension or none, with no
                    // error raised.
                    case 275112715:
                        return ProtoMessage57.EXTENSION;
                    case 275112716:
                        return ProtoMessage58.EXTENSION;
                    case 276182751:
                        return CommandProto4.EXTENSION;
                    case 281539545:
                        return ProtoMessage59.EXTENSION;
                    case 292553553:
                        return CommandWrapper.EXTENSION;
                    case 301187969:
                        return ProtoMessage60.EXTENSION;
                    case 301191897:
                        return CommandMessage11.EXTENSION;
                    case 301191958:
                        return ProtoMessage61.EXTENSION;
                    case 301192007:
                        return CommandResponseMessage.EXTENSION;
                    case 303816332:
                        return CommandMessage8.EXTENSION;
                    case 305910851:
                        return CommandProto.EXTENSION;
                    case 309762127:
                        return ElementsCommand.EXTENSION;
                    case 315252720:
                        return CommandElement2.EXTENSION;
                    case 315253727:
                        return ProtoMessage62.EXTENSION;
                    case 315254111:
                        return ProtoMessage63.EXTENSION;
                    case 325347951:
                        return CommandPayload2.EXTENSION;
                    case 327866290:
                        return CommandMessage16.EXTENSION;
                    case 329240327:
                        return CommandProto5.EXTENSION;
                    case 336926123:
                        return DiscoverPayload.EXTENSION;
                    case 360463768:
                        return CommandExtension.EXTENSION;
                    case 362128797:
                        return ProtoMessage64.EXTENSION;
                    case 372233181:
                        return CommandMessage7.EXTENSION;
                    case 390387266:
                        return ProtoMessage65.EXTENSION;
                    case 391562483:
                        return CommandMessage3.EXTENSION;
                    case 401807324:
                        return CommandMessage10.EXTENSION;
                    case 428067722:
                        return CommandMessage2.EXTENSION;
                    case 434524685:
                        return CommandMessage14.EXTENSION;
                    case 446031655:
                        return YoutubeCommand.EXTENSION;
                    case 455760581:
                        return DisplaySyncCommand.EXTENSION;
                    case 455760642:
                        return CommandMessage6.EXTENSION;
                    case 455760676:
                        return CommandMessage18.EXTENSION;
                    case 501637953:
                        return CommandMessage17.EXTENSION;
                    case 525000106:
                        return CommandMessage12.EXTENSION;
                }
            }
            // The same direct-return pattern applies to this container. Its numbers are matched
            // independently of the Command branch, because the class name is checked first.
            case "com.google.protos.youtube.elements.SenderStateOuterClass$SenderState" -> {
                switch (fieldNumber) {
                    case 193804845:
                        return SenderStateMessage5.EXTENSION;
                    case 194116769:
                        return SenderState.EXTENSION;
                    case 196573526:
                        return SenderStateMessage2.EXTENSION;
                    case 198239242:
                        return ProtoMessage42.EXTENSION;
                    case 314605390:
                        return SenderStateProto.EXTENSION;
                    case 409052762:
                        return ElementStateMessage.EXTENSION;
                    case 449848976:
                        return SenderStateProto2.EXTENSION;
                    case 455145426:
                        return ViewportMessage.EXTENSION;
                    case 455760611:
                        return SenderStateMessage4.EXTENSION;
                    case 461985397:
                        return ProtoMessage43.EXTENSION;
                    case 463642931:
                        return SenderStateMessage.EXTENSION;
                    case 472454038:
                        return ProtoMessage44.EXTENSION;
                    case 472454357:
                        return ProtoMessage45.EXTENSION;
                    case 501660940:
                        return ProtoMessage46.EXTENSION;
                    case 525000057:
                        return ProtoMessage47.EXTENSION;
                    case 525000058:
                        return ProtoMessage48.EXTENSION;
                }
            }
            // This last branch goes back to assigning the local, so its result reaches the caller
            // through the final return like the short-named branches.
            case "jtq" -> {
                if (fieldNumber == 188490103) {
                    extensions = WebAppProto.EXTENSION;
                } else if (fieldNumber == 212323971) {
                    extensions = CountersMessage.EXTENSION;
                } else if (fieldNumber == 386334485) {
                    extensions = SettingsMessage8.EXTENSION;
                }
            }
        }

        // Reached from every branch except the two that return directly, and for any class name
        // not listed; in the unmatched cases it gives null.
        return extensions;
    }

}
