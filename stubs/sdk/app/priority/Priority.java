// Stand-in for datatransport's Priority (R8-renamed into app.priority).
package app.priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
