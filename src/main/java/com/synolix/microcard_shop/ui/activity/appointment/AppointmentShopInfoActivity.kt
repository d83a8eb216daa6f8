/*
 * Edits a shop's region, detailed address, coordinates and introduction, then returns them to the
 * caller. The incoming "data" Shop is posted to the view model's appointmentSettingShop LiveData,
 * and the observer registered in showDataUI copies it into the views. Region text comes from a
 * three-level picker built from the city.txt asset, or from GPSUtils after a location permission
 * check. The title back button and the system back key both copy the field text into the held
 * shop, build a new Shop from six of its fields and finish with RESULT_OK under "updated_shop".
 */
package com.synolix.microcard_shop.ui.activity.appointment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.app.common.extension.toast
import com.bigkoo.pickerview.OptionsPickerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.bean.Province
import com.synolix.microcard_shop.beans.Shop
import com.synolix.microcard_shop.databinding.ActivityAppointmentShopInfoBinding
import com.synolix.microcard_shop.model.AppointmentViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.AssertsUtil
import com.synolix.microcard_shop.util.GPSUtils
import com.luck.picture.lib.utils.ToastUtils

class AppointmentShopInfoActivity : NewBaseActivity<ActivityAppointmentShopInfoBinding, AppointmentViewModel>() {
    var listDate = mutableListOf<Any>()
    /**
     * Province tree parsed from city.txt by initPCD. It stays null if reading or parsing fails,
     * and every init helper dereferences it with !!.
     */
    var list: List<Province>? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_appointment_shop_info
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return 4
    }


    var adapter: BaseBinderAdapter? = null
    override fun initData() {
        super.initData()
        binding.activity = this
        setViewPaddingTop(binding.llytMain)
        // The observer is registered before the shop is posted, so the posted value reaches the
        // views.
        showDataUI()
        // Without the extra, a default-constructed Shop is posted, so the observer always gets a
        // non-null value here.
        val shop = intent.getParcelableExtra<Shop>("data") ?: Shop()
        viewModel.appointmentSettingShop.postValue(shop)
        binding.commonTitle.setLeftClickListener {
            // Only these six fields are copied into the returned Shop. Any other field of the held
            // shop is not sent back.
            val shop = Shop()
            // If the LiveData has no value yet, these ?. assignments do nothing and the returned
            // shop's fields stay null.
            viewModel.appointmentSettingShop.value?.shopIntroduce = binding.editShopNote.text.toString()
            // The region is rebuilt from the displayed text. "A-B-C" gives three items, while an
            // empty text view gives one empty string.
            viewModel.appointmentSettingShop.value?.region = binding.tvSelectCity.text.split("-").toMutableList()
            viewModel.appointmentSettingShop.value?.detailedAddress = binding.editShopPlace.text.toString()
            shop.apply {
                detailedAddress = viewModel.appointmentSettingShop.value?.detailedAddress
                id = viewModel.appointmentSettingShop.value?.id
                latitude = viewModel.appointmentSettingShop.value?.latitude
                longitude = viewModel.appointmentSettingShop.value?.longitude
                region = viewModel.appointmentSettingShop.value?.region
                shopIntroduce = viewModel.appointmentSettingShop.value?.shopIntroduce
            }
            val intent = Intent()
            intent.putExtra("updated_shop", shop)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Runs inside initData, so list is normally filled before the region view can be tapped.
        initPCD()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.tvSelectCity.setOnClickListener {
            // These three lists come from the same list in the same order, so an index into
            // provinces also picks the matching row in cities and districts. All three need list to
            // have been loaded by initPCD.
            val provinces = initP()
            val cities = initC()
            val districts= initD()
            val pvOptions = OptionsPickerView<Any>(this).apply {
                setOnoptionsSelectListener { options1, option2, options3  ->
                    val tx = provinces[options1] + "-" + cities[options1][option2] + "-" +districts[options1][option2][options3]
                    binding.tvSelectCity.setText(tx)
                }
                setPicker(provinces.toCollection(arrayListOf()),
                    cities as ArrayList<ArrayList<Any>>?,
                    districts as ArrayList<ArrayList<ArrayList<Any>>>?,
                    true)
                setTitle("选择地区")
                setCyclic(false)
            }
            pvOptions.show()
        }

        binding.ivGetLocation.setOnClickListener {
            getLocation()
        }

        binding.editShopNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Deleting the excess fires this watcher again, which then finds 100 characters
                // and only updates the counter. Pasting 120 characters leaves 100 and shows
                // "100/100".
                if (s!!.length > 100) s.delete(100, s.length)
                binding.tvEditSize.text = "${s.length}/100"
            }

        })

    }

    /**
     * Does the same work as the title back listener and finishes directly, without calling super.
     */
    override fun onBackPressed() {
        viewModel.appointmentSettingShop.value?.shopIntroduce = binding.editShopNote.text.toString()
        val shop = Shop()
        viewModel.appointmentSettingShop.value?.region = binding.tvSelectCity.text.split("-").toMutableList()
        viewModel.appointmentSettingShop.value?.detailedAddress = binding.editShopPlace.text.toString()
        shop.apply {
            detailedAddress = viewModel.appointmentSettingShop.value?.detailedAddress
            id = viewModel.appointmentSettingShop.value?.id
            latitude = viewModel.appointmentSettingShop.value?.latitude
            longitude = viewModel.appointmentSettingShop.value?.longitude
            region = viewModel.appointmentSettingShop.value?.region
            shopIntroduce = viewModel.appointmentSettingShop.value?.shopIntroduce
        }
        val intent = Intent()
        intent.putExtra("updated_shop", shop)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Builds one name per province, in list order, for the picker's first column.
     */
    private fun initP(): MutableList<String> {
        val p = mutableListOf<String>()
        list!!.forEachIndexed { index, _ ->
            val data = list!!.get(index)
            data?.let {
                p.add(it.name)
            }
        }

        return p
    }

    /**
     * Builds one inner list per element of list, holding the names of that province's children, so
     * cities[p] lines up with provinces[p].
     */
    private fun initC(): ArrayList<ArrayList<String>> {
        val c = arrayListOf<ArrayList<String>>()
        list!!.forEachIndexed { index, _ ->
            val data = list!!.get(index)
            val cStringList = arrayListOf<String>()
            data?.let {
                it.children.forEachIndexed { cindex, _ ->
                    val cchildren = it.children[cindex]
                    cStringList.add(cchildren.name)
                }
            }
            c.add(cStringList)
        }
        return c
    }

    /**
     * Builds the third picker level, where districts[p][c] holds the names of the children of city
     * c in province p.
     */
    private fun initD(): ArrayList<ArrayList<ArrayList<String>>> {
        val d = arrayListOf<ArrayList<ArrayList<String>>>()
        list!!.forEachIndexed { index, _ ->
            val data = list!!.get(index)
            val cStringList = arrayListOf<ArrayList<String>>()
            data?.let {
                it.children.forEachIndexed { cindex, _ ->
                    val cchildren = it.children[cindex]
                    val dStringList = arrayListOf<String>()
                    cchildren.children.forEachIndexed { dindex, _ ->
                        val dchildren = cchildren.children[dindex]
                        dStringList.add(dchildren.name)

                    }
                    cStringList.add(dStringList)

                }
            }
            d.add(cStringList)
        }
        return d

    }

    /**
     * Only fine location is checked here. When it is missing, both coarse and fine are requested
     * under code 1000, and the result is handled in onRequestPermissionsResult.
     */
    fun getLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val province = GPSUtils.getInstance().province
            //判断省初始化是否成功
            if (province.region == null) {
                toast("位置信息获取失败")
                return
            }

            //修改省市区
            val builder = StringBuffer()
            // Each part is appended with a trailing "-", and the last one is trimmed after the
            // final item. ["A","B","C"] becomes "A-B-C". An empty list leaves the text empty.
            for ((index, region_s) in province.region.withIndex()) {
                builder.append(region_s + "-")
                if (index == province.region.size - 1) {
                    builder.deleteCharAt(builder.length - 1)
                }
            }
            binding.tvSelectCity.setText(builder)

            // Coordinates are stored as strings on the held shop, and the back handlers copy them
            // into the returned Shop.
            viewModel.appointmentSettingShop.value?.region = province.region
            viewModel.appointmentSettingShop.value?.latitude = province.latitude.toString()
            viewModel.appointmentSettingShop.value?.longitude = province.longitude.toString()
            //获取具体地址
            val provinceDetail: String = GPSUtils.getInstance().provinceDetail
            // Any detail text that is empty or contains "null" clears the address field. The view
            // model's detailedAddress is then left unchanged until back reads the field.
            if (provinceDetail.length == 0 || provinceDetail ==  "null" || provinceDetail.contains("null")) {
                binding.editShopPlace.setText("")
            } else {
                //修改地址
                binding.editShopPlace.setText(provinceDetail)
                viewModel.appointmentSettingShop.value?.detailedAddress = provinceDetail
            }
        } else requestPermissions(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
            1000)
    }

    fun showDataUI() {
        // Runs on each posted value. It rewrites all three fields, so text typed earlier is
        // replaced by the held shop's values.
        viewModel.appointmentSettingShop.observe(this,  {
            // The city text is filled only when region is set.
            if (it?.region == null)
                binding.tvSelectCity.text = ""
            else {
                val builder = StringBuilder()
                // joinToString("-") gives the same format the back handlers split. The substring
                // spans the whole builder, so the full joined text is shown.
                builder.append(it?.region?.joinToString("-"))
                binding.tvSelectCity.text = builder.substring(0, builder.length)
            }
            // A null address or introduction shows as empty text.
            binding.editShopPlace.setText(it?.detailedAddress)
            binding.editShopNote.setText(it?.shopIntroduce)
        })

    }

    private fun initPCD() {
        try {
            // The asset is parsed as a JSON array of Province. Any exception is printed, and list
            // keeps its earlier value.
            val provinceJson = AssertsUtil.readFileFromAssets(baseContext, "city.txt")
            val gson = Gson()
            list = gson.fromJson(provinceJson, object : TypeToken<List<Province>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Code 1000 matches the request made in getLocation.
        if (requestCode == 1000) {
            // Only the first result is checked. In the requested order, that result is for coarse
            // location.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val province = GPSUtils.getInstance().province
                //判断省初始化是否成功
                if (province.region == null) {
                    toast("位置信息获取失败")
                    return
                }

                //修改省市区
                val builder = StringBuffer()
                for ((index, regionS) in province.region.withIndex()) {
                    builder.append("$regionS-")
                    if (index == province.region.size - 1) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                }
                binding.tvSelectCity.setText(builder)

                viewModel.appointmentSettingShop.value?.region = province.region
                viewModel.appointmentSettingShop.value?.latitude = province.latitude.toString()
                viewModel.appointmentSettingShop.value?.longitude = province.longitude.toString()
                //获取具体地址
                val provinceDetail = GPSUtils.getInstance().provinceDetail
                // Unlike getLocation, this branch fills only the address field. The view model's
                // detailedAddress picks up the text when back is pressed.
                if (provinceDetail == null || provinceDetail.length == 0 || provinceDetail === "null" || provinceDetail.contains("null")) {
                    binding.editShopPlace.setText("")
                } else {
                    //修改地址
                    binding.editShopPlace.setText(provinceDetail)
                }
            } else ToastUtils.showToast(this, "请先打开定位权限")
        }
        // Called for every request code, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
