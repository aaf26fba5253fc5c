/*
 * Protobuf lite extension registry that resolves extensions from a fixed table written into code.
 * A lookup takes the container message, reads its runtime class name and walks a chain of string
 * tests to pick one container branch. It then matches the field tag number inside that branch.
 * Every hit yields the extension field of a per-tag class, and any container or tag outside the
 * table yields null. The lookup reads no instance fields, so its result depends only on its two
 * arguments.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.elements.DirectUpdatePropertiesOuterClass$DirectUpdateProperties;

public final class ExtensionTypeRegistry
extends ExtensionRegistryLite {
    /**
     * Two-key lookup: the container's class name chooses the branch and the tag picks the entry
     * within it. Names are compared with String.equals, so a subclass of a listed message, whose
     * runtime name differs, gets no entry. The result is null whenever nothing matches, so callers
     * must handle that case.
     */
    public final ExtensionDescriptor b(MessageLite containerType, int tag) {
        // getClass().getName() gives the binary name, so nested generated classes carry a dollar
        // sign, as in the Command and SenderState literals tested further down. A null
        // containerType throws NullPointerException here.
        String name = containerType.getClass().getName();
        // Starts null, so any path that leaves it unassigned and reaches the final return reports
        // no match. Outer branches assign here and fall through to that return, while deeper
        // branches return directly. Both styles give callers the same result.
        ExtensionDescriptor extension = null;
        // Outermost test: a name equal to this literal skips the whole chain and is served by the
        // four-case switch in the final else arm. Any other name continues inward.
        if (!name.equals("")) {
            // A name equal to either literal here enters no inner branch, and this test has no
            // else of its own. So it ends with extension still null, whatever the tag is.
            if (!name.equals("") && !name.equals("")) {
                // A name equal to this literal reaches the else-if chain for tags 158796298,
                // 168777401 and 525000030. Any other tag leaves extension null.
                if (!name.equals("")) {
                    // Like the double test above, this one has no else branch, so a name equal to
                    // either literal yields null for every tag.
                    if (!name.equals("") && !name.equals("")) {
                        // A name equal to this literal is served only for tag 100, through the
                        // else-if near the end; every other tag gives null.
                        if (!name.equals("")) {
                            // A match leads to a branch that tests tag != 169768054 first. Tag
                            // 169768054 takes the else arm, tag 172035250 matches the nested if,
                            // and any other tag leaves null.
                            if (!name.equals("")) {
                                // A match falls to the switch whose cases assign the 100000004,
                                // 100000005 or 200000028 extensions. Its default breaks without
                                // assigning, so other tags return null.
                                if (!name.equals("")) {
                                    // A match reaches the 1000/1001 pair. For example, tag 1000
                                    // fails tag != 1000 and takes the else arm, and 1001 passes it
                                    // and matches the inner test. Tag 1002 matches neither and
                                    // stays null.
                                    if (!name.equals("")) {
                                        // A match reaches the 101/103 pair, built the same
                                        // inverted way as the 1000/1001 pair: the first tag in the
                                        // else arm, the second in the nested if.
                                        if (!name.equals("")) {
                                            // This test has no else, so a name equal to its
                                            // literal skips everything nested inside and returns
                                            // null for any tag.
                                            if (!name.equals("")) {
                                                // A name equal to this literal is served only for
                                                // tag 37.
                                                if (!name.equals("")) {
                                                    // A match is served only for tag 4368298, which
                                                    // resolves to Extension4368298. The same tag number
                                                    // under a later container resolves to
                                                    // OtherExtension4368298 instead, so tag numbers are
                                                    // unique only within one container.
                                                    if (!name.equals("")) {
                                                        // A container class named exactly hot has no else
                                                        // arm here, so it gets no extension from this
                                                        // method. A class named hot does supply the Command
                                                        // entry for tag 194114827 further in.
                                                        if (!name.equals("hot")) {
                                                            // This is the exact binary name of the generated
                                                            // Command message. Equality sends control to the
                                                            // large switch in the else arm, which holds most of
                                                            // the entries in the table.
                                                            if (!name.equals("com.google.protos.youtube.elements.CommandOuterClass$Command")) {
                                                                // A name equal to this literal is served only for
                                                                // tag 4368298, through OtherExtension4368298.
                                                                if (!name.equals("")) {
                                                                    // Unlike the surrounding tests, this one is
                                                                    // positive. A match is settled entirely by the
                                                                    // switch below, which returns in every case, so a
                                                                    // matching name never reaches the tests after it.
                                                                    if (name.equals("")) {
                                                                        // Eight tags are mapped, and any other tag returns
                                                                        // null at once instead of falling through to the
                                                                        // later tests.
                                                                        switch (tag) {
                                                                            case 200077771:
                                                                                return Extension200077771.extension;
                                                                            case 218597920:
                                                                                return Extension218597920.extension;
                                                                            case 255496645:
                                                                                return Extension255496645.extension;
                                                                            case 276131502:
                                                                                return Extension276131502.extension;
                                                                            case 276276193:
                                                                                return Extension276276193.extension;
                                                                            case 284051629:
                                                                                return Extension284051629.extension;
                                                                            case 402418170:
                                                                                // This is the only case whose result comes from the
                                                                                // DirectUpdateProperties message class itself rather
                                                                                // than from a per-tag class.
                                                                                return DirectUpdatePropertiesOuterClass$DirectUpdateProperties.a0;
                                                                            case 525000015:
                                                                                return Extension525000015.extension;
                                                                            default:
                                                                                return null;
                                                                        }
                                                                    }
                                                                    // From here the chain goes back to negative tests. A
                                                                    // name equal to this literal is served only for tag
                                                                    // 389740320.
                                                                    if (!name.equals("")) {
                                                                        // A name equal to this literal is served only for
                                                                        // tag 280361304.
                                                                        if (!name.equals("")) {
                                                                            // Positive test on the SenderState binary name. Its
                                                                            // switch returns in every case, including null for
                                                                            // any tag other than the sixteen listed.
                                                                            if (name.equals("com.google.protos.youtube.elements.SenderStateOuterClass$SenderState")) {
                                                                                switch (tag) {
                                                                                    case 193804845:
                                                                                        return SenderStateExtension193804845.extension;
                                                                                    case 194116769:
                                                                                        return SenderStateExtension194116769.extension;
                                                                                    case 196573526:
                                                                                        return SenderStateExtension196573526.extension;
                                                                                    case 198239242:
                                                                                        return SenderStateExtension198239242.extension;
                                                                                    case 314605390:
                                                                                        return SenderStateExtension314605390.extension;
                                                                                    case 409052762:
                                                                                        return SenderStateExtension409052762.extension;
                                                                                    case 449848976:
                                                                                        return SenderStateExtension449848976.extension;
                                                                                    case 455145426:
                                                                                        return SenderStateExtension455145426.extension;
                                                                                    case 455760611:
                                                                                        return SenderStateExtension455760611.extension;
                                                                                    case 461985397:
                                                                                        return SenderStateExtension461985397.extension;
                                                                                    case 463642931:
                                                                                        return SenderStateExtension463642931.extension;
                                                                                    case 472454038:
                                                                                        return SenderStateExtension472454038.extension;
                                                                                    case 472454357:
                                                                                        return SenderStateExtension472454357.extension;
                                                                                    case 501660940:
                                                                                        return SenderStateExtension501660940.extension;
                                                                                    case 525000057:
                                                                                        return SenderStateExtension525000057.extension;
                                                                                    case 525000058:
                                                                                        return SenderStateExtension525000058.extension;
                                                                                    default:
                                                                                        return null;
                                                                                }
                                                                            }
                                                                            // A match reaches the else arm that serves tags
                                                                            // 270923820 and 336074812; other tags fall through
                                                                            // to null.
                                                                            if (!name.equals("")) {
                                                                                // A match serves tags 188490103, 212323971 and
                                                                                // 386334485 through separate ifs. If none of them
                                                                                // matches, control leaves every branch and the final
                                                                                // return gives null.
                                                                                if (!name.equals("")) {
                                                                                    // A name equal to this literal is served only for
                                                                                    // tag 279668062.
                                                                                    if (!name.equals("")) {
                                                                                        // No else follows this test, so a name equal to its
                                                                                        // literal returns null for any tag.
                                                                                        if (!name.equals("")) {
                                                                                            // A match reaches the else arm that checks tags 2, 6
                                                                                            // and 7 in turn; any other tag ends as null.
                                                                                            if (!name.equals("")) {
                                                                                                // A name equal to this literal is served only for
                                                                                                // tag 486185550.
                                                                                                if (!name.equals("")) {
                                                                                                    // Last test in the chain: both the name and tag
                                                                                                    // 188911708 must match. Any name that gets this far
                                                                                                    // without matching returns null through the final
                                                                                                    // return.
                                                                                                    if (name.equals("") && tag == 188911708) {
                                                                                                        return Extension188911708.extension;
                                                                                                    }
                                                                                                } else if (tag == 486185550) {
                                                                                                    return Extension486185550.extension;
                                                                                                }
                                                                                            } else {
                                                                                                if (tag == 2) {
                                                                                                    return Extension2.extension;
                                                                                                }
                                                                                                if (tag == 6) {
                                                                                                    return Extension6.extension;
                                                                                                }
                                                                                                if (tag == 7) {
                                                                                                    return Extension7.extension;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } else if (tag == 279668062) {
                                                                                        return Extension279668062.extension;
                                                                                    }
                                                                                } else {
                                                                                    if (tag == 188490103) {
                                                                                        return Extension188490103.extension;
                                                                                    }
                                                                                    if (tag == 212323971) {
                                                                                        return Extension212323971.extension;
                                                                                    }
                                                                                    if (tag == 386334485) {
                                                                                        return Extension386334485.extension;
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                if (tag == 270923820) {
                                                                                    return Extension270923820.extension;
                                                                                }
                                                                                if (tag == 336074812) {
                                                                                    return Extension336074812.extension;
                                                                                }
                                                                            }
                                                                        } else if (tag == 280361304) {
                                                                            return Extension280361304.extension;
                                                                        }
                                                                    } else if (tag == 389740320) {
                                                                        return Extension389740320.extension;
                                                                    }
                                                                } else if (tag == 4368298) {
                                                                    return OtherExtension4368298.extension;
                                                                }
                                                            } else {
                                                                // The cases up to 170382720 assign and break, so
                                                                // they leave the switch, climb out of every
                                                                // enclosing branch and reach the final return. From
                                                                // 170382760 on, each case returns directly. Either
                                                                // way, tags 170382629 and 170382760 both hand back
                                                                // their own extension.
                                                                switch (tag) {
                                                                    case 170382629:
                                                                        extension = CommandExtension170382629.extension;
                                                                        break;
                                                                    case 170382656:
                                                                        extension = CommandExtension170382656.extension;
                                                                        break;
                                                                    case 170382688:
                                                                        extension = CommandExtension170382688.extension;
                                                                        break;
                                                                    case 170382720:
                                                                        extension = CommandExtension170382720.extension;
                                                                        break;
                                                                    case 170382760:
                                                                        return CommandExtension170382760.extension;
                                                                    case 182590845:
                                                                        return CommandExtension182590845.extension;
                                                                    case 194114827:
                                                                        return hot.extension;
                                                                    case 197074932:
                                                                        return CommandExtension197074932.extension;
                                                                    case 206181248:
                                                                        return CommandExtension206181248.extension;
                                                                    case 232159216:
                                                                        return CommandExtension232159216.extension;
                                                                    case 242883324:
                                                                        return CommandExtension242883324.extension;
                                                                    case 264568942:
                                                                        return CommandExtension264568942.extension;
                                                                    case 267449278:
                                                                        return CommandExtension267449278.extension;
                                                                    case 268482738:
                                                                        return CommandExtension268482738.extension;
                                                                    case 268492865:
                                                                        return CommandExtension268492865.extension;
                                                                    case 269355261:
                                                                        return CommandExtension269355261.extension;
                                                                    case 272764214:
                                                                        return CommandExtension272764214.extension;
                                                                    case 275112715:
                                                                        return CommandExtension275112715.extension;
                                                                    case 275112716:
                                                                        return CommandExtension275112716.extension;
                                                                    case 276182751:
                                                                        return CommandExtension276182751.extension;
                                                                    case 281539545:
                                                                        return CommandExtension281539545.extension;
                                                                    case 292553553:
                                                                        return CommandExtension292553553.extension;
                                                                    case 301187969:
                                                                        return CommandExtension301187969.extension;
                                                                    case 301191897:
                                                                        return CommandExtension301191897.extension;
                                                                    case 301191958:
                                                                        return CommandExtension301191958.extension;
                                                                    case 301192007:
                                                                        return CommandExtension301192007.extension;
                                                                    case 303816332:
                                                                        return CommandExtension303816332.extension;
                                                                    case 305910851:
                                                                        return CommandExtension305910851.extension;
                                                                    case 309762127:
                                                                        return CommandExtension309762127.extension;
                                                                    case 315252720:
                                                                        return CommandExtension315252720.extension;
                                                                    case 315253727:
                                                                        return CommandExtension315253727.extension;
                                                                    case 315254111:
                                                                        return CommandExtension315254111.extension;
                                                                    case 325347951:
                                                                        return CommandExtension325347951.extension;
                                                                    case 327866290:
                                                                        return CommandExtension327866290.extension;
                                                                    case 329240327:
                                                                        return CommandExtension329240327.extension;
                                                                    case 336926123:
                                                                        return CommandExtension336926123.extension;
                                                                    case 360463768:
                                                                        return CommandExtension360463768.extension;
                                                                    case 362128797:
                                                                        return CommandExtension362128797.extension;
                                                                    case 372233181:
                                                                        return CommandExtension372233181.extension;
                                                                    case 390387266:
                                                                        return CommandExtension390387266.extension;
                                                                    case 391562483:
                                                                        return CommandExtension391562483.extension;
                                                                    case 401807324:
                                                                        return CommandExtension401807324.extension;
                                                                    case 428067722:
                                                                        return CommandExtension428067722.extension;
                                                                    case 434524685:
                                                                        return CommandExtension434524685.extension;
                                                                    case 446031655:
                                                                        return CommandExtension446031655.extension;
                                                                    case 455760581:
                                                                        return CommandExtension455760581.extension;
                                                                    case 455760642:
                                                                        return CommandExtension455760642.extension;
                                                                    case 455760676:
                                                                        return CommandExtension455760676.extension;
                                                                    case 501637953:
                                                                        return CommandExtension501637953.extension;
                                                                    case 525000106:
                                                                        return CommandExtension525000106.extension;
                                                                    // An unknown Command tag returns null at once rather
                                                                    // than falling through.
                                                                    default:
                                                                        return null;
                                                                }
                                                            }
                                                        }
                                                    } else if (tag == 4368298) {
                                                        extension = Extension4368298.extension;
                                                    }
                                                } else if (tag == 37) {
                                                    extension = Extension37.extension;
                                                }
                                            }
                                        } else if (tag != 101) {
                                            if (tag == 103) {
                                                extension = Extension103.extension;
                                            }
                                        } else {
                                            extension = Extension101.extension;
                                        }
                                    } else if (tag != 1000) {
                                        if (tag == 1001) {
                                            extension = Extension1001.extension;
                                        }
                                    } else {
                                        extension = Extension1000.extension;
                                    }
                                } else {
                                    switch (tag) {
                                        case 100000004:
                                            extension = Extension100000004.extension;
                                            break;
                                        case 100000005:
                                            extension = Extension100000005.extension;
                                            break;
                                        case 200000028:
                                            extension = Extension200000028.extension;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else if (tag != 169768054) {
                                if (tag == 172035250) {
                                    extension = Extension172035250.extension;
                                }
                            } else {
                                extension = Extension169768054.extension;
                            }
                        } else if (tag == 100) {
                            extension = Extension100.extension;
                        }
                    }
                } else if (tag != 158796298) {
                    if (tag != 168777401) {
                        if (tag == 525000030) {
                            extension = Extension525000030.extension;
                        }
                    } else {
                        extension = Extension168777401.extension;
                    }
                } else {
                    extension = Extension158796298.extension;
                }
            }
        } else {
            // Each case in this switch assigns and breaks, so its result also reaches the final
            // return. The default leaves null.
            switch (tag) {
                case 375975159:
                    extension = Extension375975159.extension;
                    break;
                case 520870272:
                    extension = Extension520870272.extension;
                    break;
                case 524000018:
                    extension = Extension524000018.extension;
                    break;
                case 524000078:
                    extension = Extension524000078.extension;
                    break;
                default:
                    break;
            }
        }
        // Single exit for the assigning branches. It holds the chosen extension, or null when the
        // name matched a branch but the tag did not, or when the branch serves no tags at all.
        return extension;
    }

    /**
     * The constructor sets no fields of its own, so lookup results depend only on the arguments to
     * b.
     */
    public ExtensionTypeRegistry(int n) {
        super(n);
    }
}
