/*
 * Three variance kinds: invariant, contravariant in, covariant out.
 */
package reflect

enum class Variance {
    INVARIANT,
    IN,
    OUT
}
