/*
 * Abstracts file operations on java.io.File, handing out okio Sink and Source streams for writing,
 * appending and reading. SYSTEM is one shared SystemFileSystem instance for callers that want the
 * default implementation.
 */
package io.filesystem

import okio.Sink
import okio.Source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FileSystem {
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink
    @Throws(IOException::class)
    fun delete(file: File)
    @Throws(IOException::class)
    fun deleteIfExists(file: File)
    fun exists(file: File): Boolean
    @Throws(IOException::class)
    fun rename(source: File, target: File)
    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink
    fun size(file: File): Long
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    companion object {
        @JvmField
        val SYSTEM: SystemFileSystem = SystemFileSystem()
    }
}
