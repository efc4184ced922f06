// Stand-in for Apache HttpClient's org.apache.http.client.params.ClientPNames (not in android-all):
// the parameter name HttpHelper sets on xUtils' client.
package org.apache.http.client.params;

public interface ClientPNames {
    String COOKIE_POLICY = "http.protocol.cookie-policy";
}
