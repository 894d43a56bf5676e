package com.zs.zkyouxue.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZkyxContinueResetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The extra key matches the field name. A missing extra keeps the field's value.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)

        val substitute = target as ZkyxContinueResetActivity

        // Field autowired
        substitute.startRest = substitute.intent.getBooleanExtra("startRest", substitute.startRest)
    }
}
