/*
 * Holds the editable state for building an OAuth value: five string settings and an optional list
 * of EnvVar entries, read and set through chained calls that return the concrete subtype A.
 * copyInstance fills every field from an existing OAuth, and the add, remove, set and with methods
 * then edit the list in place. equals, hashCode and toString all cover the same six fields.
 */
package io.landeto.testclients.configuration;

import io.fabric8.kubernetes.api.model.EnvVar;
import io.sundr.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class OAuthFluent<A extends OAuthFluent<A>> extends BaseFluent<A> {
  /**
   * Stays null until an add, set or with call creates it; the index, first, last and matching
   * readers use it directly and throw NullPointerException while it is null, whereas
   * hasAdditionalOAuthEnvVars and toString check for null first.
   */
  private List<EnvVar> additionalOAuthEnvVars;
  private String oauthAccessToken;
  private String oauthClientId;
  private String oauthClientSecret;
  private String oauthRefreshToken;
  private String oauthTokenEndpointUri;

  public OAuthFluent() {
  }

  public OAuthFluent(OAuth instance) {
    this.copyInstance(instance);
  }

  /**
   * Creates the list on first use, then appends in the collection's iteration order; duplicates
   * are kept, so adding the same EnvVar twice leaves two entries.
   */
  public A addAllToAdditionalOAuthEnvVars(Collection<EnvVar> items) {
    if(this.additionalOAuthEnvVars == null) {
      this.additionalOAuthEnvVars = new ArrayList<>();
    }

    for(EnvVar item : items) {
      this.additionalOAuthEnvVars.add(item);
    }

    return (A) this;
  }

  public A addToAdditionalOAuthEnvVars(EnvVar... items) {
    if(this.additionalOAuthEnvVars == null) {
      this.additionalOAuthEnvVars = new ArrayList<>();
    }

    for(EnvVar item : items) {
      this.additionalOAuthEnvVars.add(item);
    }

    return (A) this;
  }

  /**
   * List.add(index, item) accepts 0 up to the current size, so on a freshly created list only
   * index 0 works and any other index throws IndexOutOfBoundsException.
   */
  public A addToAdditionalOAuthEnvVars(int index, EnvVar item) {
    if(this.additionalOAuthEnvVars == null) {
      this.additionalOAuthEnvVars = new ArrayList<>();
    }

    this.additionalOAuthEnvVars.add(index, item);
    return (A) this;
  }

  protected void copyInstance(OAuth instance) {
    // A null argument becomes a fresh OAuth, so every field is overwritten with that object's
    // values instead of keeping this fluent's earlier ones.
    instance = instance != null?instance:new OAuth();
    if(instance != null) {
      this.withOauthClientId(instance.getOauthClientId());
      this.withOauthClientSecret(instance.getOauthClientSecret());
      this.withOauthAccessToken(instance.getOauthAccessToken());
      this.withOauthRefreshToken(instance.getOauthRefreshToken());
      this.withOauthTokenEndpointUri(instance.getOauthTokenEndpointUri());
      // Goes through the List overload, which copies entries into a new ArrayList, so later
      // changes to the source's list do not reach this fluent.
      this.withAdditionalOAuthEnvVars(instance.getAdditionalOAuthEnvVars());
    }

  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    } else if(o != null && this.getClass() == o.getClass()) {
      // The inherited check runs first; only if it passes are the six fields compared in turn, and
      // the first mismatch returns false.
      if(!super.equals(o)) {
        return false;
      } else {
        OAuthFluent that = (OAuthFluent)o;
        if(!Objects.equals(this.oauthClientId, that.oauthClientId)) {
          return false;
        } else if(!Objects.equals(this.oauthClientSecret, that.oauthClientSecret)) {
          return false;
        } else if(!Objects.equals(this.oauthAccessToken, that.oauthAccessToken)) {
          return false;
        } else if(!Objects.equals(this.oauthRefreshToken, that.oauthRefreshToken)) {
          return false;
        } else if(!Objects.equals(this.oauthTokenEndpointUri, that.oauthTokenEndpointUri)) {
          return false;
        } else if(!Objects.equals(this.additionalOAuthEnvVars, that.additionalOAuthEnvVars)) {
          return false;
        } else {
          return true;
        }
      }
    } else {
      return false;
    }
  }

  public EnvVar getAdditionalOAuthEnvVar(int index) {
    return this.additionalOAuthEnvVars.get(index);
  }

  /**
   * Returns the field itself rather than a copy, so edits through the result change this fluent,
   * and the result is null until the list exists.
   */
  public List<EnvVar> getAdditionalOAuthEnvVars() {
    return this.additionalOAuthEnvVars;
  }

  public EnvVar getFirstAdditionalOAuthEnvVar() {
    return this.additionalOAuthEnvVars.get(0);
  }

  public EnvVar getLastAdditionalOAuthEnvVar() {
    // With three entries this reads index 2; on an empty list size() - 1 is -1 and get throws
    // IndexOutOfBoundsException.
    return this.additionalOAuthEnvVars.get(this.additionalOAuthEnvVars.size() - 1);
  }

  public EnvVar getMatchingAdditionalOAuthEnvVar(Predicate<EnvVar> predicate) {
    for(EnvVar item : this.additionalOAuthEnvVars) {
      if(predicate.test(item)) {
        return item;
      }
    }

    return null;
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

  /**
   * An existing but emptied list counts as absent here.
   */
  public boolean hasAdditionalOAuthEnvVars() {
    return this.additionalOAuthEnvVars != null && !this.additionalOAuthEnvVars.isEmpty();
  }

  public boolean hasMatchingAdditionalOAuthEnvVar(Predicate<EnvVar> predicate) {
    for(EnvVar item : this.additionalOAuthEnvVars) {
      if(predicate.test(item)) {
        return true;
      }
    }

    return false;
  }

  public boolean hasOauthAccessToken() {
    return this.oauthAccessToken != null;
  }

  public boolean hasOauthClientId() {
    return this.oauthClientId != null;
  }

  public boolean hasOauthClientSecret() {
    return this.oauthClientSecret != null;
  }

  public boolean hasOauthRefreshToken() {
    return this.oauthRefreshToken != null;
  }

  public boolean hasOauthTokenEndpointUri() {
    return this.oauthTokenEndpointUri != null;
  }

  public int hashCode() {
    return Objects.hash(this.oauthClientId, this.oauthClientSecret, this.oauthAccessToken, this.oauthRefreshToken, this.oauthTokenEndpointUri, this.additionalOAuthEnvVars);
  }

  /**
   * Does nothing when the list was never created; otherwise List.remove(Object) drops only the
   * first equal entry per item, so an EnvVar added twice must be removed twice.
   */
  public A removeAllFromAdditionalOAuthEnvVars(Collection<EnvVar> items) {
    if(this.additionalOAuthEnvVars == null) {
      return (A) this;
    } else {
      for(EnvVar item : items) {
        this.additionalOAuthEnvVars.remove(item);
      }

      return (A) this;
    }
  }

  public A removeFromAdditionalOAuthEnvVars(EnvVar... items) {
    if(this.additionalOAuthEnvVars == null) {
      return (A) this;
    } else {
      for(EnvVar item : items) {
        this.additionalOAuthEnvVars.remove(item);
      }

      return (A) this;
    }
  }

  /**
   * List.set only replaces an existing position, so on a list created just above, or at any index
   * at or past the size, it throws IndexOutOfBoundsException.
   */
  public A setToAdditionalOAuthEnvVars(int index, EnvVar item) {
    if(this.additionalOAuthEnvVars == null) {
      this.additionalOAuthEnvVars = new ArrayList<>();
    }

    this.additionalOAuthEnvVars.set(index, item);
    return (A) this;
  }

  /**
   * Null fields are skipped and each present string is followed by a comma, so only oauthClientId
   * "abc" prints {oauthClientId:abc,}; the list comes last, only when non-empty, without a comma.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if(this.oauthClientId != null) {
      sb.append("oauthClientId:");
      sb.append(this.oauthClientId);
      sb.append(",");
    }

    if(this.oauthClientSecret != null) {
      sb.append("oauthClientSecret:");
      sb.append(this.oauthClientSecret);
      sb.append(",");
    }

    if(this.oauthAccessToken != null) {
      sb.append("oauthAccessToken:");
      sb.append(this.oauthAccessToken);
      sb.append(",");
    }

    if(this.oauthRefreshToken != null) {
      sb.append("oauthRefreshToken:");
      sb.append(this.oauthRefreshToken);
      sb.append(",");
    }

    if(this.oauthTokenEndpointUri != null) {
      sb.append("oauthTokenEndpointUri:");
      sb.append(this.oauthTokenEndpointUri);
      sb.append(",");
    }

    if(this.additionalOAuthEnvVars != null && !this.additionalOAuthEnvVars.isEmpty()) {
      sb.append("additionalOAuthEnvVars:");
      sb.append(this.additionalOAuthEnvVars);
    }

    sb.append("}");
    return sb.toString();
  }

  /**
   * Null sets the field to null, so hasAdditionalOAuthEnvVars then reports false.
   */
  public A withAdditionalOAuthEnvVars(List<EnvVar> additionalOAuthEnvVars) {
    if(additionalOAuthEnvVars != null) {
      this.additionalOAuthEnvVars = new ArrayList<>();
      for(EnvVar item : additionalOAuthEnvVars) {
        this.addToAdditionalOAuthEnvVars(item);
      }
    } else {
      this.additionalOAuthEnvVars = null;
    }

    return (A) this;
  }

  /**
   * Unlike the List overload, this empties the existing list in place and removes the
   * "additionalOAuthEnvVars" key from the inherited _visitables map; a null array then leaves an
   * empty list, or null if none existed.
   */
  public A withAdditionalOAuthEnvVars(EnvVar... additionalOAuthEnvVars) {
    if(this.additionalOAuthEnvVars != null) {
      this.additionalOAuthEnvVars.clear();
      this._visitables.remove("additionalOAuthEnvVars");
    }

    if(additionalOAuthEnvVars != null) {
      for(EnvVar item : additionalOAuthEnvVars) {
        this.addToAdditionalOAuthEnvVars(item);
      }
    }

    return (A) this;
  }

  public A withOauthAccessToken(String oauthAccessToken) {
    this.oauthAccessToken = oauthAccessToken;
    return (A) this;
  }

  public A withOauthClientId(String oauthClientId) {
    this.oauthClientId = oauthClientId;
    return (A) this;
  }

  public A withOauthClientSecret(String oauthClientSecret) {
    this.oauthClientSecret = oauthClientSecret;
    return (A) this;
  }

  public A withOauthRefreshToken(String oauthRefreshToken) {
    this.oauthRefreshToken = oauthRefreshToken;
    return (A) this;
  }

  public A withOauthTokenEndpointUri(String oauthTokenEndpointUri) {
    this.oauthTokenEndpointUri = oauthTokenEndpointUri;
    return (A) this;
  }

}
