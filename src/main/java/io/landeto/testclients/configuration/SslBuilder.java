/*
 * Produces Ssl objects from the three certificate and key strings of a fluent, which is either
 * this builder or a SslFluent handed in; build creates a new Ssl on each call.
 */
package io.landeto.testclients.configuration;

import io.sundr.builder.VisitableBuilder;

public class SslBuilder extends SslFluent<SslBuilder> implements VisitableBuilder<Ssl, SslBuilder> {
  SslFluent<?> fluent;

  public SslBuilder() {
    this(new Ssl());
  }

  public SslBuilder(SslFluent<?> fluent) {
    this(fluent, new Ssl());
  }

  public SslBuilder(Ssl instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  /**
   * The instance is loaded into the given fluent rather than this builder, and build reads from
   * that fluent.
   */
  public SslBuilder(SslFluent<?> fluent, Ssl instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public Ssl build() {
    Ssl buildable = new Ssl();
    buildable.setSslTruststoreCertificate(this.fluent.getSslTruststoreCertificate());
    buildable.setSslKeystoreKey(this.fluent.getSslKeystoreKey());
    buildable.setSslKeystoreCertificateChain(this.fluent.getSslKeystoreCertificateChain());
    return buildable;
  }
}
