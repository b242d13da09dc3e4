/*
 * Holds tracing settings (a service name, the name of an environment variable for it, a tracing
 * type and a list of extra Kubernetes EnvVar entries) as mutable, chainable state. Every mutator
 * changes a field and returns this cast to the self type A, so a subclass keeps its own type
 * through a chain of calls. Instances can start empty or be seeded from a Tracing through
 * copyInstance, which routes each value through the matching with-method. The env var list stays
 * null until something creates it, which decides whether later getters work or throw.
 */
package io.landeto.testclients.configuration;

import io.fabric8.kubernetes.api.model.EnvVar;
import io.sundr.builder.BaseFluent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class TracingFluent <A extends TracingFluent<A>> extends BaseFluent<A> {
    /**
     * Null until an add, set or with call creates it; getters and match methods use it without a
     * null check.
     */
    private List<EnvVar> additionalTracingEnvVars;
    private String serviceName;
    private String serviceNameEnvVar;
    private String tracingType;

    public TracingFluent() {
    }

    public TracingFluent(Tracing instance)
    {
        // A null instance is replaced by a default Tracing, so this constructor never passes null
        // on.
        this.copyInstance(instance != null ? instance : new Tracing());
    }

    /**
     * Appends in iteration order and keeps duplicates; a null collection throws
     * NullPointerException in the loop.
     */
    public A addAllToAdditionalTracingEnvVars(Collection<EnvVar> items) {
        if (this.additionalTracingEnvVars == null) {
            this.additionalTracingEnvVars = new ArrayList<>();
        }

        for (EnvVar item : items) {
            this.additionalTracingEnvVars.add(item);
        }

        return (A) this;
    }

    public A addToAdditionalTracingEnvVars(EnvVar... items) {
        if (this.additionalTracingEnvVars == null) {
            this.additionalTracingEnvVars = new ArrayList<>();
        }

        for (EnvVar item : items) {
            this.additionalTracingEnvVars.add(item);
        }

        return (A) this;
    }

    /**
     * Index must lie between 0 and the current size; later elements shift right by one.
     */
    public A addToAdditionalTracingEnvVars(int index, EnvVar item) {
        if (this.additionalTracingEnvVars == null) {
            this.additionalTracingEnvVars = new ArrayList<>();
        }

        this.additionalTracingEnvVars.add(index, item);
        return (A) this;
    }

    /**
     * The list is copied through withAdditionalTracingEnvVars(List), so this fluent gets its own
     * ArrayList rather than sharing the instance's list, and a null list stays null.
     */
    protected void copyInstance(Tracing instance) {
        instance = instance != null ? instance : new Tracing();
        if (instance != null) {
            this.withServiceName(instance.getServiceName());
            this.withServiceNameEnvVar(instance.getServiceNameEnvVar());
            this.withTracingType(instance.getTracingType());
            this.withAdditionalTracingEnvVars(instance.getAdditionalTracingEnvVars());
        }

    }

    /**
     * Requires the exact same runtime class and equal inherited state, then compares the four
     * fields in order, stopping at the first difference.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                TracingFluent that = (TracingFluent)o;
                if (!Objects.equals(this.serviceName, that.serviceName)) {
                    return false;
                } else if (!Objects.equals(this.serviceNameEnvVar, that.serviceNameEnvVar)) {
                    return false;
                } else if (!Objects.equals(this.tracingType, that.tracingType)) {
                    return false;
                } else {
                    return Objects.equals(this.additionalTracingEnvVars, that.additionalTracingEnvVars);
                }
            }
        } else {
            return false;
        }
    }

    public EnvVar getAdditionalTracingEnvVar(int index) {
        // Throws NullPointerException while the list is still null and IndexOutOfBoundsException
        // for an index outside 0 to size minus 1.
        return this.additionalTracingEnvVars.get(index);
    }

    public List<EnvVar> getAdditionalTracingEnvVars() {
        return this.additionalTracingEnvVars;
    }

    public EnvVar getFirstAdditionalTracingEnvVar() {
        return this.additionalTracingEnvVars.get(0);
    }

    public EnvVar getLastAdditionalTracingEnvVar() {
        // On an empty list the index is 0 - 1 = -1, so this throws IndexOutOfBoundsException.
        return this.additionalTracingEnvVars.get(this.additionalTracingEnvVars.size() - 1);
    }

    /**
     * Returns the first element in list order that passes the predicate, or null if none does.
     */
    public EnvVar getMatchingAdditionalTracingEnvVar(Predicate<EnvVar> predicate) {
        for (EnvVar item : this.additionalTracingEnvVars) {
            if (predicate.test(item)) {
                return item;
            }
        }

        return null;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getServiceNameEnvVar() {
        return this.serviceNameEnvVar;
    }

    public String getTracingType() {
        return this.tracingType;
    }

    public boolean hasAdditionalTracingEnvVars() {
        // Treats a null list and an empty list alike, returning false for both.
        return this.additionalTracingEnvVars != null && !this.additionalTracingEnvVars.isEmpty();
    }

    public boolean hasMatchingAdditionalTracingEnvVar(Predicate<EnvVar> predicate) {
        for (EnvVar item : this.additionalTracingEnvVars) {
            if (predicate.test(item)) {
                return true;
            }
        }

        return false;
    }

    public boolean hasServiceName() {
        return this.serviceName != null;
    }

    public boolean hasServiceNameEnvVar() {
        return this.serviceNameEnvVar != null;
    }

    public boolean hasTracingType() {
        return this.tracingType != null;
    }

    /**
     * Unlike equals, this leaves out the inherited state and hashes only the four fields.
     */
    public int hashCode() {
        return Objects.hash(this.serviceName, this.serviceNameEnvVar, this.tracingType, this.additionalTracingEnvVars);
    }

    public A removeAllFromAdditionalTracingEnvVars(Collection<EnvVar> items) {
        if (this.additionalTracingEnvVars == null) {
            return (A) this;
        } else {
            for (EnvVar item : items) {
                // List.remove(Object) drops only the first equal element, so a duplicate needs one
                // entry per copy in items.
                this.additionalTracingEnvVars.remove(item);
            }

            return (A) this;
        }
    }

    public A removeFromAdditionalTracingEnvVars(EnvVar... items) {
        if (this.additionalTracingEnvVars == null) {
            return (A) this;
        } else {
            for (EnvVar item : items) {
                this.additionalTracingEnvVars.remove(item);
            }

            return (A) this;
        }
    }

    public A setToAdditionalTracingEnvVars(int index, EnvVar item) {
        if (this.additionalTracingEnvVars == null) {
            this.additionalTracingEnvVars = new ArrayList<>();
        }

        // set only replaces an existing position, so on a list just created empty any index throws
        // IndexOutOfBoundsException.
        this.additionalTracingEnvVars.set(index, item);
        return (A) this;
    }

    /**
     * Only non-null fields are printed, each scalar followed by a comma; for example serviceName
     * "svc" alone gives "{serviceName:svc,}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (this.serviceName != null) {
            sb.append("serviceName:");
            sb.append(this.serviceName + ",");
        }

        if (this.serviceNameEnvVar != null) {
            sb.append("serviceNameEnvVar:");
            sb.append(this.serviceNameEnvVar + ",");
        }

        if (this.tracingType != null) {
            sb.append("tracingType:");
            sb.append(this.tracingType + ",");
        }

        if (this.additionalTracingEnvVars != null && !this.additionalTracingEnvVars.isEmpty()) {
            sb.append("additionalTracingEnvVars:");
            sb.append(this.additionalTracingEnvVars);
        }

        sb.append("}");
        return sb.toString();
    }

    public A withAdditionalTracingEnvVars(List<EnvVar> additionalTracingEnvVars) {
        if (additionalTracingEnvVars != null) {
            // Builds a fresh ArrayList, so later changes to the caller's list do not reach this
            // fluent.
            this.additionalTracingEnvVars = new ArrayList<>();
            for (EnvVar item : additionalTracingEnvVars) {
                this.addToAdditionalTracingEnvVars(item);
            }
        } else {
            this.additionalTracingEnvVars = null;
        }

        return (A) this;
    }

    public A withAdditionalTracingEnvVars(EnvVar... additionalTracingEnvVars) {
        // Clears the existing list in place and removes the "additionalTracingEnvVars" entry from
        // the inherited _visitables before adding; a null array then leaves an empty list, or null
        // if no list existed.
        if (this.additionalTracingEnvVars != null) {
            this.additionalTracingEnvVars.clear();
            this._visitables.remove("additionalTracingEnvVars");
        }

        if (additionalTracingEnvVars != null) {
            for (EnvVar item : additionalTracingEnvVars) {
                this.addToAdditionalTracingEnvVars(item);
            }
        }

        return (A) this;
    }

    public A withServiceName(String serviceName) {
        this.serviceName = serviceName;
        return (A) this;
    }

    public A withServiceNameEnvVar(String serviceNameEnvVar) {
        this.serviceNameEnvVar = serviceNameEnvVar;
        return (A) this;
    }

    public A withTracingType(String tracingType) {
        this.tracingType = tracingType;
        return (A) this;
    }
}
