/*
 * Callable declaration, invoked positionally or by named arguments, exposing its modifiers,
 * parameters, return type and visibility.
 */
package reflect

interface Invocable<out R> : Annotated {
    fun call(vararg args: Any?): R

    fun callBy(arguments: Map<Any?, Any?>): R

    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean

    val parameters: List<Any>
    val returnType: TypeRef

    val typeParameters: List<Any>

    val visibility: Visibility?
}
