/*
 * Writes values into a wtf scope according to which parts of a kbn state match. It reuses an ejv
 * cache kept on the host, walks the entries of the shared ejv.e table slot by slot, and stops at
 * the first entry whose c part, d part or id-mapped part from ejv.c or ejv.d passes ejv.a; that
 * part receives a value read through the cache's current table. When no entry matches, the bjv.j
 * entry and then the ejv.b sides are tried, the sides copying bounding Rect edges. The first match
 * ends the call, and the result is always s4u.a.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class SelectionUpdater implements yab {
    public v30 host;

    @Override
    public final Object r(Object scopeObj, Object stateObj) {
        v30 owner = host;
        wtf scope = (wtf) scopeObj;
        kbn state = (kbn) stateObj;
        // Built on first use and stored back on the host, so later calls reuse the table reference
        // taken from owner.l0.o0 at creation time instead of reading it again.
        ejv cache = owner.i0;
        if (cache == null) {
            Object marker = ejv.b;
            jjv rulers = owner.l0.o0;
            cache = new ejv();
            cache.a = rulers;
            iyd.a();
            owner.i0 = cache;
        }
        jjv table = cache.a;
        yph group = ejv.e;
        // Each long in group.a holds eight one-byte slot markers, while group.b and group.c hold
        // the id and value for each slot at the same index.
        int[] ids = group.b;
        Object[] values = group.c;
        long[] controls = group.a;
        // last is the index of the final control word scanned; with fewer than two control words
        // it is negative and the scan is skipped.
        int last = controls.length - 2;
        hud fallback = hud.e;
        done: {
            uhm root;
            resolveRoot: {
                la8 cutout;
                useCutout: {
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            long bits = controls[index];
                            // Scan each occupied slot of the current control word
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight bytes are checked in every word but the last: for index 2
                                // and last 5, ~(2-5) is 2 and 2>>>31 is 0, giving 8; for index
                                // equal to last, ~0 is -1 and -1>>>31 is 1, giving 7.
                                int count = 8 - (~(index - last) >>> 31);
                                for (int bit = 0; bit < count; bit++) {
                                    // The low byte of bits is this slot's marker and a value below
                                    // 128 marks it occupied; bits shifts right by 8 after each
                                    // byte, and the slot is index*8+bit, so index 2, bit 3 gives
                                    // slot 19.
                                    if ((0xffL & bits) < 128L) {
                                        int slot = (index << 3) + bit;
                                        int id = ids[slot];
                                        cjv entry = (cjv) values[slot];
                                        // Each entry is tried against the state in a fixed order:
                                        // its c part, its d part, then the parts mapped from its
                                        // id in ejv.c and ejv.d; whichever matches first ends the
                                        // whole call.
                                        boolean matchesRoot = ejv.a(state, ((djv) entry).c);
                                        hud value = null;
                                        if (matchesRoot) {
                                            root = ((djv) entry).c;
                                            // For bjv.j, a non-null h() result jumps to useCutout
                                            // so root gets its a() value, a null result jumps to
                                            // resolveRoot so root gets hud.e, and a null current
                                            // table writes nothing.
                                            if (entry == bjv.j) {
                                                piv current = table.e();
                                                if (current != null) {
                                                    cutout = current.a.h();
                                                    if (cutout != null) {
                                                        break useCutout;
                                                    }
                                                    break resolveRoot;
                                                }
                                                break done;
                                            }
                                            piv current = table.e();
                                            // Any other entry writes root only when the current
                                            // table gives a non-null value for its id.
                                            hud rootValue = current != null ? current.a.i(id) : value;
                                            if (rootValue != null) {
                                                ejv.b(scope, root, rootValue);
                                            }
                                            break done;
                                        }
                                        thm startPart = ((djv) entry).d;
                                        la8 result;
                                        if (ejv.a(state, startPart)) {
                                            if (entry == bjv.j) {
                                                piv current = table.e();
                                                if (current == null) {
                                                    break done;
                                                }
                                                result = current.a.h();
                                                if (result != null) {
                                                    // fallback is replaced only when h() returns
                                                    // non-null, so otherwise startPart still receives
                                                    // hud.e.
                                                    fallback = result.a();
                                                }
                                                ejv.b(scope, startPart, fallback);
                                                break done;
                                            }
                                            // bjv.d never reads from the current table, so its
                                            // value stays null and nothing is written.
                                            if (entry != bjv.d) {
                                                piv current = table.e();
                                                if (current != null) {
                                                    value = current.a.j(id);
                                                }
                                            }
                                            if (value == null) {
                                                break done;
                                            }
                                            ejv.b(scope, startPart, value);
                                            break done;
                                        }
                                        // With id -1 both id lookups are skipped, leaving only the
                                        // entry's own c and d parts.
                                        if (id != -1) {
                                            startPart = (thm) ejv.c.e(id);
                                            if (startPart != null) {
                                                if (ejv.a(state, startPart)) {
                                                    if (entry == bjv.j) {
                                                        piv current = table.e();
                                                        if (current == null) {
                                                            break done;
                                                        }
                                                        result = current.a.h();
                                                        if (result != null) {
                                                            fallback = result.a();
                                                        }
                                                        ejv.b(scope, startPart, fallback);
                                                        break done;
                                                    }
                                                    // Both id-mapped cases read the same table.g(id)
                                                    // object: a match in ejv.c takes its a field and a
                                                    // match in ejv.d takes its b field, and a null
                                                    // object or field writes nothing.
                                                    ijv obj = (ijv) table.g(id).getValue();
                                                    if (obj != null) {
                                                        value = obj.a;
                                                    } else {
                                                        value = null;
                                                    }
                                                    if (value == null) {
                                                        break done;
                                                    }
                                                    ejv.b(scope, startPart, value);
                                                    break done;
                                                }
                                                startPart = (thm) ejv.d.e(id);
                                                if (startPart != null && ejv.a(state, startPart)) {
                                                    if (entry == bjv.j) {
                                                        piv current = table.e();
                                                        if (current == null) {
                                                            break done;
                                                        }
                                                        result = current.a.h();
                                                        if (result != null) {
                                                            fallback = result.a();
                                                        }
                                                        ejv.b(scope, startPart, fallback);
                                                        break done;
                                                    }
                                                    ijv obj = (ijv) table.g(id).getValue();
                                                    if (obj != null) {
                                                        value = obj.b;
                                                    } else {
                                                        value = null;
                                                    }
                                                    if (value == null) {
                                                        break done;
                                                    }
                                                    ejv.b(scope, startPart, value);
                                                    break done;
                                                }
                                            }
                                        }
                                    }
                                    bits >>= 8;
                                }
                                // The final word, scanned with count 7, ends the loop here; a
                                // final word skipped by the occupancy test ends it through the
                                // index check below.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Reached only when no table entry matched, so bjv.j's parts are still handled
                    // when the scan found no matching entry.
                    djv special = bjv.j;
                    if (!ejv.a(state, special.c)) {
                        uhm specialPart = special.d;
                        // The d part gets h()'s a() value, or hud.e when h() returns null, and
                        // nothing when the current table is null.
                        if (ejv.a(state, specialPart)) {
                            piv current = table.e();
                            if (current != null) {
                                la8 result = current.a.h();
                                ejv.b(scope, specialPart, result != null ? result.a() : fallback);
                            }
                            break done;
                        }
                        // Only the first matching side is used, even when no Rect exists for it;
                        // its position in ejv.b picks the Rect, so a match at position 1 with a
                        // single bounding Rect writes nothing.
                        thm[] sides = ejv.b;
                        int sideIndex = 0;
                        for (thm side : sides) {
                            int nextIndex = sideIndex + 1;
                            if (ejv.a(state, side)) {
                                piv current = table.e();
                                if (current != null) {
                                    la8 layoutResult = current.a.h();
                                    if (layoutResult != null) {
                                        List<Rect> rects = layoutResult.a.getBoundingRects();
                                        if (sideIndex < rects.size()) {
                                            Rect rect = rects.get(sideIndex);
                                            scope.a(side.h(), rect.left);
                                            scope.a(side.k(), rect.top);
                                            scope.a(side.l0(), rect.right);
                                            scope.a(side.O(), rect.bottom);
                                        }
                                    }
                                }
                                break;
                            }
                            sideIndex = nextIndex;
                        }
                        break done;
                    }
                    // special.c matched: as in the in-scan bjv.j root case, root gets the cutout's
                    // a() value through useCutout, or hud.e through resolveRoot.
                    root = special.c;
                    piv current = table.e();
                    if (current == null) {
                        break done;
                    }
                    cutout = current.a.h();
                    if (cutout == null) {
                        break resolveRoot;
                    }
                }
                // Runs only when useCutout ends with a non-null cutout, either by break or by
                // falling out of the block.
                fallback = cutout.a();
            }
            // The break to resolveRoot skips the assignment above, so root receives hud.e on that
            // path.
            ejv.b(scope, root, fallback);
        }
        return s4u.a;
    }
}
