// Stand-in for Apache HttpClient's org.apache.http.client.params.CookiePolicy (not in android-all):
// the cookie policy name HttpHelper sets on xUtils' client.
package org.apache.http.client.params;

/**
 * Only BEST_MATCH is defined here; HttpClient's class also names other policies, such as
 * BROWSER_COMPATIBILITY.
 */
public final class CookiePolicy {
    public static final String BEST_MATCH = "best-match";

    private CookiePolicy() {
    }
}
