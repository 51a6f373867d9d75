/*
 * Shows the classification result for one item, taken from a JSON string passed in the "result"
 * intent extra and parsed with Gson into a ResultBean. The bean's category text (garbageShangHai)
 * is compared with the desc values of four LajiEnum entries to pick the icon, a quoted phrase and
 * a string resource. The item name and those values fill the layout's text and image views. The
 * back image closes the screen.
 */
package com.lannoria.rubbish.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.lannoria.rubbish.LajiEnum
import com.lannoria.rubbish.R
import com.lannoria.rubbish.ui.bean.ResultBean
import com.umeng.analytics.MobclickAgent

class ResultActivity : BaseActivity() {


    /**
     * One Gson instance, used in onCreate to parse the extra.
     */
    var mGson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        MobclickAgent.onEvent(this,"result_show")
        initView()
        // A missing or empty extra skips parsing, so the layout keeps whatever it was inflated
        // with.
        if (intent != null) {
            val exdata: String? = intent.getStringExtra("result")
            if (!TextUtils.isEmpty(exdata)) {
                // Gson maps the JSON fields onto a ResultBean, and updateUI then reads its data
                // property.
                var bean = mGson.fromJson(exdata, ResultBean::class.java)
                updateUI(bean)
            }
        }
    }

    private fun updateUI(bean: ResultBean) {
        // Nothing is filled in when the bean has no data.
        if (bean != null && bean.data != null) {
            findViewById<TextView>(R.id.result_name).setText(bean.data.garbageName)
            // The category text is shown after the fixed prefix "属于".
            findViewById<TextView>(R.id.result_tip_1).setText("属于" + bean.data.garbageShangHai)
            findViewById<TextView>(R.id.result_tip_2)
                .setText(getPigKoujue(bean.data.garbageShangHai))
            findViewById<TextView>(R.id.result_tip_3).setText(getYaoqiu(bean.data.garbageShangHai))
            findViewById<ImageView>(R.id.icon).setImageResource(getIcon(bean.data.garbageShangHai))
        }
    }

    /**
     * The icon defaults to the recyclable one, so a null or unmatched category also gets it. For
     * example, a type equal to LajiEnum.HAI.desc yields hazardous_small.
     */
    private fun getIcon(type: String?): Int {
        var icon = R.mipmap.recyclable_small
        if (type == LajiEnum.HUISHOU.desc) {
            icon = R.mipmap.recyclable_small
        }else{
            if (type == LajiEnum.SHI.desc) {
                icon = R.mipmap.household_small
            }
            else if (type == LajiEnum.HAI.desc){
                icon = R.mipmap.hazardous_small
            }
            else if (type == LajiEnum.GAN.desc){
                icon = R.mipmap.residual_small
            }
        }
        return icon
    }

    /**
     * Returns the string resource for the matching category, or an empty string when none of the
     * four descs matches.
     */
    private fun getYaoqiu(type: String?): CharSequence? {
        var type_yaoqiu = ""
        if (type == LajiEnum.HUISHOU.desc) {
            type_yaoqiu = this.getString(R.string.huishou_content)
        }else{
            if (type == LajiEnum.SHI.desc) {
                type_yaoqiu = this.getString(R.string.shilaji_content)
            }
            else if (type == LajiEnum.HAI.desc){
                type_yaoqiu = this.getString(R.string.youhai_content)
            }
            else if (type == LajiEnum.GAN.desc){
                type_yaoqiu = this.getString(R.string.ganlaji_content)
            }
        }
        return type_yaoqiu
    }

    /**
     * Returns a quoted phrase for the category, or an empty string when no desc matches. Kotlin ==
     * compares string content, not identity.
     */
    fun getPigKoujue(type: String): String {
        var type_koujue = ""

        if (type == LajiEnum.HUISHOU.desc) {
            type_koujue = "\"可以卖出去换猪的垃圾\""
        }else{
            if (type == LajiEnum.SHI.desc) {
                type_koujue = "\"猪能吃的垃圾\""
            }
            else if (type == LajiEnum.HAI.desc){
                type_koujue = "\"猪吃了会死的垃圾\""
            }
            else if (type == LajiEnum.GAN.desc){
                type_koujue = "\"猪都不吃的垃圾\""
            }
        }
        return type_koujue
    }

    private fun initView() {
        // Tapping the back image finishes the activity and returns to the previous screen.
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
    }

}
