package com.zs.zkyouxue.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity

class `ZkyxPlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The extra key matches the field name. A missing extra leaves the field null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)

        val substitute = target as ZkyxPlanActivity

        // Field autowired
        substitute.classRoomPushData = substitute.intent.getSerializableExtra("classRoomPushData")
                as YdtiClassRoomPushEntity?
    }
}
