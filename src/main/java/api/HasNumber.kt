/*
 * Contract for any object that exposes a single integer number.
 */
package api

interface HasNumber {
    val number: Int
}
