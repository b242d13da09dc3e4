package io.landeto.testclients.configuration;

/**
 * Transaction settings of a test client, built by TransactionalBuilder. A null count means unset.
 */
public class Transactional {
    private Long messagesPerTransaction;

    public Transactional() {
    }

    public Long getMessagesPerTransaction() {
        return this.messagesPerTransaction;
    }

    public void setMessagesPerTransaction(Long messagesPerTransaction) {
        this.messagesPerTransaction = messagesPerTransaction;
    }
}
