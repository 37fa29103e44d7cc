/*
 * Acts as a resource encoder that writes a WebP drawable's byte buffer to a file, and as a
 * callback that sets a shared flag when the anti-fraud SDK reports success. The companion holds
 * shared counters and thresholds, a cached per-day track file path, a track-file reader and a
 * byte-to-hex formatter, all usable without an instance.
 */
package app.webp.encode

import android.util.Log
import app.device.PublicParams
import app.transform.EncodeStrategy
import app.transform.Options
import app.transform.ResourceEncoder
import buffer.BufferFactory
import buffer.ReusableBuffer
import bytes.ByteBufferFileWriter
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.ishumei.smantifraud.SmAntiFraud
import files.AppPaths
import files.FileTextReader
import info.AppInfo2
import resource.Resource
import java.io.File
import java.io.IOException

class WebpEncoder : SmAntiFraud.IServerSmidCallback, ResourceEncoder, BufferFactory {

    override fun onError(code: Int) {
    }

    // com/ishumei/smantifraud/SmAntiFraud$IServerSmidCallback
    override fun onSuccess(boxId: String) {
        // Only success sets the shared flag, and onError leaves it alone, so the flag stays false
        // until a success arrives.
        PublicParams.smInitialized = true
    }

    /**
     * Each call returns a new, empty buffer, and nothing is pooled here.
     */
    override fun createBuffer(): Any {
        return ReusableBuffer<Any?>()
    }

    override fun encode(data: Any?, file: File?, options: Options?): Boolean {
        var bool: Boolean
        // This cast checks only the Resource type, so the cast on the next line is the one that
        // rejects a payload that is not a WebpDrawable.
        val byteBuffer = data as Resource<WebpDrawable>
        val webpDrawable = byteBuffer.get() as WebpDrawable
        try {
            // Passing a read-only view keeps the writer from changing the drawable's own buffer.
            // Only IOException becomes false, and other exceptions propagate.
            ByteBufferFileWriter.write(webpDrawable.n.a.a.a.asReadOnlyBuffer(), file)
            bool = true
        } catch (e: IOException) {
            Log.isLoggable("WebpEncoder", 5)
            bool = false
        }
        return bool
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // The options are ignored, and every call returns SOURCE.
        return EncodeStrategy.SOURCE
    }

    companion object {
        @JvmField
        var retryLimit = 2
        @JvmField
        var failureCount = 0
        @JvmField
        var ratioThreshold = 0.9f
        @JvmField
        var maxScore = 9.0f
        @JvmField
        var minScore = 2.0f
        @JvmField
        var defaultScore = 1.0f
        @JvmField
        var uploadCount = 0
        @JvmField
        var errorCount = 0
        @Volatile
        @JvmField
        var sRunning = false
        @JvmField
        var lastTrackTime: Long = -30000
        @JvmField
        var trackDir: File? = null
        @JvmField
        var maxFileCount = 3
        @JvmField
        var fileIndex = 0
        @JvmField
        var serverCode = 0
        @JvmField
        var logLevel = 1

        @JvmStatic
        fun readTrackInfo(time: Long, name: String): String? {
            try {
                // This truncates to the start of the UTC day and counts days since the epoch. For
                // example, time 90,000,000 gives day 1 and the path apminsight/TrackInfo/1/name.
                // Any Throwable returns its message, which may be null, in place of the contents.
                val curDayTimeStamp: Long = time - time % 86400000
                val curDay: Long = curDayTimeStamp / 86400000
                val tf = File(
                    AppPaths.getDirectory(AppInfo2.context), "apminsight/TrackInfo/" + curDay + "/" + name
                )
                return FileTextReader.read(tf)
            } catch (e: Throwable) {
                return e.message
            }
        }

        @JvmStatic
        fun getTrackFile(): File? {
            // The path is built on the first call and cached in trackDir, so later calls return it
            // unchanged even after the day changes.
            if (trackDir == null) {
                val time: Long = System.currentTimeMillis()
                val curDayTimestamp: Long = time - time % 86400000
                val curDay: Long = curDayTimestamp / 86400000
                val trackInfoPath = AppPaths.getDirectory(AppInfo2.context)
                val f1 = File(trackInfoPath, "apminsight/" + "TrackInfo/" + curDay + "/" + AppInfo2.getFileName());
                trackDir = f1
                return f1
            }
            return trackDir
        }

        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        )

        @JvmStatic
        fun toHexString(bytes: ByteArray?): String {
            // Null input throws NullPointerException, and an empty array gives an empty string.
            if (bytes == null) {
                throw NullPointerException("bytes is null")
            }
            val offset = 0
            val length = bytes.size
            if (offset + length > bytes.size) {
                throw IndexOutOfBoundsException()
            }
            val digits = CharArray(length * 2)
            var j = 0
            for (i in 0..<length) {
                // Masking to 0..255 undoes sign extension, so byte -1 becomes 255 and writes "ff",
                // while 0x0A writes "0a". The high nibble comes first, and j advances by two for
                // each byte.
                val `in` = bytes[offset + i].toInt() and 255
                var outPos = j + 1
                digits[j] = HEX_DIGITS.get(`in` shr 4)
                val lowN = `in` and 15
                j = outPos + 1
                digits[outPos] = HEX_DIGITS.get(lowN)
            }
            return String(digits, 0, digits.size)
        }

    }
}
