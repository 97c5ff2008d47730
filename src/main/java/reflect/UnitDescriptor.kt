/*
 * Function description whose calls return Unit, used as a property setter.
 */
package reflect

interface UnitDescriptor<V> : FunctionDescriptor<Unit>
