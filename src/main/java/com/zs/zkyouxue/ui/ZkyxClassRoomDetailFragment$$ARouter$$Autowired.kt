/*
 * Injects the routed classroom record into ZkyxClassRoomDetailFragment: inject casts the target
 * and copies the argument stored under "classRoomDetailData" into its classRoomDetail field.
 */
package com.zs.zkyouxue.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.zkyouxue.network.sdroom.data.ClassRoomListEntity

class `ZkyxClassRoomDetailFragment$$ARouter$$Autowired` : ISyringe {
      private var serializationService: SerializationService? = null

      override fun inject(target: Any) {
            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
            val substitute = target as ZkyxClassRoomDetailFragment
            // Expects arguments to be set; a missing key leaves classRoomDetail null.
            substitute.classRoomDetail = substitute.arguments!!.getSerializable("classRoomDetailData") as ClassRoomListEntity?

      }

}
