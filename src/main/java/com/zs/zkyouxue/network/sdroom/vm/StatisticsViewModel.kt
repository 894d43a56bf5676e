/*
 * Fetches statistics from the API service through requestApi and posts the returned
 * StatisticsEntity to the statistics LiveData for observers.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.StatisticsEntity

class StatisticsViewModel: ViewModel() {
    val statistics = MutableLiveData<StatisticsEntity>()

    fun getStatisticsInfo() {
        requestApi<StatisticsEntity> {
            setApiChecked {
                ApiManager.instance.apiService.getStatisticsList()
            }
            setOnSuccess {
                // Null results are skipped, so statistics keeps its previous value, or none before
                // the first success.
                it?.let { statistics.value = it }
            }
        }
    }
}
