// Stand-in for Firebase Performance's FlgTransport (R8-renamed into transport.LogTransport): where metrics would be sent; nothing is sent here.
package transport;

public final class LogTransport {
    public final Object transportFactoryProvider;
    public final String logSourceName;

    public LogTransport(Object transportFactoryProvider, String logSourceName) {
        this.transportFactoryProvider = transportFactoryProvider;
        this.logSourceName = logSourceName;
    }
}
