package com.zs.zkyouxue.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ZkyxClassFloorFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The argument key matches the field name. A missing argument keeps the field's value.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)

        val substitute = target as ZkyxClassFloorFragment

        // Field autowired
        substitute.level = substitute.arguments?.getInt("level", substitute.level) ?: substitute.level
    }
}
