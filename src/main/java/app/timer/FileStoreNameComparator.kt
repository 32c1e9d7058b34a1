/*
 * Orders file stores lexicographically by the strings their name() methods return.
 */
package app.timer

import java.nio.file.FileStore
import java.util.Comparator

internal object FileStoreNameComparator : Comparator<FileStore> {
    override fun compare(o1: FileStore, o2: FileStore) = compareValues(o1.name(), o2.name())
}
