/*
 * Calls the exitSelfStudy endpoint through requestApi and publishes the response on
 * exitSelfStudyLiveData, so observers react to the result rather than to the call.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.ExitSelfStudyEntity

class ExitSeflStudyViewModel:ViewModel() {

    val exitSelfStudyLiveData=MutableLiveData<ExitSelfStudyEntity>()


    fun exitSelfStudy(){
        requestApi<ExitSelfStudyEntity> {
            setApiChecked {
                ApiManager.instance.apiService.exitSelfStudy()
            }
            setOnSuccess {
                // A null success body is dropped, so observers keep the previous value.
                if (it!=null)
                    exitSelfStudyLiveData.value=it
            }
        }
    }
}
