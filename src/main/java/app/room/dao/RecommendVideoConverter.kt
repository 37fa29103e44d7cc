package app.room.dao

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanlevel.playlet.network.response.RecommendVideo

/**
 * Stores Playlet.recommendVideos as JSON text in the playlet table; null stays null both ways.
 */
class RecommendVideoConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromString(value: String?): RecommendVideo? =
        if (value == null) null else gson.fromJson(value, RecommendVideo::class.java)

    @TypeConverter
    fun toString(value: RecommendVideo?): String? =
        if (value == null) null else gson.toJson(value)
}
