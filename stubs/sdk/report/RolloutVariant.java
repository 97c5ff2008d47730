// Stand-in for Crashlytics' RolloutAssignment.RolloutVariant (R8-renamed into report).
package report;

public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
