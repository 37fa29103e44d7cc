/*
 * Playlet is a drama series record that is both read from server JSON through Gson's
 * SerializedName keys and stored by Room in the "playlet" table. The local row key is separate
 * from the server's id. The helper methods derive display text from the info and tags strings.
 */
package com.lanlevel.playlet.network.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.room.dao.RecommendVideoConverter
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Because key defaults to 0 with autoGenerate, Room assigns a fresh row key on insert.
 * RecommendVideoConverter lets Room store the recommendVideos object in a column.
 */
@Entity(tableName = "playlet")
@TypeConverters(RecommendVideoConverter::class)
data class Playlet(
    @PrimaryKey(autoGenerate = true)
    val key: Long = 0,

    @SerializedName("alias_name")
    var aliasName: String?,  //别名

    @SerializedName("cover_url")
    var coverUrl: String?,

    @SerializedName("episode_total")
    var episodeTotal: Int?, //剧目总集数

    @SerializedName("followers")
    var followers: Int,  //多少人追剧

    @SerializedName("id")
    var id: Int,

    @SerializedName("info")
    var info: String?,  //简介

    @SerializedName("is_end")
    var isEnd: Int?,

    @SerializedName("is_following")
    var isFollowing: Int,

    @SerializedName("leading_roles")
    var leadingRoles: String?,  //主演

    @SerializedName("name")
    var name: String?,

    @SerializedName("tags")
    var tags: String?,  //标签,多个标签用逗号或空格分隔

    @SerializedName("unlocked_episode_index")
    var unlockedEpisodeIndex: Int,  //用户解锁到第几集

    @SerializedName("watching_episode_cover_url")
    var watchingEpisodeCoverUrl: String,

    @SerializedName("watching_episode_index")
    var watchingEpisodeIndex: Int,  //观看起来剧集集数

    @SerializedName("watching_episode_video_url")
    var watchingEpisodeVideoUrl: String,

    @SerializedName("locked_episode_index")
    var lockedEpisodeIndex: Int,  //该剧集从第几集开始锁住

    @SerializedName("interval_episode")
    var intervalEpisode: Int,

    @SerializedName("interval_time")
    var intervalTime: Long,

    @SerializedName("force_interval_episode")
    var forceIntervalEpisode: Int,

    @SerializedName("force_interval_time")
    var forceIntervalTime: Long,

    @SerializedName("is_new")
    var isNew: Int,  //是否最新剧集

    @SerializedName("time")
    var time: Long,

    @SerializedName("description")
    var description: String?,

    @SerializedName("cover_color")
    var coverColor: String?,

    @SerializedName("show_score")
    var showScore: Float?,

    @SerializedName("partner_id")
    var partnerId: Int?,

    @SerializedName("source_playlet_id")
    var sourcePlayletId: String?,

    @SerializedName("recommend_videos")
    var recommendVideos: RecommendVideo?,
) : Serializable {
    // This mutates info itself. It strips one trailing "\r\n", then one trailing "\n", so
    // "abc\r\n" becomes "abc" while "abc\n\n" becomes "abc\n". A null info stays null.
    fun getNotNullCharacterInfo(): String? {
        info?.apply {
            info = removeSuffix("\r\n")
            info = info?.removeSuffix("\n")
        }
        return info
    }

    fun getSingleTag(): String {
        // Tags are split on an ASCII comma, a full-width comma, or any run of whitespace. Null
        // tags give "", and so do tags with a leading separator, because the first piece is then
        // empty.
        val tagList = tags?.split(Regex(",|\uff0c|\\s+"))
        return tagList?.getOrNull(0).orEmpty()
    }

    // The first two split pieces are joined with "|" and empty pieces are skipped. For "love,
    // city" the split gives ["love", "", "city"], so the result is only "love".
    fun getTwoTags(): String {
        val tagList = tags?.split(Regex(",|\uff0c|\\s+"))
        val tag1 = tagList?.getOrNull(0).orEmpty()
        val tag2 = tagList?.getOrNull(1).orEmpty()
        return StringBuilder().apply {
            if (tag1.isNotEmpty()) append(tag1)
            if (tag2.isNotEmpty()) append("|$tag2")
        }.toString()
    }
}
