package com.lanlevel.playlet.network.response

import w6.a_2
import w6.c_2

/**
 * Every field is a non-null String with no default, including counts and flags such as
 * episodeTotal and isEnd. Callers must parse them before doing arithmetic or tests.
 */
data class PlayletBto(
    @a_2 @c_2("category_id") var categoryId: String,
    @a_2 @c_2("cover_url") var coverUrl: String,
    @a_2 @c_2("episode_total") var episodeTotal: String,
    @a_2 @c_2("episode_unlock") var episodeUnlock: String,
    @a_2 @c_2("followers") var followers: String,
    @a_2 @c_2("id") var id: String,
    @a_2 @c_2("info") var info: String,
    @a_2 @c_2("is_end") var isEnd: String,
    @a_2 @c_2("is_quality") var isQuality: String,
    @a_2 @c_2("leading_roles") var leadingRoles: String,
    @a_2 @c_2("name") var name: String,
    @a_2 @c_2("tags") var tags: String,
    @a_2 @c_2("video_url") var videoUrl: String,
    @a_2 @c_2("watching_episode_num") var watchingEpisodeNum: String

)
