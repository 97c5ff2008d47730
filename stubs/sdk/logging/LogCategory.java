// Stand-in for the Facebook SDK's LoggingBehavior under an R8-renamed package, named only by SDK-side dispatcher branches.
package logging;

public enum LogCategory {
    CACHE
}
