// Stand-in for an SDK's default service provider (R8-renamed into serviceimpl).
package serviceimpl;

import serviceapi.ServiceProvider;

public final class DefaultServiceProvider implements ServiceProvider {
}
