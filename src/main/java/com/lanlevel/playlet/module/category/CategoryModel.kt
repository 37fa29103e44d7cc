/*
 * Holds the category screen's settings and playlet list LiveData; each *Data property is the same
 * object as its *Result property.
 */
package com.lanlevel.playlet.module.category

import androidx.lifecycle.MutableLiveData
import com.lanlevel.playlet.network.base.BaseViewModel
import com.lanlevel.playlet.network.response.CategoryPlayletListWrapper
import com.lanlevel.playlet.network.response.CategorySettingResp
import app.loadstate.LoadResult

class CategoryModel : BaseViewModel() {
	val settingResult = MutableLiveData<LoadResult<CategorySettingResp>>()
	
	val settingData = settingResult
	
	val playletListResult = MutableLiveData<LoadResult<CategoryPlayletListWrapper>>()
	
	val playletListData = playletListResult
}
