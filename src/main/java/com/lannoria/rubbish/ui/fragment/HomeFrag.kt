/*
 * Home-screen fragment that inflates the main layout. Once its activity is created, it attaches
 * click handlers to the views. Each of four category images logs an event with MobclickAgent and
 * opens ClassifyActivity with a "type" extra. The search field opens SearchActivity and the
 * settings text opens SettingActivity. All navigation is by startActivity, and nothing is returned
 * to this fragment.
 */
package com.lannoria.rubbish.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lannoria.rubbish.R
import com.lannoria.rubbish.ui.activity.ClassifyActivity
import com.lannoria.rubbish.ui.activity.SearchActivity
import com.lannoria.rubbish.ui.activity.SettingActivity
import com.umeng.analytics.MobclickAgent

class HomeFrag : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frag_main_layout, null)
    }

    /**
     * The listeners are attached here, after onCreateView has returned the inflated view, so view
     * is already set when it is dereferenced.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // One Intent object is shared by all four category listeners. Each click overwrites "type"
        // before starting the activity. For example, tapping the hazardous image sends "hazardous"
        // even if another category was tapped earlier.
        var intent = Intent(context, ClassifyActivity::class.java)

        view!!.findViewById<ImageView>(R.id.recyclable_img).setOnClickListener {
            MobclickAgent.onEvent(context,"click_recyclable_waste")
            intent.putExtra("type","rcyclable")
            startActivity(intent)
        }

        view!!.findViewById<ImageView>(R.id.household_img).setOnClickListener {
            MobclickAgent.onEvent(context,"click_household_food_waste")
            intent.putExtra("type","household")
            startActivity(intent)
        }

        view!!.findViewById<ImageView>(R.id.hazardous_img).setOnClickListener {
            MobclickAgent.onEvent(context,"click_harmful_waste")
            intent.putExtra("type","hazardous")
            startActivity(intent)
        }

        view!!.findViewById<ImageView>(R.id.residual_img).setOnClickListener {
            MobclickAgent.onEvent(context,"click_residual_waste")
            intent.putExtra("type","residual")
            startActivity(intent)
        }

        // A click on the edit field opens a separate search screen instead of taking input here.
        view!!.findViewById<EditText>(R.id.key_edit).setOnClickListener{
            startActivity(Intent(context,SearchActivity::class.java))
        }

        view!!.findViewById<TextView>(R.id.setting_txt).setOnClickListener {
            startActivity(Intent(context,SettingActivity::class.java))
        }
    }


}
