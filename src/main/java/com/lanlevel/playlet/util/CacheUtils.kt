/*
 * Storage helpers that empty a directory tree of files, report the app's cache size and format
 * byte counts. getCacheSize turns a storage volume's id into a UUID through uuidFromString. It
 * then asks StorageStatsManager for this package's stats on that volume and passes the cache bytes
 * to formatSize.
 */
package com.lanlevel.playlet.util

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.storage.StorageManager
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.UUID

object CacheUtils {
    // 删除文件夹中的所有文件（保留目录本身）
    @Throws(IOException::class)
    fun deleteRecursively(file: File) {
        // Deletes files at every depth but leaves all directories in place, root included. A plain
        // file argument or a null listing does nothing. The first failed delete throws
        // IOException, and files already removed stay removed.
        if (file.isDirectory) {
            file.listFiles()?.let { children ->
                for (child in children) {
                    if (child.isDirectory) {
                        deleteRecursively(child)
                    } else {
                        if (!child.delete()) {
                            throw IOException("Failed to delete file: ${child.absolutePath}")
                        }
                    }
                }
            }
        }
    }

    //获取本应用的缓存大小
    @RequiresApi(Build.VERSION_CODES.O)
    fun getCacheSize(context: Context): String {
        val storageStatsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

        //遍历存储卷，查询本应用的缓存大小
        for (volume in storageManager.storageVolumes) {
            val path = volume.uuid
            val defaultUuidStr = StorageManager.UUID_DEFAULT.toString().replace("-", "")
            val uuid = when {
                // A null or empty volume id maps to the default storage UUID.
                TextUtils.isEmpty(path) -> uuidFromString(defaultUuidStr)
                else -> try {
                    // An id shorter than 16 characters or holding non-hex characters makes
                    // uuidFromString throw, so it also falls back to the default.
                    uuidFromString(path!!.replace("-", ""))
                } catch (e: Exception) {
                    uuidFromString(defaultUuidStr).apply {
                        e.fillInStackTrace()
                    }
                }
            }

            val pkgName = context.packageName

            val pkgUid = try {
                context.packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA).uid
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                -1
            }

            try {
                // The first volume whose query succeeds decides the result, and volumes are not
                // summed; an IOException moves on to the next volume.
                val datas = storageStatsManager.queryStatsForUid(uuid, pkgUid)
                return formatSize(datas.cacheBytes)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        // Gives "0B" when there are no volumes or every query threw IOException.
        return formatSize(0L)
    }

    /**
     * The first 16 hex digits become the most significant bits and the rest become the least.
     * BigInteger accepts halves above 7fffffffffffffff, and toLong keeps the low 64 bits, so
     * "ffffffffffffffff" gives -1.
     */
    fun uuidFromString(uuidStr: String): UUID {
        val most = BigInteger(uuidStr.substring(0, 16), 16).toLong()
        val least = BigInteger(uuidStr.substring(16), 16).toLong()
        return UUID(most, least)
    }

    /**
     * 字节转换成GB 、MB、KB
     *
     * @param size 字节大小
     * @return 返回KB、MB、GB
     */

    fun formatSize(size: Long): String {
        // Integer division picks the largest unit with a quotient of at least 1. GB and MB keep up
        // to two decimals, with the locale's separator, and KB is truncated: 1536 gives "1KB" and
        // 1572864 gives "1.5MB".
        return when {
            (size / (1024 * 1024 * 1024)) > 0 -> {
                DecimalFormat("#.##").format(size / (1024f * 1024 * 1024)) + "GB"
            }
            (size / (1024 * 1024)) > 0 -> {
                DecimalFormat("#.##").format(size / (1024f * 1024)) + "MB"
            }
            (size / (1024)) > 0 -> {
                "${size / (1024)}KB"
            }
            else -> {
                "${size}B"
            }
        }
    }
}
