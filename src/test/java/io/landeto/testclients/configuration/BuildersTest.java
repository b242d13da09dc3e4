package io.landeto.testclients.configuration;

import io.sundr.builder.Visitor;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BuildersTest {

  @Test
  void sslBuilderBuildsWhatWasSet() {
    Ssl ssl = new SslBuilder().withSslTruststoreCertificate("t").withSslKeystoreKey("k")
        .withSslKeystoreCertificateChain("c").build();
    assertEquals("t", ssl.getSslTruststoreCertificate());
    assertEquals("k", ssl.getSslKeystoreKey());
    assertEquals("c", ssl.getSslKeystoreCertificateChain());
  }

  @Test
  void saslBuilderBuildsWhatWasSet() {
    Sasl sasl = new SaslBuilder().withSaslMechanism("PLAIN").withSaslJaasConfig("j")
        .withSaslUserName("u").withSaslPassword("p").build();
    assertEquals("PLAIN", sasl.getSaslMechanism());
    assertEquals("j", sasl.getSaslJaasConfig());
    assertEquals("u", sasl.getSaslUserName());
    assertEquals("p", sasl.getSaslPassword());
  }

  @Test
  void transactionalBuilderBuildsWhatWasSet() {
    assertEquals(5L, new TransactionalBuilder().withMessagesPerTransaction(5L).build().getMessagesPerTransaction());
  }

  @Test
  void visitorChangesWhatBuildReturns() {
    Visitor<SaslBuilder> visitor = b -> b.withSaslMechanism("SCRAM-SHA-512");
    SaslBuilder builder = new SaslBuilder().withSaslMechanism("PLAIN");
    assertEquals("SCRAM-SHA-512", builder.accept(visitor).build().getSaslMechanism());
  }

  @Test
  void sslBuilderOverAnotherFluent() {
    SslBuilder inner = new SslBuilder().withSslKeystoreKey("old");
    SslBuilder outer = new SslBuilder(inner);
    assertFalse(inner.hasSslKeystoreKey());
    inner.withSslKeystoreKey("k");
    assertNotSame(outer.build(), outer.build());
    assertEquals("k", outer.build().getSslKeystoreKey());

    Ssl source = new Ssl();
    source.setSslTruststoreCertificate("t");
    new SslBuilder(inner, source);
    assertEquals("t", outer.build().getSslTruststoreCertificate());
    assertNull(outer.build().getSslKeystoreKey());
    inner.copyInstance(null);
    assertEquals(new SslBuilder(), inner);
  }

  @Test
  void saslBuilderOverAnotherFluent() {
    SaslBuilder inner = new SaslBuilder().withSaslUserName("old");
    SaslBuilder outer = new SaslBuilder(inner);
    assertFalse(inner.hasSaslUserName());
    inner.withSaslUserName("u");
    assertNotSame(outer.build(), outer.build());
    assertEquals("u", outer.build().getSaslUserName());

    Sasl source = new Sasl();
    source.setSaslPassword("p");
    new SaslBuilder(inner, source);
    assertEquals("p", outer.build().getSaslPassword());
    assertNull(outer.build().getSaslUserName());
    inner.copyInstance(null);
    assertEquals(new SaslBuilder(), inner);
  }

  @Test
  void transactionalBuilderOverAnotherFluent() {
    TransactionalBuilder inner = new TransactionalBuilder().withMessagesPerTransaction(1L);
    TransactionalBuilder outer = new TransactionalBuilder(inner);
    assertFalse(inner.hasMessagesPerTransaction());
    inner.withMessagesPerTransaction(2L);
    assertNotSame(outer.build(), outer.build());
    assertEquals(2L, outer.build().getMessagesPerTransaction());

    Transactional source = new Transactional();
    source.setMessagesPerTransaction(3L);
    new TransactionalBuilder(inner, source);
    assertEquals(3L, outer.build().getMessagesPerTransaction());
    inner.copyInstance(null);
    assertNull(outer.build().getMessagesPerTransaction());
  }

  @Test
  void equalsAndHashCodeCompareEveryValue() {
    assertEquals(new SslBuilder().withSslKeystoreKey("k"), new SslBuilder().withSslKeystoreKey("k"));
    assertEquals(new SslBuilder().withSslKeystoreKey("k").hashCode(), new SslBuilder().withSslKeystoreKey("k").hashCode());
    assertNotEquals(new SslBuilder().withSslKeystoreKey("k"), new SslBuilder().withSslKeystoreKey("x"));
    assertEquals(new SaslBuilder().withSaslPassword("p"), new SaslBuilder().withSaslPassword("p"));
    assertEquals(new SaslBuilder().withSaslPassword("p").hashCode(), new SaslBuilder().withSaslPassword("p").hashCode());
    assertNotEquals(new SaslBuilder().withSaslPassword("p"), new SaslBuilder().withSaslPassword("x"));
    assertEquals(new TransactionalBuilder().withMessagesPerTransaction(1L).hashCode(),
        new TransactionalBuilder().withMessagesPerTransaction(1L).hashCode());
    assertNotEquals(new TransactionalBuilder().withMessagesPerTransaction(1L), new TransactionalBuilder());
  }

  @Test
  void toStringSkipsNullValues() {
    assertEquals("{sslKeystoreKey:k,}", new SslBuilder().withSslKeystoreKey("k").toString());
    assertEquals("{saslMechanism:PLAIN,}", new SaslBuilder().withSaslMechanism("PLAIN").toString());
    assertEquals("{saslMechanism:PLAIN,saslPassword:p}",
        new SaslBuilder().withSaslMechanism("PLAIN").withSaslPassword("p").toString());
    assertEquals("{messagesPerTransaction:5}", new TransactionalBuilder().withMessagesPerTransaction(5L).toString());
  }
}
