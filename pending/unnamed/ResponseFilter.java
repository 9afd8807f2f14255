/*
 * Predicate built from a FilterConfig that passes a rule only when the rule has a map key, is not
 * blocked for the filter's scope, and the filter is not marked required.
 */
package unnamed;

import java.util.Objects;

public final class ResponseFilter implements PlatformFilters.Predicate2 {
    public final FilterConfig filter;

    @Override
    public boolean test(ConfigHolder4 vRule) {
        boolean z;
        if (vRule.getMapKey() != null) {
            Objects.requireNonNull(vRule.getMapKey());
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (vRule.isBlocked(this.filter.scope)) {
            return false;
        }
        // A required filter rejects a rule whose map key is still present here.
        if (!this.filter.required || vRule.getMapKey() == null) {
            return true;
        }
        Objects.requireNonNull(vRule.getMapKey());
        return false;
    }

    public ResponseFilter(FilterConfig filterConfig) {
        this.filter = filterConfig;
    }
}
