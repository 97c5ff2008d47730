// Stand-in for serviceimpl.DefaultServiceProvider, the one provider PayloadHandler.loadProviders yields; an SDK class R8 moved into serviceimpl.
package serviceimpl;

import serviceapi.ServiceProvider;

public final class DefaultServiceProvider implements ServiceProvider {
}
