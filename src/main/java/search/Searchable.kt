/*
 * Contract that returns an integer width for a query string.
 */
package search

interface Searchable {
    fun searchWidth(query: String): Int
}
