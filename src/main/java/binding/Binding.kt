package binding

import search.Searchable
import util.boolToInt

data class Binding(
    val key: String,
    val value: String,
    val flag: Boolean,
    val actions: Set<Action>
) : Searchable {
    // One point each for a case-insensitive match in key and value, plus the actions' own counts
    override fun searchWidth(query: String) =
        boolToInt(key.contains(query, true)) +
                boolToInt(value.contains(query, true)) +
                actions.sumOf { it.searchWidth(query) }
}
