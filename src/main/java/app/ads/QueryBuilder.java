/*
 * Builds one string from a map of string params.
 */
package app.ads;

import java.util.Map;

public interface QueryBuilder {
    String build(Map<String, String> params);
}
