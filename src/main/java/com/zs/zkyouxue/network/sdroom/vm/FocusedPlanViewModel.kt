/*
 * ViewModel that sends a focus plan to the server and publishes the reply through LiveData. A full
 * submission includes seating details. A continuation sends only the goal, durations and image.
 * Each call builds a parameter map and runs it through requestApi. A non-null result goes to that
 * call's own LiveData. A failure shows the error message in a toast near the bottom of the screen.
 */
package com.zs.zkyouxue.network.sdroom.vm

import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mm.pp.vv.ui.utils.BaseActivity
import com.ralratec.cfleda.network.ApiManager
import com.ralratec.cfleda.network.requestApi
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanEntity
import com.zs.zkyouxue.network.sdroom.data.FocusedPlanSubmitEntity

class FocusedPlanViewModel : ViewModel() {
    
    /**
     * Receives the reply to submitFocusedPlan, while continueResult receives the reply to
     * continueFocusedPlan, so observers can tell the two flows apart.
     */
    val submitResult = MutableLiveData<FocusedPlanEntity>()
    val continueResult = MutableLiveData<FocusedPlanEntity>()
    
    fun submitFocusedPlan(submitData: FocusedPlanSubmitEntity) {
        // Keys are the server field names, with classId sent as "class".
        val params = mapOf(
            "level" to submitData.level, // 层数
            "floor" to submitData.floor,//落座楼层
            "class" to submitData.classId, // 教室
            "seat" to submitData.seat, // 座位
            "goal" to submitData.goal, // 目标
            "focus_duration" to submitData.focus_duration, // 专注时长
            "rest_duration" to submitData.rest_duration, // 休息时长
            "focus_img" to submitData.focus_img
        )
        requestApi {
            setApiChecked { ApiManager.instance.apiService.submitFocusedPlan(params) }
            setOnSuccess {
                // A null success body is dropped, so observers keep seeing the previous value.
                it?.let { result ->
                    submitResult.value = result
                }
            }
            // Errors are shown only as a toast, and no LiveData is updated, so observers get no
            // failure signal.
            setOnError {
                val toast = Toast.makeText(BaseActivity.activity, it.msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.BOTTOM, 0, 300)
                toast.show()
            }
        }
    }
    
    fun continueFocusedPlan(submitData: FocusedPlanSubmitEntity) {
        // Level, floor, class and seat are left out here, so a continuation sends only these four
        // fields.
        val params = mapOf(
            "goal" to submitData.goal,
            "focus_duration" to submitData.focus_duration,
            "rest_duration" to submitData.rest_duration,
            "focus_img" to submitData.focus_img
        )
        requestApi {
            setApiChecked { ApiManager.instance.apiService.continueFocusedPlan(params) }
            setOnSuccess {
                // As with submit, a null body leaves continueResult unchanged.
                it?.let { result ->
                    continueResult.value = result
                }
            }
            setOnError {
                val toast = Toast.makeText(BaseActivity.activity, it.msg, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.BOTTOM, 0, 300)
                toast.show()
            }
        }
    }
}
