package de.ji.schwabe.tebonin.model

import io.objectbox.BoxStore
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import java.io.File

/**
 * ObjectBox serves its native library for x86-64 Linux only, so a test that opens a store, or
 * starts the app (whose component opens one), is skipped where that library does not load.
 */
fun assumeObjectBoxLoads() =
    assumeTrue("ObjectBox native library loads", runCatching { BoxStore.getVersionNative() }.isSuccess)

/**
 * The base of the Robolectric tests: each creates the app, whose component opens the ObjectBox
 * store, so the class is skipped before that where the native library does not load.
 */
abstract class ObjectBoxTest {
    companion object {
        @BeforeClass @JvmStatic
        fun objectBoxLoads() = assumeObjectBoxLoads()
    }
}

/** Opens a fresh store of the app's model in a temporary directory. */
fun openTestStore(): BoxStore {
    assumeObjectBoxLoads()
    val dir = File.createTempFile("objectbox", "").apply { delete() }
    return MyObjectBox.builder().directory(dir).build()
}

fun BoxStore.closeAndDelete() {
    close()
    deleteAllFiles()
}
