/*
 * A floor picker that reads a floor list and a 1-based current floor from the launching intent,
 * marks that floor's entity as selected, and shows its number, name and the total floor count
 * above a two-column grid. Tapping a grid cell moves the selection flag from the old entity to the
 * tapped one and refreshes both the header and the grid. Confirm posts the chosen floor number on
 * the "selectedFloor" LiveEventBus channel and closes the screen, while close just finishes
 * without posting.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zs.zkyouxue.adapter.ZkyxClassFloorSelectionAdapter
import com.zs.zkyouxue.data.YdtiFloorEntity
import com.zs.zkyouxue.databinding.ZkyxClassFloorSelectionActivityBinding
import com.zs.zkyouxue.ui.utils.DimenUtils
import com.zs.zkyouxue.ui.utils.GridItemDecoration

@Route(path = "/module_flavors/classfloorselection")
class ZkyxClassFloorSelectionActivity : BaseImmersiveActivity() {

    private lateinit var binding: ZkyxClassFloorSelectionActivityBinding

    private var floorList: ArrayList<YdtiFloorEntity>? = null
    /**
     * 1-based floor number, so list index is always currentFloor - 1; for example floor 3 is
     * element 2.
     */
    private var currentFloor = 1

    private val adapter : ZkyxClassFloorSelectionAdapter by lazy {
        ZkyxClassFloorSelectionAdapter()
    }

    private fun initView() {

        floorList = intent.getSerializableExtra("floorList") as? ArrayList<YdtiFloorEntity>
        currentFloor = intent.getIntExtra("floor", 1)

        // The extra is used as a 1-based index without a range check, so a floor outside 1..size
        // makes get throw here.
        floorList?.get(currentFloor - 1)?.isSelected = true

        binding.tvFloorNumber.setText(String.format("%dF",currentFloor))
        binding.tvFloorName.setText(floorList?.get(currentFloor - 1)?.floorName)
        binding.tvFloorCount.setText(String.format("共%d层，点击右侧切换",floorList?.size))

        binding.rvFloors.layoutManager = GridLayoutManager(this,2)
        binding.rvFloors.adapter = adapter

        val horizontalSpacing = DimenUtils.dpToPx(10)
        val verticalSpacing = DimenUtils.dpToPx(4)

        binding.rvFloors.addItemDecoration(GridItemDecoration(verticalSpacing, horizontalSpacing))

        adapter.setList(floorList)

        // The old entity's flag is cleared before currentFloor changes, because afterwards its
        // index is gone; for example, from floor 2, tapping position 4 clears element 1 and
        // selects floor 5, element 4.
        adapter.setOnItemClickListener { _, _, position ->

            floorList?.get(currentFloor - 1)?.isSelected = false

            currentFloor = position + 1

            binding.tvFloorNumber.setText(String.format("%dF",currentFloor))
            binding.tvFloorName.setText(floorList?.get(currentFloor - 1)?.floorName)

            floorList?.get(currentFloor - 1)?.isSelected = true

            // Two entities changed their flags, so the whole grid is rebound.
            adapter.notifyDataSetChanged()
        }

        binding.btnConfirm.setOnClickListener {
            // Subscribers receive the 1-based floor, not the grid position.
            LiveEventBus.get<Int>("selectedFloor").post(currentFloor)
            finish()
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ZkyxClassFloorSelectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

}
