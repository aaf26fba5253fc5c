/*
 * Holds one solver equation as a constant plus a growing array of variables, and uses the first
 * nine coefficients of each variable. pickPivot chooses a variable to pivot on, and updateFromRow
 * substitutes another row into this one. addVariable and removeVariable maintain the array and
 * each variable's inSolver flag. pickPivot, updateFromRow and toString all point the shared
 * rowContext at the variable they are handling, so afterwards it is left on the last one visited.
 */
package unnamed;

import java.util.Arrays;

public final class SolverRow extends LinearEquation {
    /**
     * Only the first variableCount entries are live.
     */
    public LinearVariable[] variables;
    /**
     * Serves as the sort buffer for addVariable.
     */
    public LinearVariable[] scratchVariables;
    public int variableCount;
    public SolverContext rowContext;

    @Override
    public final LinearVariable pickPivot(boolean[] undesiredVariables) {
        int currentIndex = -1;
        for (int s = 0; s < variableCount; s++) {
            LinearVariable interactableVariable = variables[s];
            if (undesiredVariables[interactableVariable.id]) {
                continue;
            }
            SolverContext solverContext = rowContext;
            solverContext.variable = interactableVariable;
            if (currentIndex == -1) {
                // The first candidate needs its highest non-zero coefficient to be negative.
                boolean negative = false;
                // Index 8 is the most significant coefficient. For example, {.., 0, -2, 0} counts
                // as negative because its highest non-zero entry is -2.
                for (int k = 8; k >= 0; k--) {
                    float f = solverContext.variable.coefficients[k];
                    if (f > 0) {
                        break;
                    } else if (f < 0) {
                        negative = true;
                        break;
                    }
                }
                if (!negative) {
                    continue;
                }
            } else {
                LinearVariable interactableVariable2 = variables[currentIndex];
                boolean flag = false;
                // A candidate replaces the current pick if its vector is lexicographically
                // smaller, comparing from index 8 down. A vector smaller than a negative-leading
                // one is itself negative-leading, so every pick satisfies the rule for the first
                // candidate.
                for (int l = 8; l >= 0; --l) {
                    float current = interactableVariable2.coefficients[l];
                    float candidate = solverContext.variable.coefficients[l];
                    if (candidate == current) {
                        continue;
                    }
                    flag = candidate < current;
                    break;
                }
                if (!flag) {
                    continue;
                }
            }
            currentIndex = s;
        }

        if (currentIndex == -1) {
            return null;
        }
        return variables[currentIndex];
    }

    @Override
    public final boolean isEmpty() {
        return variableCount == 0;
    }

    @Override
    public final void updateFromRow(LinearSolver solver, LinearEquation row, boolean initial) {
        // A row without a key variable leaves this row unchanged.
        LinearVariable newRowVariable = row.key;
        if (newRowVariable == null) {
            return;
        }
        float[] newRowVariableAmounts = newRowVariable.coefficients;
        RowStorage newRowRowStorage = row.row;
        int numNewRowVariables = newRowRowStorage.size();
        for (int index = 0; index < numNewRowVariables; index++) {
            LinearVariable rowVariable = newRowRowStorage.getVariable(index);
            float rowVariableValue = newRowRowStorage.getValue(index);

            SolverContext solverContext = rowContext;
            solverContext.variable = rowVariable;
            // A variable already in the row gets the key's coefficients times its value added in.
            // Results below 1e-4 in magnitude snap to 0. If all nine coefficients end up 0, the
            // variable is removed through rowContext.solverRow.
            if (rowVariable.inSolver) {
                boolean bl = true;
                for (int v = 0; v < 9; v++) {
                    float[] solverContextCoefficients = solverContext.variable.coefficients;
                    solverContextCoefficients[v] += newRowVariableAmounts[v] * rowVariableValue;
                    if (Math.abs(solverContextCoefficients[v]) < 1.0E-4f) {
                        solverContext.variable.coefficients[v] = 0.0f;
                    } else {
                        bl = false;
                    }
                }
                if (bl) {
                    solverContext.solverRow.removeVariable(solverContext.variable);
                }
            } else {
                // A new variable has its coefficients overwritten with the scaled key
                // coefficients, using the same 1e-4 snap, and is then added to this row.
                for (int v = 0; v < 9; v++) {
                    if (newRowVariableAmounts[v] != 0.0f) {
                        float scaled = newRowVariableAmounts[v] * rowVariableValue;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        solverContext.variable.coefficients[v] = scaled;
                    } else {
                        solverContext.variable.coefficients[v] = 0.0f;
                    }
                }
                addVariable(rowVariable);
            }
            // Each substituted term also adds row.constant times its value to this row's constant.
            constant += row.constant * rowVariableValue;
        }
        // The key variable has now been substituted out, so it is removed last.
        removeVariable(newRowVariable);
    }

    public final void addVariable(LinearVariable variable) {
        // When the array is full, it doubles, and the scratch buffer is reallocated from the grown
        // array.
        if (variableCount + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length << 1);
            scratchVariables =
                    Arrays.copyOf(variables, variables.length << 1);
        }
        variables[variableCount] = variable;
        variableCount++;
        // The live range is re-sorted with SortKeyComparator, through the scratch buffer, only
        // when the new id is below the previous last id. For example, ids 2, 5 followed by 3
        // triggers a sort; 2, 5 followed by 7 does not.
        if (variableCount > 1 && variables[variableCount - 2].id > variable.id) {
            for (int index = 0; index < variableCount; index++) {
                scratchVariables[index] = variables[index];
            }
            Arrays.sort(scratchVariables, 0, variableCount, new SortKeyComparator());
            for (int index = 0; index < variableCount; index++) {
                variables[index] = scratchVariables[index];
            }
        }
        // Marks membership, which updateFromRow checks to decide between adding coefficients and
        // overwriting them.
        variable.inSolver = true;
        variable.attachTo(this);
    }

    /**
     * Removes the first match and shifts the later entries left, keeping their order. A variable
     * that is not present leaves everything unchanged.
     */
    public final void removeVariable(LinearVariable variable) {
        for (int index = 0; index < variableCount; index++) {
            if (variables[index] == variable) {
                for (int j = index; j < variableCount - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                variableCount--;
                variable.inSolver = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Each term is rendered through SolverContext.toString after rowContext is pointed at that
        // variable.
        String result = " goal -> (" + constant + ") : ";
        for (int i = 0; i < variableCount; i++) {
            LinearVariable interactableVariable = variables[i];
            SolverContext mSolverVars = rowContext;
            mSolverVars.variable = interactableVariable;
            result = result + mSolverVars + " ";
        }
        return result;
    }

    public SolverRow(SegmentPair segmentPair) {
        super(segmentPair);
    }
}
