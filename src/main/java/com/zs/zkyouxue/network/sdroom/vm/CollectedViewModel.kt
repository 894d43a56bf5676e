/*
 * Loads the collected list into collectedInfo and sends collect updates for a classroom through
 * the shared API service. An update does not refresh collectedInfo; loadCollectedInfo must run
 * again for that.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.CollectedEntity

class CollectedViewModel : ViewModel() {
    val collectedInfo = MutableLiveData<CollectedEntity>()
    val collectResult = MutableLiveData<Any>()

    fun loadCollectedInfo() {
        requestApi {
            setApiChecked { ApiManager.instance.apiService.getCollectList() }
            setOnSuccess { data: CollectedEntity? -> data?.let { collectedInfo.value = it } }
        }
    }

    fun updateCollected(level: Int, floor: Int, classNo: Int) {
        val map = mapOf("level" to level, "floor" to floor, "class" to classNo)
        requestApi {
            setApiChecked { ApiManager.instance.apiService.updateCollect(map) }
            // Unlike the other success callbacks, this one stores a null reply too, so observers
            // are notified of every successful update.
            setOnSuccess { data: Any? -> collectResult.value = data }
        }
    }
}
