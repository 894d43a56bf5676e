/*
 * Requests the online count for one floor of a level and publishes the response on
 * floorOnLineNumLiveData for observers.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.FloorOnLineNumEntity

class FloorViewModel:ViewModel() {

    val floorOnLineNumLiveData=MutableLiveData<FloorOnLineNumEntity>()

    fun getFloorOnLineNum(level:Int,floor:Int){
        // The two integers go to the API as named entries, so level 2 and floor 3 become {level=2,
        // floor=3}.
        val map= mapOf(
            "level" to level ,
            "floor" to floor
        )
        requestApi<FloorOnLineNumEntity> {
            setApiChecked {
                ApiManager.instance.apiService.getFloorOnLineNum(map)
            }
            setOnSuccess {
                // Null results are skipped, leaving the last published count in place.
                if (it!=null)
                floorOnLineNumLiveData.value=it
            }
        }
    }

}
