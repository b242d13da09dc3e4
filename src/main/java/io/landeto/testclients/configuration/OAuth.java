package io.landeto.testclients.configuration;

import io.fabric8.kubernetes.api.model.EnvVar;

import java.util.List;

/**
 * OAuth client settings of a test client, copied into an OAuthFluent.
 */
public class OAuth {
  private List<EnvVar> additionalOAuthEnvVars;
  private String oauthAccessToken;
  private String oauthClientId;
  private String oauthClientSecret;
  private String oauthRefreshToken;
  private String oauthTokenEndpointUri;

  public OAuth() {
  }

  public List<EnvVar> getAdditionalOAuthEnvVars() {
    return this.additionalOAuthEnvVars;
  }

  public String getOauthAccessToken() {
    return this.oauthAccessToken;
  }

  public String getOauthClientId() {
    return this.oauthClientId;
  }

  public String getOauthClientSecret() {
    return this.oauthClientSecret;
  }

  public String getOauthRefreshToken() {
    return this.oauthRefreshToken;
  }

  public String getOauthTokenEndpointUri() {
    return this.oauthTokenEndpointUri;
  }

  public void setAdditionalOAuthEnvVars(List<EnvVar> additionalOAuthEnvVars) {
    this.additionalOAuthEnvVars = additionalOAuthEnvVars;
  }

  public void setOauthAccessToken(String oauthAccessToken) {
    this.oauthAccessToken = oauthAccessToken;
  }

  public void setOauthClientId(String oauthClientId) {
    this.oauthClientId = oauthClientId;
  }

  public void setOauthClientSecret(String oauthClientSecret) {
    this.oauthClientSecret = oauthClientSecret;
  }

  public void setOauthRefreshToken(String oauthRefreshToken) {
    this.oauthRefreshToken = oauthRefreshToken;
  }

  public void setOauthTokenEndpointUri(String oauthTokenEndpointUri) {
    this.oauthTokenEndpointUri = oauthTokenEndpointUri;
  }

}
