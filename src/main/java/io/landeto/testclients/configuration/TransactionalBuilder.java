/*
 * Builds a Transactional from fluent state held either by this builder itself or by another
 * TransactionalFluent passed in. The constructors copy a starting Transactional into whichever
 * fluent is chosen, and build then reads only that fluent.
 */
package io.landeto.testclients.configuration;

import io.sundr.builder.VisitableBuilder;

public class TransactionalBuilder extends TransactionalFluent<TransactionalBuilder> implements VisitableBuilder<Transactional, TransactionalBuilder> {
    /**
     * Source of values for build; it is this object unless a separate fluent was supplied.
     */
    TransactionalFluent<?> fluent;

    public TransactionalBuilder() {
        this(new Transactional());
    }

    public TransactionalBuilder(TransactionalFluent<?> fluent) {
        this(fluent, new Transactional());
    }

    public TransactionalBuilder(Transactional instance) {
        this.fluent = this;
        this.copyInstance(instance);
    }

    public TransactionalBuilder(TransactionalFluent<?> fluent, Transactional instance) {
        this.fluent = fluent;
        // The instance is copied into the supplied fluent, not into this builder's own fields.
        fluent.copyInstance(instance);
    }

    public Transactional build() {
        Transactional buildable = new Transactional();
        buildable.setMessagesPerTransaction(fluent.getMessagesPerTransaction());
        return buildable;
    }
}
