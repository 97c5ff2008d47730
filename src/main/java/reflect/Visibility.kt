/*
 * The four declaration visibility levels, from public to private.
 */
package reflect

enum class Visibility {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
