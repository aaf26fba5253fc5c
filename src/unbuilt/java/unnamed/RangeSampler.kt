/*
 * Computes section states over the inclusive range from start to end, so start 5 and end 3 give an
 * empty range.
 */
package unnamed

suspend fun FormEditViewModel.sampleRange(start: Int, end: Int) {
    computeSectionStates(start..end)
}
