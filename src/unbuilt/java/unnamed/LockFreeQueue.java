/*
 * A linked queue. offer atomically swaps the tail to a new node and then links the old tail to it.
 * poll follows the head node's link, takes that node's payload and moves head onto it, so head
 * always sits on a node whose payload is already taken. The queue is empty when head and tail are
 * the same node. poll moves head with lazySet and no compare-and-set, so it is written for one
 * polling thread at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LockFreeQueue implements SimpleQueue {
    public AtomicReference tail;
    public AtomicReference head;

    @Override
    public final void clear () {
        // Drains by polling until poll yields null or head reaches tail.
        while (this.poll() != null) {
            if (this.isEmpty()) {
                return;
            }
            continue;
        }
    }

    @Override
    public final boolean isEmpty () {
        boolean isEmpty;

        isEmpty = this.head.get() == this.tail.get();
        return isEmpty;
    }

    @Override
    public final boolean offer (Object object) {
        PayloadReference rightNode;
        boolean success;

        // null is refused because poll uses a null return to mean the queue is empty.
        if (object != null) {
            // getAndSet gives each concurrent offer its own predecessor. Until the following
            // lazySet links it, that predecessor's link is briefly null.
            rightNode = new PayloadReference();
            rightNode.payload = object;

            ((PayloadReference) this.tail.getAndSet(rightNode)).lazySet(rightNode);
            success = true;
        }
        else {
            Failures.throwNullPointer("Null is not a valid element");

            success = false;
        }

        return success;
    }

    @Override
    public final Object poll () {
        PayloadReference leftNode;
        PayloadReference rightNode;
        Object payload;

        leftNode = (PayloadReference) this.head.get();
        rightNode = (PayloadReference) leftNode.get();

        if (rightNode != null) {
            payload = rightNode.payload;
            // The payload is cleared because this node becomes the new head and would otherwise
            // keep the element reachable.
            rightNode.payload = null;

            this.head.lazySet(rightNode);

            return payload;
        }

        // A missing link with head equal to tail means the queue is truly empty, not just
        // mid-offer.
        if (leftNode == this.tail.get()) {
            return null;
        }

        // a producer has swapped the tail but not yet linked the node
        do {
            rightNode = (PayloadReference) leftNode.get();
        } while (rightNode == null);

        payload = rightNode.payload;
        rightNode.payload = null;

        this.head.lazySet(rightNode);

        return payload;
    }
}
