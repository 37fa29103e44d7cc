package io.filesystem

import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * FileSystem over java.io.File, with okio sinks and sources. A missing parent directory is made
 * before a sink is opened on it.
 */
class SystemFileSystem : FileSystem {
    @Throws(FileNotFoundException::class)
    override fun source(file: File): Source = file.source()

    @Throws(FileNotFoundException::class)
    override fun sink(file: File): Sink {
        return try {
            file.sink()
        } catch (_: FileNotFoundException) {
            file.parentFile?.mkdirs()
            file.sink()
        }
    }

    @Throws(FileNotFoundException::class)
    override fun appendingSink(file: File): Sink {
        return try {
            file.appendingSink()
        } catch (_: FileNotFoundException) {
            file.parentFile?.mkdirs()
            file.appendingSink()
        }
    }

    @Throws(IOException::class)
    override fun delete(file: File) {
        // A file that is already gone counts as deleted.
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun size(file: File): Long = file.length()

    @Throws(IOException::class)
    override fun rename(source: File, target: File) {
        delete(target)
        if (!source.renameTo(target)) {
            throw IOException("failed to rename $source to $target")
        }
    }

    @Throws(IOException::class)
    override fun deleteIfExists(file: File) {
        if (!file.exists()) return
        delete(file)
    }

    override fun toString() = "FileSystem.SYSTEM"
}
