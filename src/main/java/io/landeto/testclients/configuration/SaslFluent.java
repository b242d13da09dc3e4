/*
 * Holds four string settings for building a Sasl value, each read, tested for null and set through
 * chained calls that return the concrete subtype A. copyInstance loads all four from an existing
 * Sasl, which SaslBuilder uses to seed the fluent it builds from. equals, hashCode and toString
 * all use the same four fields, so fluents with equal settings compare and hash alike.
 */
package io.landeto.testclients.configuration;

import io.sundr.builder.BaseFluent;

import java.util.Objects;

public class SaslFluent<A extends SaslFluent<A>> extends BaseFluent<A> {
  private String saslJaasConfig;
  private String saslMechanism;
  private String saslPassword;
  private String saslUserName;

  public SaslFluent() {
  }

  public SaslFluent(Sasl instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(Sasl instance) {
    // A null argument is swapped for a new Sasl, so all four fields are overwritten with that
    // object's values rather than left as they were.
    instance = instance != null?instance:new Sasl();
    if(instance != null) {
      this.withSaslMechanism(instance.getSaslMechanism());
      this.withSaslJaasConfig(instance.getSaslJaasConfig());
      this.withSaslUserName(instance.getSaslUserName());
      this.withSaslPassword(instance.getSaslPassword());
    }

  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && this.getClass() == o.getClass()) {
      // Requires the exact same runtime class and a passing inherited check before the four fields
      // are compared.
      if(!super.equals(o)) {
        return false;
      } else {
        SaslFluent that = (SaslFluent)o;
        if(!Objects.equals(this.saslMechanism, that.saslMechanism)) {
          return false;
        } else if(!Objects.equals(this.saslJaasConfig, that.saslJaasConfig)) {
          return false;
        } else if(!Objects.equals(this.saslUserName, that.saslUserName)) {
          return false;
        } else if(!Objects.equals(this.saslPassword, that.saslPassword)) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return false;
    }
  }

  public String getSaslJaasConfig() {
    return this.saslJaasConfig;
  }

  public String getSaslMechanism() {
    return this.saslMechanism;
  }

  public String getSaslPassword() {
    return this.saslPassword;
  }

  public String getSaslUserName() {
    return this.saslUserName;
  }

  public boolean hasSaslJaasConfig() {
    return this.saslJaasConfig != null;
  }

  public boolean hasSaslMechanism() {
    return this.saslMechanism != null;
  }

  public boolean hasSaslPassword() {
    return this.saslPassword != null;
  }

  public boolean hasSaslUserName() {
    return this.saslUserName != null;
  }

  public int hashCode() {
    return Objects.hash(this.saslMechanism, this.saslJaasConfig, this.saslUserName, this.saslPassword);
  }

  /**
   * Only non-null fields appear; each one but saslPassword is followed by a comma, so with only
   * saslMechanism "m" set the output is {saslMechanism:m,}.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if(this.saslMechanism != null) {
      sb.append("saslMechanism:");
      sb.append(this.saslMechanism);
      sb.append(",");
    }

    if(this.saslJaasConfig != null) {
      sb.append("saslJaasConfig:");
      sb.append(this.saslJaasConfig);
      sb.append(",");
    }

    if(this.saslUserName != null) {
      sb.append("saslUserName:");
      sb.append(this.saslUserName);
      sb.append(",");
    }

    if(this.saslPassword != null) {
      sb.append("saslPassword:");
      sb.append(this.saslPassword);
    }

    sb.append("}");
    return sb.toString();
  }

  /**
   * This setter and the three after it store the value as given, null included, with no checks.
   */
  public A withSaslJaasConfig(String saslJaasConfig) {
    this.saslJaasConfig = saslJaasConfig;
    return (A) this;
  }

  public A withSaslMechanism(String saslMechanism) {
    this.saslMechanism = saslMechanism;
    return (A) this;
  }

  public A withSaslPassword(String saslPassword) {
    this.saslPassword = saslPassword;
    return (A) this;
  }

  public A withSaslUserName(String saslUserName) {
    this.saslUserName = saslUserName;
    return (A) this;
  }

}
