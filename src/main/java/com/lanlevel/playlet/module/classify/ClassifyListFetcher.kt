/*
 * Acts as a suspend function that loads one page of tab content for a plan and tab, signs the
 * request and flattens the nested blocks into a flat `ClassifyWrapper` list. Blocks and sub-blocks
 * keep their response order in the result.
 */
package com.lanlevel.playlet.module.classify

import com.lanlevel.playlet.network.response.ClassifyWrapper
import com.galrezo.freeplay.playlet.BuildConfig
import app.device.PublicParams
import network.ApiClients

class ClassifyListFetcher(
    val page: Int?,
    val planId: Int?,
    val tabIdx: Int?,
) : suspend () -> List<ClassifyWrapper> {
    override suspend fun invoke(): List<ClassifyWrapper> {
        val apiService = ApiClients.apiService

        // Kotlin templates print null values as the text "null", so page=1, planId=null, tabIdx=3
        // gives "page=1&plan_id=null&tab_idx=3".
        val headers =
            "page=$page&plan_id=$planId&tab_idx=$tabIdx"
        // The MD5 covers exactly this string plus the signing secret suffix, so any change in
        // field order or formatting changes the `noce` that is sent.
        val noce = PublicParams.md5(headers + "&signSecret=" + BuildConfig.SIGN_SECRET)
        val response =
            ApiClients.apiService.getPlayletTabData(page, planId, tabIdx, noce)

        val list = arrayListOf<ClassifyWrapper>()

        response.data.blockList.forEach { block ->
            block.subBlockSetting.forEach { subBlock ->
                val style = if (subBlock.subType == 2) 1 else subBlock.subStyle
                when (style) {
                    // Style 1 makes a single wrapper that carries the whole playlet list together
                    // with the album title, description, background image and colour.
                    1 ->
                        list.add(
                            ClassifyWrapper(
                                style,
                                block.blockPositionId,
                                subBlock.playletList,
                                null,
                                subBlock.albumTitle,
                                subBlock.albumDescription,
                                subBlock.albumBgImageUrl,
                                subBlock.albumBgColor
                            )
                        )

                    // Styles 2 and 5 also make a single wrapper with the whole list, but with no
                    // album fields.
                    2, 5 -> {
                        list.add(
                            ClassifyWrapper(
                                style,
                                block.blockPositionId,
                                subBlock.playletList
                            )
                        )
                    }

                    else -> list.addAll(subBlock.playletList.map {
                        // Every other style makes one wrapper per playlet, with a null list slot.
                        // For example, subStyle 3 with four playlets adds four wrappers.
                        ClassifyWrapper(
                            style,
                            block.blockPositionId,
                            null,
                            it
                        )
                    })
                }
            }
        }

        return list
    }
}
