package io.landeto.testclients.configuration;

import io.fabric8.kubernetes.api.model.EnvVar;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EnvVarFluentsTest {
  private static final EnvVar A = new EnvVar("A", "1", null);
  private static final EnvVar B = new EnvVar("B", "2", null);

  @Test
  void oauthFluentCopiesAnOAuthAndEditsItsEnvVars() {
    OAuth oauth = new OAuth();
    oauth.setOauthClientId("id");
    oauth.setOauthClientSecret("secret");
    oauth.setOauthAccessToken("access");
    oauth.setOauthRefreshToken("refresh");
    oauth.setOauthTokenEndpointUri("https://sso/token");
    oauth.setAdditionalOAuthEnvVars(new ArrayList<>(List.of(A)));
    OAuthFluent<?> fluent = new OAuthFluent<>(oauth);
    assertEquals("id", fluent.getOauthClientId());
    assertEquals("secret", fluent.getOauthClientSecret());
    assertEquals("access", fluent.getOauthAccessToken());
    assertEquals("refresh", fluent.getOauthRefreshToken());
    assertEquals("https://sso/token", fluent.getOauthTokenEndpointUri());

    fluent.addToAdditionalOAuthEnvVars(B).addToAdditionalOAuthEnvVars(0, B).setToAdditionalOAuthEnvVars(1, A)
        .addAllToAdditionalOAuthEnvVars(List.of(A)).removeAllFromAdditionalOAuthEnvVars(List.of(B));
    assertEquals(List.of(A), oauth.getAdditionalOAuthEnvVars());
    assertEquals(List.of(A, B, A), fluent.getAdditionalOAuthEnvVars());
    fluent.removeFromAdditionalOAuthEnvVars(A);
    assertSame(B, fluent.getFirstAdditionalOAuthEnvVar());
    assertSame(A, fluent.getLastAdditionalOAuthEnvVar());
    assertSame(A, fluent.getAdditionalOAuthEnvVar(1));
  }

  @Test
  void tracingFluentCopiesATracingAndEditsItsEnvVars() {
    Tracing tracing = new Tracing();
    tracing.setServiceName("svc");
    tracing.setServiceNameEnvVar("OTEL_SERVICE_NAME");
    tracing.setTracingType("OpenTelemetry");
    tracing.setAdditionalTracingEnvVars(new ArrayList<>(List.of(A)));
    TracingFluent<?> fluent = new TracingFluent<>(tracing);
    assertEquals("svc", fluent.getServiceName());
    assertEquals("OTEL_SERVICE_NAME", fluent.getServiceNameEnvVar());
    assertEquals("OpenTelemetry", fluent.getTracingType());

    fluent.addToAdditionalTracingEnvVars(B).addToAdditionalTracingEnvVars(0, B).setToAdditionalTracingEnvVars(1, A)
        .addAllToAdditionalTracingEnvVars(List.of(A)).removeAllFromAdditionalTracingEnvVars(List.of(B));
    assertEquals(List.of(A), tracing.getAdditionalTracingEnvVars());
    assertEquals(List.of(A, B, A), fluent.getAdditionalTracingEnvVars());
    fluent.removeFromAdditionalTracingEnvVars(A);
    assertSame(B, fluent.getFirstAdditionalTracingEnvVar());
    assertSame(A, fluent.getLastAdditionalTracingEnvVar());
    assertSame(A, fluent.getAdditionalTracingEnvVar(1));
  }

  @Test
  void oauthEnvVarListRules() {
    List<EnvVar> mine = new ArrayList<>(List.of(A));
    OAuthFluent<?> fluent = new OAuthFluent<>().withAdditionalOAuthEnvVars(mine);
    fluent.addToAdditionalOAuthEnvVars(B);
    assertEquals(List.of(A), mine);
    assertFalse(fluent.withAdditionalOAuthEnvVars((List<EnvVar>) null).hasAdditionalOAuthEnvVars());
    assertNull(fluent.removeFromAdditionalOAuthEnvVars(A).getAdditionalOAuthEnvVars());
    assertThrows(IndexOutOfBoundsException.class, () -> fluent.setToAdditionalOAuthEnvVars(0, A));
    assertThrows(IndexOutOfBoundsException.class, () -> fluent.addToAdditionalOAuthEnvVars(1, A));

    List<EnvVar> earlier = fluent.withAdditionalOAuthEnvVars(A, A, B).getAdditionalOAuthEnvVars();
    fluent.removeFromAdditionalOAuthEnvVars(A);
    assertEquals(List.of(A, B), earlier);
    assertSame(B, fluent.getMatchingAdditionalOAuthEnvVar(e -> e.getName().equals("B")));
    assertNull(fluent.getMatchingAdditionalOAuthEnvVar(e -> e.getName().equals("C")));
    assertTrue(fluent.hasMatchingAdditionalOAuthEnvVar(e -> e.getName().equals("A")));
    fluent.withAdditionalOAuthEnvVars(B);
    assertEquals(List.of(B), earlier);
  }

  @Test
  void tracingEnvVarListRules() {
    List<EnvVar> mine = new ArrayList<>(List.of(A));
    TracingFluent<?> fluent = new TracingFluent<>().withAdditionalTracingEnvVars(mine);
    fluent.addToAdditionalTracingEnvVars(B);
    assertEquals(List.of(A), mine);
    assertFalse(fluent.withAdditionalTracingEnvVars((List<EnvVar>) null).hasAdditionalTracingEnvVars());
    assertNull(fluent.removeFromAdditionalTracingEnvVars(A).getAdditionalTracingEnvVars());
    assertThrows(IndexOutOfBoundsException.class, () -> fluent.setToAdditionalTracingEnvVars(0, A));
    assertThrows(IndexOutOfBoundsException.class, () -> fluent.addToAdditionalTracingEnvVars(1, A));

    List<EnvVar> earlier = fluent.withAdditionalTracingEnvVars(A, A, B).getAdditionalTracingEnvVars();
    fluent.removeFromAdditionalTracingEnvVars(A);
    assertEquals(List.of(A, B), earlier);
    assertSame(B, fluent.getMatchingAdditionalTracingEnvVar(e -> e.getName().equals("B")));
    assertNull(fluent.getMatchingAdditionalTracingEnvVar(e -> e.getName().equals("C")));
    assertTrue(fluent.hasMatchingAdditionalTracingEnvVar(e -> e.getName().equals("A")));
    fluent.withAdditionalTracingEnvVars(B);
    assertEquals(List.of(B), earlier);
  }

  @Test
  void equalsAndHashCodeCompareEveryValue() {
    OAuthFluent<?> oauth = new OAuthFluent<>().withOauthClientId("a").addToAdditionalOAuthEnvVars(A);
    OAuthFluent<?> sameOAuth = new OAuthFluent<>().withOauthClientId("a").addToAdditionalOAuthEnvVars(A);
    assertEquals(oauth, sameOAuth);
    assertEquals(oauth.hashCode(), sameOAuth.hashCode());
    assertNotEquals(oauth, sameOAuth.addToAdditionalOAuthEnvVars(B));
    TracingFluent<?> tracing = new TracingFluent<>().withTracingType("t").addToAdditionalTracingEnvVars(A);
    TracingFluent<?> sameTracing = new TracingFluent<>().withTracingType("t").addToAdditionalTracingEnvVars(A);
    assertEquals(tracing, sameTracing);
    assertEquals(tracing.hashCode(), sameTracing.hashCode());
    assertNotEquals(tracing, sameTracing.withTracingType("u"));
  }

  @Test
  void toStringSkipsNullValuesAndEmptyLists() {
    assertEquals("{oauthClientId:a,}", new OAuthFluent<>().withOauthClientId("a").withAdditionalOAuthEnvVars(List.of()).toString());
    assertEquals("{serviceName:s,additionalTracingEnvVars:[" + A + "]}",
        new TracingFluent<>().withServiceName("s").addToAdditionalTracingEnvVars(A).toString());
  }
}
