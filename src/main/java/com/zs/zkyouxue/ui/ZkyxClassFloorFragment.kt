/*
 * Shows the classrooms on one floor of a level in a horizontal list. Buttons step between floors,
 * pick a floor, open a tapped or random classroom, or go back home. The level's floors and
 * classrooms are read once from a bundled JSON asset, and currentFloor is a 1-based index into
 * that floor list. Each floor change calls refreshClassList with requestData true: it asks
 * FloorViewModel for online counts and shows the static list in the meantime. When the counts
 * arrive, the observer writes them onto the matching classroom objects and refreshes with
 * requestData false, so it does not request again.
 */
package com.zs.zkyouxue.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mm.pp.vv.ui.utils.BaseActivity
import com.mm.pp.vv.ui.utils.BaseFragment
import com.zs.zkyouxue.adapter.ZkyxClassFloorAdapter
import com.zs.zkyouxue.data.YdtiClassEntity
import com.zs.zkyouxue.data.YdtiClassRoomPushEntity
import com.zs.zkyouxue.data.YdtiClassroomEntity
import com.zs.zkyouxue.databinding.ZkyxClassFloorFragmentBinding
import com.zs.zkyouxue.network.sdroom.vm.FloorViewModel

@Route(path = "/module_flavors/classfloor")
class ZkyxClassFloorFragment : BaseFragment() {

    private lateinit var binding: ZkyxClassFloorFragmentBinding

    @JvmField
    @Autowired
    var level: Int = 1

    /**
     * This is 1-based, so floorList is indexed with currentFloor - 1. For example, floor 3 reads
     * floorList[2].
     */
    private var currentFloor = 1

    private val viewModel: FloorViewModel by viewModels()

    private val floorAdapter by lazy { ZkyxClassFloorAdapter() }

    // Reads class.json from the assets and picks the first entry of this level
    private val classEntity by lazy {
        // A missing or unparsable asset gives null. All the floor and class lookups below then
        // resolve to null through their safe calls.
        val jsonList = try {
            val json = requireContext().assets.open("class.json").bufferedReader().use { it.readText() }
            Gson().fromJson(json, object : TypeToken<List<YdtiClassEntity>>() {})
        } catch (e: Exception) {
            null
        }
        // This keeps the first entry whose level matches. The result is cached on first access, so
        // changing level afterwards has no effect.
        jsonList?.toList()?.filter { it.level == level }?.get(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ZkyxClassFloorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun getCurrentFloor(): Int {
        return currentFloor
    }

    /**
     * This shows classList when given, otherwise the current floor's static list. Passing true
     * also starts a count request, whose result calls back here with false.
     */
    fun refreshClassList(classList: List<YdtiClassroomEntity>?, requestData: Boolean) {
        if (requestData) {
            requestClassData()
        }
        val currentClassList = classList ?: classEntity?.floorList?.get(currentFloor - 1)?.classList?.toList()
        floorAdapter.setList(currentClassList)
        floorAdapter.notifyDataSetChanged()
    }

    private fun onFloorSelected(message: Any?) {
        val floor = message as Int
        // Picking the floor already shown does nothing, which avoids an extra request.
        if (floor != currentFloor) {
            // After a jump, both arrows are restored to full opacity.
            binding.ivNextFloor.imageAlpha = 255
            binding.ivPreviousFloor.imageAlpha = 255
            currentFloor = floor
            refreshClassList(null, true)
        }
    }

    private fun onClassItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openClassroom(position)
    }

    private fun onRandomClassClick(view: View) {
        val classList = classEntity?.floorList?.get(currentFloor - 1)?.classList
        // The index is drawn uniformly from 0 until the floor's class count.
        val index = (0 until classList?.size!!).random()
        openClassroom(index)
    }

    fun openClassroom(position: Int) {
        val floor = classEntity?.floorList?.get(currentFloor - 1)
        val classroom = floor?.classList
        if (position <= classroom!!.size) {
            val classData = classroom[position]
            // This payload carries the level, floor and class identity to the classroom route.
            val classRoomPushData = YdtiClassRoomPushEntity().apply {
                this.level = this@ZkyxClassFloorFragment.level
                this.floor = floor!!.floor
                this.floorName = floor.floorName
                this.classid = classData.classid
                this.className = classData.className
            }
            fragmentStack.navigate(
                "/module_flavors/classroom", mapOf("classRoomPushData" to classRoomPushData)
            )
        }
    }

    private fun onBackHomeClick(view: View) {
        // Listeners on "backHome" are notified before this fragment leaves the stack.
        LiveEventBus.get<String>("backHome").post("")
        fragmentStack.pop()
    }

    /**
     * When the classroom screen hands control back, counts for the current floor are fetched
     * again.
     */
    private fun onBackClassFloor(message: Any?) {
        requestClassData()
    }

    private fun onPreviousFloorClick(view: View) {
        if (currentFloor == 1) {
            // An alpha of 76 out of 255, about 30%, dims the arrow to mark that there is no lower
            // floor.
            binding.ivPreviousFloor.imageAlpha = 76
            Toast.makeText(
                BaseActivity.activity, "无更多楼层", Toast.LENGTH_SHORT
            ).apply {
                setGravity(Gravity.BOTTOM, 0, 300)
                show()
            }
            return
        }
        // Moving down from the top floor re-enables the next arrow, which was dimmed there.
        if (binding.ivNextFloor.imageAlpha == 76) {
            binding.ivNextFloor.imageAlpha = 255
        }
        currentFloor--
        if (currentFloor < 1) {
            currentFloor = 1
        }
        refreshClassList(null, true)
    }

    private fun onNextFloorClick(view: View) {
        // The top floor number equals the floor list size because floors start at 1. With 5
        // floors, pressing next on floor 5 stops here.
        if (currentFloor == classEntity?.floorList?.size!!) {
            binding.ivNextFloor.imageAlpha = 76
            Toast.makeText(
                BaseActivity.activity, "无更多楼层", Toast.LENGTH_SHORT
            ).apply {
                setGravity(Gravity.BOTTOM, 0, 300)
                show()
            }
            return
        }
        if (binding.ivPreviousFloor.imageAlpha == 76) {
            binding.ivPreviousFloor.imageAlpha = 255
        }
        currentFloor++
        if (currentFloor > classEntity?.floorList?.size!!) {
            currentFloor = classEntity?.floorList?.size!!
        }
        refreshClassList(null, true)
    }

    private fun onFloorSelectionClick(view: View) {
        // The floors are copied into an ArrayList before being passed as a route argument.
        val floorList = ArrayList(classEntity!!.floorList)

        fragmentStack.navigate(
            "/module_flavors/classfloorselection",
            mapOf("floorList" to floorList, "floor" to currentFloor)
        )
    }

    override fun initView() {
        super.initView()
        binding.tvLevelName.text = classEntity?.levelName
        binding.rvClassList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = floorAdapter
        }
        floorAdapter.setOnItemClickListener { adapter, view, position ->
            onClassItemClick(adapter, view, position)
        }
        refreshClassList(null, true)
        binding.btnBackHome.setOnClickListener {
            onBackHomeClick(it)
        }
        // The previous arrow starts dimmed because currentFloor starts at 1.
        binding.ivPreviousFloor.imageAlpha = 76
        binding.ivPreviousFloor.setOnClickListener {
            onPreviousFloorClick(it)
        }
        binding.ivNextFloor.setOnClickListener {
            onNextFloorClick(it)
        }
        binding.btnRandomClass.setOnClickListener {
            onRandomClassClick(it)
        }
        binding.btnFloorSelection.setOnClickListener {
            onFloorSelectionClick(it)
        }
        // Each returned item is matched to a classroom by classid, and its count is written onto
        // that shared classroom object. Items with no match are ignored.
        viewModel.floorOnLineNumLiveData.observe(this) { floorOnLineNumEntity ->
            var currentClassList = classEntity?.floorList?.get(getCurrentFloor() - 1)?.classList?.toList()
            floorOnLineNumEntity.items?.forEach { item ->
                val classroom = currentClassList?.firstOrNull { it.classid == item.classId }
                classroom?.let {
                    it.count = item.count
                }
            }
            // Passing false here prevents a request loop back into the view model.
            refreshClassList(currentClassList, false)
        }

        LiveEventBus
            .get<Any>("selectedFloor").observe(this) { message ->
                onFloorSelected(message)
            }

        LiveEventBus
            .get<Any>("backClassFloor").observe(this) {
                onBackClassFloor(it)
            }
    }

    fun requestClassData() {
        // The response is delivered through floorOnLineNumLiveData, which initView observes.
        viewModel.getFloorOnLineNum(level, currentFloor)
    }
}
