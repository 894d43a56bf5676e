/*
 * Requests the online count from the API service through requestApi and publishes the returned
 * StudyOnLineNumEntity on onLineNum for observers.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.StudyOnLineNumEntity

class StudyViewModel: ViewModel() {

    val onLineNum = MutableLiveData<StudyOnLineNumEntity>()

    fun getLineNum() {
        requestApi<StudyOnLineNumEntity>  {
            setApiChecked {
                ApiManager.instance.apiService.getOnLineNum()
            }
            setOnSuccess {
                // A null body is ignored, leaving onLineNum at its last value.
                it?.let { onLineNum.value = it }
            }
        }
    }
}
