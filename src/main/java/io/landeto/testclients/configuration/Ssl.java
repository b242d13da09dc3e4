package io.landeto.testclients.configuration;

/**
 * SSL settings of a test client, built by SslBuilder.
 */
public class Ssl {
  private String sslKeystoreCertificateChain;
  private String sslKeystoreKey;
  private String sslTruststoreCertificate;

  public Ssl() {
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

  public void setSslKeystoreCertificateChain(String sslKeystoreCertificateChain) {
    this.sslKeystoreCertificateChain = sslKeystoreCertificateChain;
  }

  public void setSslKeystoreKey(String sslKeystoreKey) {
    this.sslKeystoreKey = sslKeystoreKey;
  }

  public void setSslTruststoreCertificate(String sslTruststoreCertificate) {
    this.sslTruststoreCertificate = sslTruststoreCertificate;
  }

}
