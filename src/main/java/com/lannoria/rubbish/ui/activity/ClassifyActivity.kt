/*
 * Fills a one-kind screen from the "type" extra: a single when picks the LajiEnum entry, icon and
 * rules text as one triple, and the lines below only copy that triple into views, while the back
 * image just finishes the screen.
 */
package com.lannoria.rubbish.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.lannoria.rubbish.LajiEnum
import com.lannoria.rubbish.R

/**
 * Shows one kind of rubbish, chosen by the "type" extra as HomeFrag writes it.
 */
class ClassifyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classify)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        // "rcyclable", and any other value, shows the recyclable kind.
        val (kind, icon, rules) = when (intent.getStringExtra("type")) {
            "household" -> Triple(LajiEnum.SHI, R.mipmap.household_small, R.string.shilaji_content)
            "hazardous" -> Triple(LajiEnum.HAI, R.mipmap.hazardous_small, R.string.youhai_content)
            "residual" -> Triple(LajiEnum.GAN, R.mipmap.residual_small, R.string.ganlaji_content)
            else -> Triple(LajiEnum.HUISHOU, R.mipmap.recyclable_small, R.string.huishou_content)
        }
        // A missing extra reaches the when as null, so it also shows the recyclable kind; for
        // "hazardous" this view reads 有害垃圾, as ScreensTest checks.
        findViewById<TextView>(R.id.classify_name).setText(kind.desc)
        findViewById<ImageView>(R.id.icon).setImageResource(icon)
        findViewById<TextView>(R.id.classify_content).setText(rules)
    }
}
