/*
 * Checks that FileStoreNameComparator orders file stores by name and compares a store as equal to
 * itself.
 */
package app.timer

import java.nio.file.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class FileStoreNameComparatorTest {
    @Test
    fun byName() {
        val d = Files.createTempDirectory("fs")
        d.toFile().deleteOnExit()
        // Each new zip file system, created on demand through the "create" option, supplies its
        // first file store.
        val (a, b) = listOf("a", "b").map { FileSystems.newFileSystem(d.resolve("$it.zip"), mapOf("create" to "true")).fileStores.first() }
        assertEquals(listOf(a, b), listOf(b, a).sortedWith(FileStoreNameComparator))
        assertEquals(0, FileStoreNameComparator.compare(a, a))
    }
}
