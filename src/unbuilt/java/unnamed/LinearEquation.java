/*
 * Holds one row of a linear system, printed as key = constant plus coefficient-times-variable
 * terms, with the terms kept in a RowStorage linked list that this equation owns. The add methods
 * build a row from three variables and a signed amount, and setKey then solves the row for a
 * chosen variable. getPivotCandidate, removeVariable and updateFromRow let a LinearSolver pick a
 * variable and fold other rows or restricted variables into this one. When substitution leaves no
 * terms, this equation's isDone and the solver's done flag are both set.
 */
package unnamed;

import java.util.ArrayList;

public class LinearEquation
{
    public final RowStorage row;
    public LinearVariable key;
    public float constant;
    public final ArrayList variables;
    public boolean isDone;
    
    /**
     * Starts with no key, a zero constant and storage of eight slots; head and tail of -1 mark an
     * empty linked list, and owner links the storage back to this equation.
     */
    public LinearEquation(final SegmentPair pair) {
        this.key = null;
        this.constant = 0.0f;
        this.variables = new ArrayList();
        this.isDone = false;
        final RowStorage storage = new RowStorage();
        storage.count = 0;
        storage.capacity = 8;
        storage.indices = new int[8];
        storage.nextIndices = new int[8];
        storage.values = new float[8];
        storage.head = -1;
        storage.tail = -1;
        storage.filledOnce = false;
        storage.owner = this;
        storage.cache = pair;
        row = storage;
    }
    
    public final void addSingleError(final LinearSolver linearSolver, final int n) {
        this.row.add(linearSolver.variableAt(n), 1.0f);
        this.row.add(linearSolver.variableAt(n), -1.0f);
    }
    
    /**
     * The absolute value of n becomes the constant, and a zero n leaves the constant unchanged.
     * The sign of n picks the term signs: n = 5 gives -first + second + third with constant 5,
     * while n = -5 flips every sign to first - second - third, still with constant 5.
     */
    public final void addLowerBound(final LinearVariable linearVariable, final LinearVariable linearVariable2, final LinearVariable linearVariable3, int n) {
        int n2;
        if (n < 0) {
            n2 = 1;
            n *= -1;
        }
        else {
            n2 = 0;
        }
        if (n != 0) {
            constant = n;
        }
        if (n2 == 0) {
            row.add(linearVariable, -1.0f);
            row.add(linearVariable2, 1.0f);
            row.add(linearVariable3, 1.0f);
        }
        else {
            row.add(linearVariable, 1.0f);
            row.add(linearVariable2, -1.0f);
            row.add(linearVariable3, -1.0f);
        }
    }
    
    /**
     * Sign handling matches addLowerBound, but here the third variable takes the same sign as the
     * first. So n = 3 gives -first + second - third with constant 3, and n = -3 gives first -
     * second + third.
     */
    public final void addUpperBound(final LinearVariable linearVariable, final LinearVariable linearVariable2, final LinearVariable linearVariable3, int n) {
        int n2;
        if (n < 0) {
            n2 = 1;
            n *= -1;
        }
        else {
            n2 = 0;
        }
        if (n != 0) {
            constant = n;
        }
        if (n2 == 0) {
            row.add(linearVariable, -1.0f);
            row.add(linearVariable2, 1.0f);
            row.add(linearVariable3, -1.0f);
        }
        else {
            row.add(linearVariable, 1.0f);
            row.add(linearVariable2, -1.0f);
            row.add(linearVariable3, 1.0f);
        }
    }
    
    public LinearVariable pickPivot(final boolean[] array) {
        return this.getPivotCandidate(array, null);
    }
    
    /**
     * True only when no key is set, the constant is zero and the row holds no terms.
     */
    public boolean isEmpty() {
        return key == null && constant == 0.0f && row.size() == 0;
    }
    
    /**
     * Scans every term for the most negative coefficient among variables of type 3 or 4 that are
     * neither marked in array by id nor the excluded variable, and returns null when none
     * qualifies. With eligible coefficients -1 and -3, -3 wins; on a tie the earlier term stays
     * because the test is strictly less than.
     */
    public final LinearVariable getPivotCandidate(final boolean[] array, final LinearVariable linearVariable) {
        final RowStorage row = this.row;
        final int size = row.size();
        LinearVariable variable = null;
        float n = 0.0f;
        for (int i = 0; i < size; ++i) {
            final float coefficientAt = row.getCoefficientAt(i);
            if (coefficientAt < 0.0f) {
                final LinearVariable variable2 = row.getVariable(i);
                if ((array == null || !array[variable2.id]) && variable2 != linearVariable && (variable2.type == 3 || variable2.type == 4) && coefficientAt < n) {
                    n = coefficientAt;
                    variable = variable2;
                }
            }
        }
        return variable;
    }
    
    public final void setKey(final LinearVariable key) {
        final LinearVariable key2 = this.key;
        // Any existing key goes back into the row with coefficient -1, and its index is reset to
        // -1 before the new key is taken out.
        if (key2 != null) {
            row.add(key2, -1.0f);
            key2.index = -1;
            this.key = null;
        }
        // Removing the new key returns its row coefficient c; negating c gives the divisor that
        // puts the row in key = ... form.
        final float n = row.remove(key, true) * -1.0f;
        this.key = key;
        // Dividing the constant and every stored coefficient by that divisor leaves the key with
        // coefficient 1. For example, c = -2 turns a constant of 6 into 3 and a term of 4 into 2;
        // the walk follows nextIndices from head and stops after count steps.
        if (n != 1.0f) {
            constant /= n;
            int i = row.head;
            int n2 = 0;
            while (i != -1 && n2 < row.count) {
                final float[] values = row.values;
                values[i] /= n;
                i = row.nextIndices[i];
                ++n2;
            }
        }
    }
    
    public final void removeVariable(final LinearSolver linearSolver, final LinearVariable linearVariable, final boolean b) {
        // Only restricted variables are folded in: weight times the row coefficient moves into the
        // constant before the term is dropped, and with b true the variable's addToEquation is
        // called with this equation.
        if (linearVariable.isRestricted) {
            final float coefficient = row.getCoefficient(linearVariable);
            constant += linearVariable.weight * coefficient;
            row.remove(linearVariable, b);
            if (b) {
                linearVariable.addToEquation(this);
            }
            // A row left with no terms marks both this equation and the solver as done.
            if (row.size() == 0) {
                isDone = true;
                linearSolver.done = true;
            }
        }
    }
    
    /**
     * Substitutes another equation into this one. With c as this row's coefficient on the other
     * equation's key, that key is removed, c times each of the other equation's terms is added
     * here, and c times its constant joins this constant. For example, c = 2 and another row of
     * key = 1 + 3y add 6y here and 2 to the constant.
     */
    public void updateFromRow(final LinearSolver linearSolver, final LinearEquation linearEquation, final boolean b) {
        final float coefficient = row.getCoefficient(linearEquation.key);
        row.remove(linearEquation.key, b);
        final RowStorage row = linearEquation.row;
        for (int size = row.size(), i = 0; i < size; ++i) {
            final LinearVariable variable = row.getVariable(i);
            this.row.addTerm(variable, row.getCoefficient(variable) * coefficient, b);
        }
        constant += linearEquation.constant * coefficient;
        if (b) {
            linearEquation.key.addToEquation(this);
        }
        // Unlike removeVariable, the done flags are set here only when this equation already has a
        // key.
        if (key != null && this.row.size() == 0) {
            isDone = true;
            linearSolver.done = true;
        }
    }
    
    /**
     * Prints the key's own string, or 0 when there is no key, then " = " followed by the constant
     * and signed terms named by variable id. Coefficients of 1 are omitted, so constant 2 with +1
     * on id 3 and -2 on id 5 reads "2.0 + 3 - 2.0 5". An empty right side prints as 0.0.
     */
    @Override
    public String toString() {
        final LinearVariable key = this.key;
        String string;
        if (key == null) {
            string = "0";
        }
        else {
            string = String.valueOf(key);
        }
        String s = string.concat(" = ");
        boolean b = false;
        if (constant != 0.0f) {
            final StringBuilder sb = new StringBuilder(s);
            sb.append(constant);
            s = sb.toString();
            b = true;
        }
        final RowStorage row = this.row;
        for (int size = row.size(), i = 0; i < size; ++i) {
            final LinearVariable variable = row.getVariable(i);
            if (variable != null) {
                float n = row.getCoefficientAt(i);
                if (n != 0.0f) {
                    final String value = String.valueOf(variable.id);
                    // Until something has been printed on the right side, a negative term gets a
                    // leading "- " and a positive one gets no sign.
                    if (!b) {
                        if (n < 0.0f) {
                            n *= -1.0f;
                            s = s.concat("- ");
                        }
                    }
                    else if (n > 0.0f) {
                        s = s.concat(" + ");
                    }
                    else {
                        n *= -1.0f;
                        s = s.concat(" - ");
                    }
                    if (n == 1.0f) {
                        s = s.concat(value);
                    }
                    else {
                        final StringBuilder sb2 = new StringBuilder(s);
                        sb2.append(n);
                        sb2.append(" ");
                        sb2.append(value);
                        s = sb2.toString();
                    }
                    b = true;
                }
            }
        }
        if (!b) {
            s = s.concat("0.0");
        }
        return s;
    }
}
