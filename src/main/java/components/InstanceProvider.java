/*
 * Provider that returns the same ComponentRegistrar it was constructed with on every get, so
 * nothing new is created.
 */
package components;

import com.google.firebase.inject.Provider;

import com.google.firebase.components.ComponentRegistrar;

public final class InstanceProvider implements Provider {
        public final ComponentRegistrar registrar;

        public InstanceProvider(ComponentRegistrar registrar) {
            this.registrar = registrar;
        }

        @Override
        public Object get() {
            return this.registrar;
        }
    }
