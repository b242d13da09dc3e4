/*
 * Holds one optional setting, the number of messages per transaction, as mutable, chainable state.
 * It can be seeded from a Transactional through copyInstance and is read back through its getter,
 * as TransactionalBuilder.build does. Each mutator returns this cast to the self type A so chains
 * keep the subclass type.
 */
package io.landeto.testclients.configuration;

import io.sundr.builder.BaseFluent;

import java.util.Objects;

public class TransactionalFluent <A extends TransactionalFluent<A>> extends BaseFluent<A> {
    /**
     * A null value means unset; hasMessagesPerTransaction reports exactly that.
     */
    private Long messagesPerTransaction;

    public TransactionalFluent() {
    }

    public TransactionalFluent(Transactional instance) {
        // A null instance becomes a default Transactional before copying.
        this.copyInstance(instance != null ? instance : new Transactional());
    }

    protected void copyInstance(Transactional instance) {
        instance = instance != null ? instance : new Transactional();
        if (instance != null) {
            this.withMessagesPerTransaction(instance.getMessagesPerTransaction());
        }

    }

    /**
     * Equal only for the same runtime class with equal inherited state and equal
     * messagesPerTransaction; hashCode uses just this field.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                TransactionalFluent that = (TransactionalFluent)o;
                return Objects.equals(this.messagesPerTransaction, that.messagesPerTransaction);
            }
        } else {
            return false;
        }
    }

    public Long getMessagesPerTransaction() {
        return this.messagesPerTransaction;
    }

    public boolean hasMessagesPerTransaction() {
        return this.messagesPerTransaction != null;
    }

    public int hashCode() {
        return Objects.hash(this.messagesPerTransaction);
    }

    /**
     * An unset value prints as "{}", and a value of 5 prints as "{messagesPerTransaction:5}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.messagesPerTransaction != null) {
            sb.append("messagesPerTransaction:");
            sb.append(this.messagesPerTransaction);
        }

        sb.append("}");
        return sb.toString();
    }

    public A withMessagesPerTransaction(Long messagesPerTransaction) {
        this.messagesPerTransaction = messagesPerTransaction;
        return (A) this;
    }
}
