/*
 * Type reference giving its type arguments, nullability marker and classifier.
 */
package reflect

import kotlin.reflect.KTypeProjection

interface TypeRef : Annotated {
    val arguments: List<KTypeProjection>
    val isMarkedNullable: Boolean
    val classifier: ViewModelClass<*>?
}
