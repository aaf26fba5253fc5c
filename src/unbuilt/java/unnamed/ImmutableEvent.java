/*
 * Wraps one MetricEventBuilder made from a RequestKey and hands identity, equality, hashing and
 * status updates to it. The status methods change that builder in place and return it rather than
 * a copy, and toBuilder returns this object, so every holder of an instance sees those changes.
 */
package unnamed;

public final class ImmutableEvent implements FunctionCallOrBuilder {
    public final MetricEventBuilder data;

    public ImmutableEvent(RequestKey requestKey) {
        this.data = new MetricEventBuilder(requestKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableEvent)) {
            return false;
        }
        ImmutableEvent immutableEvent = (ImmutableEvent) obj;
        // Two events are equal exactly when their builders are equal, and hashCode also comes from
        // the builder, which keeps the two consistent.
        return this.data.equals(immutableEvent.data);
    }

    @Override
    public final AppFlowEventIdentifier getEventIdentifier() {
        // Both this method and toString read through the builder's event, so that event must be
        // non-null.
        return this.data.event.identifier;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final ImmutableEvent toBuilder() {
        return this;
    }

    @Override
    public final String toString() {
        return this.data.event.name;
    }

    @Override
    public final MetricEventBuilder withCustomStatus(int code, String message) {
        MetricEventBuilder data = this.data;
        data.withCustomStatus(code, message);
        return data;
    }

    @Override
    public final MetricEventBuilder withStatus(ResultStatus resultStatus) {
        MetricEventBuilder data = this.data;
        data.withStatus(resultStatus);
        return data;
    }
}
