/*
 * Fills ZkyxClassRoomFragment's pushEntity from its arguments bundle when ARouter injects the
 * fragment.
 */
package com.zs.zkyouxue.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity

class `ZkyxClassRoomFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The field is filled from the "classRoomPushData" argument; a missing one leaves it null.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)

        // Any other target type fails this cast with a ClassCastException.
        val substitute = target as ZkyxClassRoomFragment

        // Field autowired
        substitute.pushEntity = substitute.arguments?.getSerializable("classRoomPushData")
                as YdtiClassRoomPushEntity?
    }
}
