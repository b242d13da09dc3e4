/*
 * Holds three string settings for building an Ssl value, each read, tested for null and set
 * through chained calls that return the concrete subtype A. copyInstance loads them from an
 * existing Ssl, and SslBuilder uses it to seed the fluent it builds from. equals, hashCode and
 * toString cover the same three fields.
 */
package io.landeto.testclients.configuration;

import io.sundr.builder.BaseFluent;

import java.util.Objects;

public class SslFluent<A extends SslFluent<A>> extends BaseFluent<A> {
  private String sslKeystoreCertificateChain;
  private String sslKeystoreKey;
  private String sslTruststoreCertificate;

  public SslFluent() {
  }

  public SslFluent(Ssl instance) {
    this.copyInstance(instance);
  }

  protected void copyInstance(Ssl instance) {
    // A null argument is swapped for a new Ssl, so all three fields are overwritten with that
    // object's values rather than kept.
    instance = instance != null?instance:new Ssl();
    if(instance != null) {
      this.withSslTruststoreCertificate(instance.getSslTruststoreCertificate());
      this.withSslKeystoreKey(instance.getSslKeystoreKey());
      this.withSslKeystoreCertificateChain(instance.getSslKeystoreCertificateChain());
    }

  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && this.getClass() == o.getClass()) {
      // Needs the same runtime class and a passing inherited check before the three fields are
      // compared, and the first mismatch returns false.
      if(!super.equals(o)) {
        return false;
      } else {
        SslFluent that = (SslFluent)o;
        if(!Objects.equals(this.sslTruststoreCertificate, that.sslTruststoreCertificate)) {
          return false;
        } else if(!Objects.equals(this.sslKeystoreKey, that.sslKeystoreKey)) {
          return false;
        } else if(!Objects.equals(this.sslKeystoreCertificateChain, that.sslKeystoreCertificateChain)) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return false;
    }
  }

  public String getSslKeystoreCertificateChain() {
    return this.sslKeystoreCertificateChain;
  }

  public String getSslKeystoreKey() {
    return this.sslKeystoreKey;
  }

  public String getSslTruststoreCertificate() {
    return this.sslTruststoreCertificate;
  }

  public boolean hasSslKeystoreCertificateChain() {
    return this.sslKeystoreCertificateChain != null;
  }

  public boolean hasSslKeystoreKey() {
    return this.sslKeystoreKey != null;
  }

  public boolean hasSslTruststoreCertificate() {
    return this.sslTruststoreCertificate != null;
  }

  public int hashCode() {
    return Objects.hash(this.sslTruststoreCertificate, this.sslKeystoreKey, this.sslKeystoreCertificateChain);
  }

  /**
   * Only non-null fields appear, each but the certificate chain followed by a comma, so with only
   * sslKeystoreKey "k" set the output is {sslKeystoreKey:k,}.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if(this.sslTruststoreCertificate != null) {
      sb.append("sslTruststoreCertificate:");
      sb.append(this.sslTruststoreCertificate);
      sb.append(",");
    }

    if(this.sslKeystoreKey != null) {
      sb.append("sslKeystoreKey:");
      sb.append(this.sslKeystoreKey);
      sb.append(",");
    }

    if(this.sslKeystoreCertificateChain != null) {
      sb.append("sslKeystoreCertificateChain:");
      sb.append(this.sslKeystoreCertificateChain);
    }

    sb.append("}");
    return sb.toString();
  }

  public A withSslKeystoreCertificateChain(String sslKeystoreCertificateChain) {
    this.sslKeystoreCertificateChain = sslKeystoreCertificateChain;
    return (A) this;
  }

  public A withSslKeystoreKey(String sslKeystoreKey) {
    this.sslKeystoreKey = sslKeystoreKey;
    return (A) this;
  }

  /**
   * This setter and the two above it store the value as given, null included, with no checks.
   */
  public A withSslTruststoreCertificate(String sslTruststoreCertificate) {
    this.sslTruststoreCertificate = sslTruststoreCertificate;
    return (A) this;
  }

}
