/*
 * Builds a new SimpleExoPlayer on every call. It combines adaptive track selection, a load control
 * with custom buffer sizes, the default bandwidth meter and renderers, and an HTTP media source
 * whose connect and read timeouts are taken from an OkHttpClient set to 15 seconds. The object
 * keeps only the two buffer constants, so nothing else is shared between players.
 */
package com.google.exoplayer

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object XExoPlayer {
    /**
     * 50000 ms expressed in microseconds, that is 50,000,000 us; it is halved below to 25,000,000
     * us.
     */
    private val MAX_BUFFER_US = C.msToUs(50000)
    private val MIN_BUFFER_US = MAX_BUFFER_US / 2
    fun getSimpleExoPlayer(context: Context): SimpleExoPlayer {

        //1. Create a default TrackSelector
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(context, videoTrackSelectionFactory)

        // usToMs(10000) gives 10 ms for the minimum buffer, while MIN_BUFFER_US converts to 25000
        // ms for the maximum.
        val minBufferMs = C.usToMs(10000L).toInt()
        val maxBufferMs = C.usToMs(MIN_BUFFER_US).toInt()
        // Both playback-start thresholds are 0 ms, and the allocator trims on reset and hands out
        // 64 KiB segments.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024))
            .setBufferDurationsMs(minBufferMs, maxBufferMs, 0, 0)
            .setPrioritizeTimeOverSizeThresholds(false) // 不优先考虑时间阈值
            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
            .build()


        val bandwidthMeter = DefaultBandwidthMeter.Builder(context)
            .build()
        val renderersFactory= DefaultRenderersFactory(context)

        val timeSec: Long = 15
        // Only connectTimeoutMillis and readTimeoutMillis, 15000 ms each, are read from the built
        // client.
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeSec, TimeUnit.SECONDS) // 连接超时
            .readTimeout(timeSec, TimeUnit.SECONDS) // 读取超时
            .writeTimeout(timeSec, TimeUnit.SECONDS) // 写入超时
        builder.retryOnConnectionFailure(true)

        //OkHttpClient
        val okHttpClient = builder.build()
        // Every media request from DefaultMediaSourceFactory uses this OkHttp client's timeouts.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setConnectTimeoutMs(okHttpClient.connectTimeoutMillis).setReadTimeoutMs(okHttpClient.readTimeoutMillis)


        //2. Create the player
        return SimpleExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(httpDataSourceFactory))
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .build()
    }

}
