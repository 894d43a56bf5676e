/*
 * Copies the launching intent's "pushData" and "reportData" serializable extras into a
 * ZkyxReportActivity's fields of the same names, cast to their entity types. A missing extra
 * leaves the field null. ZkyxReportActivity runs this through ARouter's inject in onCreate.
 */
package com.zs.zkyouxue.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.zkyouxue.network.sdroom.data.ExitSelfStudyEntity
import com.zs.zkyouxue.network.sdroom.data.StatisticsListEntity

class `ZkyxReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject is given any object other than a
        // ZkyxReportActivity.
        val substitute = target as ZkyxReportActivity


        // Field autowired
        substitute.pushData = substitute.intent.getSerializableExtra("pushData")
                as ExitSelfStudyEntity?
        substitute.reportData = substitute.intent.getSerializableExtra("reportData")
                as StatisticsListEntity?
    }
}
