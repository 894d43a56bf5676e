/*
 * Fetches one classroom's details by level, floor and class number through the shared API service,
 * and publishes the result in classRoomInfo for observers.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.ClassRoomEntity

class ClassRoomViewModel : ViewModel() {
    val classRoomInfo = MutableLiveData<ClassRoomEntity>()

    fun loadClassRoomInfo(level: Int, floor: Int, classNo: Int) {
        val map = mapOf("level" to level, "floor" to floor, "class" to classNo)
        requestApi {
            setApiChecked { ApiManager.instance.apiService.getClassRoomInfo(map) }
            // A null result is ignored, so observers keep the previous classroom value.
            setOnSuccess { data: ClassRoomEntity? -> data?.let { classRoomInfo.value = it } }
        }
    }

}
