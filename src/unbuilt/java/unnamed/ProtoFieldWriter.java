/*
 * Copies one field of a t8l source into a j7l target, with the field picked by the byte given at
 * construction. Ids 0 to 20 each call one j7l method with the matching source field, and any other
 * id runs the default branch. The source must be assigned before a runs, since every branch reads
 * it.
 */
package unnamed;

public final class ProtoFieldWriter implements qef {
    public t8l source;
    /**
     * Fixed per instance, so each writer performs the same single copy on every call.
     */
    public final byte fieldId;

    public ProtoFieldWriter(byte b) {
        this.fieldId = b;
    }

    @Override
    public final void a(Object obj) {
        // The argument is cast to j7l in every branch, so any other type throws
        // ClassCastException.
        switch (this.fieldId) {
            case 0:
                ((j7l) obj).a(this.source.z);
                return;
            case 1:
                ((j7l) obj).U(this.source.x);
                return;
            case 2:
                ((j7l) obj).P(this.source.g);
                return;
            case 3:
                ((j7l) obj).d(this.source.h);
                return;
            case 4:
                ((j7l) obj).i(this.source.i);
                return;
            case 5:
                ((j7l) obj).n(this.source.m);
                return;
            case 6:
                ((j7l) obj).E(this.source.n);
                return;
            case 7:
                ((j7l) obj).z(this.source.q);
                return;
            case 8:
                ((j7l) obj).g(this.source.p);
                return;
            // Ids 9 and 10 both read r: id 9 passes its a member to p, while id 10 passes r itself
            // to I.
            case 9:
                ((j7l) obj).p(this.source.r.a);
                return;
            case 10:
                ((j7l) obj).I(this.source.r);
                return;
            case 11:
                ((j7l) obj).s(this.source.s);
                return;
            // Id 12 is the only branch that passes two source fields, t and then u.
            case 12:
                ((j7l) obj).l(this.source.t, this.source.u);
                return;
            case 13:
                ((j7l) obj).A(this.source.l);
                return;
            case 14:
                ((j7l) obj).m(this.source.C);
                return;
            case 15:
                ((j7l) obj).L(this.source.D);
                return;
            case 16:
                ((j7l) obj).S(this.source.E);
                return;
            case 17:
                ((j7l) obj).B(this.source.G);
                return;
            case 18:
                ((j7l) obj).J(this.source.F);
                return;
            case 19:
                ((j7l) obj).K(this.source.B);
                return;
            case 20:
                ((j7l) obj).C(this.source.y);
                return;
            // Also taken for ids above 20 and for negative bytes, so 21 and -1 both pass A to h.
            default:
                ((j7l) obj).h(this.source.A);
                return;
        }
    }
}
