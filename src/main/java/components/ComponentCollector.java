/*
 * Contract for turning one ComponentRegistrar into a list of component specs.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentCollector {
    List<ComponentSpec<?>> getComponents(ComponentRegistrar componentRegistrar);
}
