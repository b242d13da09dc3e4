/*
 * Produces Sasl objects: the builder either serves as its own fluent or forwards to another
 * SaslFluent, and build copies that fluent's four settings into a new Sasl on each call.
 */
package io.landeto.testclients.configuration;

import io.sundr.builder.VisitableBuilder;

public class SaslBuilder extends SaslFluent<SaslBuilder> implements VisitableBuilder<Sasl, SaslBuilder> {
  SaslFluent<?> fluent;

  public SaslBuilder() {
    this(new Sasl());
  }

  public SaslBuilder(SaslFluent<?> fluent) {
    this(fluent, new Sasl());
  }

  public SaslBuilder(Sasl instance) {
    this.fluent = this;
    this.copyInstance(instance);
  }

  /**
   * The instance is copied into the given fluent, not into this builder, so build reads that
   * outside fluent.
   */
  public SaslBuilder(SaslFluent<?> fluent, Sasl instance) {
    this.fluent = fluent;
    fluent.copyInstance(instance);
  }

  public Sasl build() {
    Sasl buildable = new Sasl();
    buildable.setSaslMechanism(this.fluent.getSaslMechanism());
    buildable.setSaslJaasConfig(this.fluent.getSaslJaasConfig());
    buildable.setSaslUserName(this.fluent.getSaslUserName());
    buildable.setSaslPassword(this.fluent.getSaslPassword());
    return buildable;
  }
}
