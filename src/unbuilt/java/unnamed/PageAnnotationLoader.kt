/*
 * Builds one list of annotations. Each element of annotations.U is converted with
 * AnnotationMapper.fromKeyed. Then one async PageAnnotationFetch is started for each number in
 * IntRanges.of(1, annotations.W), and all of them are awaited together. The converted list is held
 * in results across the suspension. The awaited lists are flattened and appended after it.
 * createWith stores the CoroutineScope3 in scope, and invokeSuspend uses it for the async calls.
 */
package unnamed

import androidx.pdf.annotation.models.KeyedPdfAnnotation
import androidx.pdf.annotation.models.PaginatedAnnotations

import java.util.ArrayList

class PageAnnotationLoader(
    @JvmField val annotations: PaginatedAnnotations,
    @JvmField val session: PdfDocumentClient,
    @JvmField val pageIndex: Int,
    completion: ContinuationHandle?,
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var results: ArrayList<Any?>? = null

    @JvmField
    var resumed = false

    @JvmField
    var scope: Any? = null

    override fun call(scope: Any?, continuation: Any?): Any? {
        val tn = scope as CoroutineScope3?
        return (createWith(continuation as ContinuationHandle?, tn) as PageAnnotationLoader).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun createWith(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val session = this.session
        val pageIndex = this.pageIndex
        val loader = PageAnnotationLoader(annotations, session, pageIndex, completion)
        loader.scope = value
        return loader
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        val a0 = this.scope as CoroutineScope3?
        val z = resumed
        val list: ArrayList<Any?>?
        var o1: Any?
        if (z) {
            if (!z) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            list = results
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val annotations = this.annotations
            val iterable = annotations.U
            list = ArrayList(CollectionSizes.sizeOrDefault(iterable, 10))
            for (annotation in iterable as Iterable<KeyedPdfAnnotation>) {
                list.add(AnnotationMapper.fromKeyed(annotation))
            }
            // One loading job per page, awaited together below.
            val pages = IntRanges.of(1, annotations.W)
            val list1 = ArrayList<Any?>(CollectionSizes.sizeOrDefault(pages, 10))
            val iterator = pages.iterator()
            while ((iterator as IntStepIterator).hasNextValue) {
                val nextInt = (iterator as IntValueIterator).nextInt()
                // Each fetch receives the session, this loader's pageIndex and the current number
                // from the range, and runs in scope a0.
                list1.add(CoroutineBuilders.async(3, null, a0, PageAnnotationFetch(session, pageIndex, nextInt, null)))
            }
            // scope is cleared before suspending. The converted list survives in results, and the
            // resumed branch reads it back from there.
            this.scope = null
            results = list
            resumed = true
            o = Deferreds.awaitAll(list1, this)
            o1 = SuspensionMarker.COROUTINE_SUSPENDED
            if (o === o1) {
                return o1
            }
        }
        // On both paths o is the awaitAll result, one iterable per fetch, and their items are
        // concatenated in the order the results come back.
        val iterable = o as Iterable<*>
        val list1 = ArrayList<Any?>()
        for (iterable1 in iterable) {
            CollectionAdditions.addAll(list1, iterable1 as Iterable<*>)
        }
        // The converted annotations come first and the fetched ones follow; for example, 2
        // converted items plus fetches returning 3 and 1 give 6 items.
        o1 = CollectionAppenders.plus(list, list1)
        return o1
    }
}
