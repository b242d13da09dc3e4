import io.fabric8.kubernetes.api.model.EnvVar;
import io.landeto.testclients.configuration.OAuth;
import io.landeto.testclients.configuration.OAuthFluent;
import io.landeto.testclients.configuration.Sasl;
import io.landeto.testclients.configuration.SaslBuilder;
import io.landeto.testclients.configuration.Ssl;
import io.landeto.testclients.configuration.SslBuilder;
import io.landeto.testclients.configuration.Tracing;
import io.landeto.testclients.configuration.TracingFluent;
import io.landeto.testclients.configuration.Transactional;
import io.landeto.testclients.configuration.TransactionalBuilder;
import io.sundr.builder.Visitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Configures a test client with the library: builds SSL, SASL and transaction settings, holds
 * OAuth and tracing settings with extra env vars, and edits a builder through a visitor.
 */
public class ConfigurationExample {
  public static void main(String[] args) {
    Ssl ssl = new SslBuilder()
        .withSslTruststoreCertificate("-----BEGIN CERTIFICATE----- ca")
        .withSslKeystoreKey("-----BEGIN PRIVATE KEY----- key")
        .withSslKeystoreCertificateChain("-----BEGIN CERTIFICATE----- chain")
        .build();
    System.out.println("ssl: truststore=" + ssl.getSslTruststoreCertificate() + ", key=" + ssl.getSslKeystoreKey()
        + ", chain=" + ssl.getSslKeystoreCertificateChain());

    Sasl sasl = new SaslBuilder()
        .withSaslMechanism("SCRAM-SHA-512")
        .withSaslJaasConfig("ScramLoginModule required;")
        .withSaslUserName("alice")
        .withSaslPassword("alice-secret")
        .build();
    System.out.println("sasl: mechanism=" + sasl.getSaslMechanism() + ", jaas=" + sasl.getSaslJaasConfig()
        + ", user=" + sasl.getSaslUserName() + ", password=" + sasl.getSaslPassword());

    Transactional transactional = new TransactionalBuilder().withMessagesPerTransaction(10L).build();
    System.out.println("transactional: messagesPerTransaction=" + transactional.getMessagesPerTransaction());

    OAuth oauth = new OAuth();
    oauth.setOauthClientId("client");
    oauth.setOauthClientSecret("client-secret");
    oauth.setOauthAccessToken("access-token");
    oauth.setOauthRefreshToken("refresh-token");
    oauth.setOauthTokenEndpointUri("https://sso.example.com/token");
    EnvVar scope = new EnvVar("OAUTH_SCOPE", "messaging", null);
    oauth.setAdditionalOAuthEnvVars(new ArrayList<>(List.of(scope, new EnvVar("OAUTH_AUDIENCE", "broker", null))));
    OAuthFluent<?> oauthFluent = new OAuthFluent<>(oauth)
        .addToAdditionalOAuthEnvVars(new EnvVar("OAUTH_SSL_ENDPOINT_ALGORITHM", "", null))
        .removeFromAdditionalOAuthEnvVars(scope);
    System.out.println("oauth: " + oauthFluent);

    Tracing tracing = new Tracing();
    tracing.setServiceName("producer");
    tracing.setServiceNameEnvVar("OTEL_SERVICE_NAME");
    tracing.setTracingType("OpenTelemetry");
    EnvVar sampler = new EnvVar("OTEL_TRACES_SAMPLER", "always_on", null);
    tracing.setAdditionalTracingEnvVars(new ArrayList<>(List.of(sampler, new EnvVar("OTEL_METRICS_EXPORTER", "none", null))));
    TracingFluent<?> tracingFluent = new TracingFluent<>(tracing)
        .addToAdditionalTracingEnvVars(new EnvVar("OTEL_EXPORTER_OTLP_ENDPOINT", "http://localhost:4317", null))
        .removeFromAdditionalTracingEnvVars(sampler);
    System.out.println("tracing: " + tracingFluent);

    Visitor<SaslBuilder> plain = builder -> builder.withSaslMechanism("PLAIN");
    Sasl visited = new SaslBuilder(sasl).accept(plain).build();
    System.out.println("sasl after visitor: mechanism=" + visited.getSaslMechanism());
  }
}
