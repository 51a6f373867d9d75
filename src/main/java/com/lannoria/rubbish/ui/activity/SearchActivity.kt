/*
 * A search click checks the name, shows the spinner and fetches the answer on a new background
 * thread. The result is posted back to the UI thread, which hides the spinner and then either
 * shows a failure toast or opens ResultActivity. Nothing blocks clicks while a request runs, so
 * each click with a name starts its own thread.
 */
package com.lannoria.rubbish.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import java.io.IOException
import java.net.URL
import java.net.URLEncoder

import com.lannoria.rubbish.R
import com.lannoria.rubbish.RoundSpinKitView

/**
 * Asks the classification service (R.string.api_url) for the typed name and hands its answer to
 * ResultActivity as the "result" extra.
 */
class SearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val loading = findViewById<RoundSpinKitView>(R.id.loading_view)
        findViewById<Button>(R.id.search_btn).setOnClickListener {
            val name = findViewById<EditText>(R.id.search_edit).text.toString()
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, "请输入垃圾名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            loading.visibility = View.VISIBLE
            // The name is form-encoded and appended straight after api_url, so that string must
            // end where the value goes; "paper cup" is sent as "paper+cup".
            val url = getString(R.string.api_url) + URLEncoder.encode(name, "UTF-8")
            // Android throws on network reads made on the main thread, so the request runs on this
            // worker thread.
            Thread {
                // An error status (400 and up) makes the stream throw an IOException too.
                val body = try {
                    URL(url).openConnection().getInputStream().bufferedReader().use { it.readText() }
                } catch (e: IOException) {
                    null
                }
                // Views may be touched only on the UI thread, so the spinner and the toasts wait
                // for this post.
                runOnUiThread {
                    loading.visibility = View.GONE
                    if (body == null) {
                        Toast.makeText(this, "查询失败，请稍后再试", Toast.LENGTH_SHORT).show()
                    } else {
                        startActivity(Intent(this, ResultActivity::class.java).putExtra("result", body))
                    }
                }
            }.start()
        }
    }
}
