/*
 * Submits a report for one history entry through requestApi and publishes any non-null response on
 * result for observers.
 */
package com.zs.zkyouxue.network.sdroom.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi

class ReportViewModel: ViewModel() {
    val result = MutableLiveData<Any?>()

    fun submitReport(historyId: Int, summary: String) {
        val json = mapOf(
                "history_id" to historyId,
                "summary" to summary
        )
        requestApi<Any> {
            setApiChecked {
                ApiManager.instance.apiService.submitReport(json)
            }
            setOnSuccess {
                // A null response is dropped, so result keeps its previous value.
                it?.let { result.value = it }
            }
        }
    }
}
