/*
 * Fetches the user's class info through the API service and publishes it in a LiveData that this
 * ViewModel's observers read.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanEntity

class UserClassInfoViewModel : ViewModel() {
    val userClassInfo = MutableLiveData<FocusedPlanEntity>()

    fun loadUserClassInfo() {
        requestApi<FocusedPlanEntity> {
            setApiChecked {
                ApiManager.instance.apiService.getUserClassInfo()
            }
            setOnSuccess {

                // A null success payload is skipped, so observers keep the last value posted.
                it?.let {
                    userClassInfo.value = it
                }

            }
        }
    }
}
