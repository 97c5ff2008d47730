// Stand-in for Firebase Performance's NetworkRequestMetricBuilder (R8-renamed into perfmetrics).
package perfmetrics;

public final class RequestMetricBuilder {
    public long durationUs;

    public RequestMetricBuilder setDuration(long durationUs) {
        this.durationUs = durationUs;
        return this;
    }
}
