package io.landeto.testclients.configuration;

import io.fabric8.kubernetes.api.model.EnvVar;

import java.util.List;

/**
 * Tracing settings of a test client, copied into a TracingFluent.
 */
public class Tracing {
    private List<EnvVar> additionalTracingEnvVars;
    private String serviceName;
    private String serviceNameEnvVar;
    private String tracingType;

    public Tracing() {
    }

    public List<EnvVar> getAdditionalTracingEnvVars() {
        return this.additionalTracingEnvVars;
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

    public void setAdditionalTracingEnvVars(List<EnvVar> additionalTracingEnvVars) {
        this.additionalTracingEnvVars = additionalTracingEnvVars;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNameEnvVar(String serviceNameEnvVar) {
        this.serviceNameEnvVar = serviceNameEnvVar;
    }

    public void setTracingType(String tracingType) {
        this.tracingType = tracingType;
    }
}
