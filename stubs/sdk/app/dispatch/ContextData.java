// Stand-in for datatransport's ClientHealthMetricsStore (R8-renamed into app.dispatch.ContextData).
package app.dispatch;

public interface ContextData {
}
