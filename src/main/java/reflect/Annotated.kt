/*
 * Contract for elements that expose a list of their annotations.
 */
package reflect

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
