/*
 * Interface that adds nothing beyond the Searchable contract it extends.
 */
package binding

import search.Searchable

interface Action : Searchable
