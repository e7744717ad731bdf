package de.ji.schwabe.tebonin.model

import io.objectbox.BoxStore
import org.junit.Assume.assumeTrue
import java.io.File

/**
 * Opens a fresh store of the app's model in a temporary directory. ObjectBox serves its native
 * library for x86-64 Linux only, so the test is skipped where that library does not load.
 */
fun openTestStore(): BoxStore {
    assumeTrue("ObjectBox native library loads", runCatching { BoxStore.getVersionNative() }.isSuccess)
    val dir = File.createTempFile("objectbox", "").apply { delete() }
    return MyObjectBox.builder().directory(dir).build()
}

fun BoxStore.closeAndDelete() {
    close()
    deleteAllFiles()
}
