package io.landeto.testclients.configuration;

/**
 * SASL settings of a test client, built by SaslBuilder.
 */
public class Sasl {
  private String saslJaasConfig;
  private String saslMechanism;
  private String saslPassword;
  private String saslUserName;

  public Sasl() {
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

  public void setSaslJaasConfig(String saslJaasConfig) {
    this.saslJaasConfig = saslJaasConfig;
  }

  public void setSaslMechanism(String saslMechanism) {
    this.saslMechanism = saslMechanism;
  }

  public void setSaslPassword(String saslPassword) {
    this.saslPassword = saslPassword;
  }

  public void setSaslUserName(String saslUserName) {
    this.saslUserName = saslUserName;
  }

}
