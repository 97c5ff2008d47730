/*
 * Provider that calls the spec's factory on every get, passing a new ScopedContainer over the spec
 * and host. Nothing is cached between calls.
 */
package components;

import com.google.firebase.inject.Provider;

public final class DeferredComponent implements Provider {
        public final ComponentHost host;
        public final ComponentSpec spec;

        public DeferredComponent(ComponentSpec spec, ComponentHost host) {
            this.host = host;
            this.spec = spec;
        }

        @Override
        public Object get() {
            ComponentHost host = this.host;
            ComponentSpec spec = this.spec;
            return spec.factory.create(new ScopedContainer(spec, host));
        }
    }
