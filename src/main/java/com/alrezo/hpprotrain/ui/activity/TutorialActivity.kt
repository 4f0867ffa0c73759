/*
 * Shows a single onboarding image chosen by the app's language. Tapping start records in Hawk that
 * the tutorial was shown, opens HomeActivity and closes this screen; open starts it from any
 * activity.
 */
package com.alrezo.hpprotrain.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityTutorialBinding
import com.alrezo.hpprotrain.utils.BaseActivity2

class TutorialActivity : BaseActivity2<ActivityTutorialBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater): ActivityTutorialBinding =
        ActivityTutorialBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        // The value from getLanguage() must match a key exactly. "vi" maps to onboard_vn and
        // "id-ID" to onboard_in, and any other value falls back to the English image.
        val image = when (getLanguage()) {
            "cs" -> R.drawable.onboard_cs
            "de" -> R.drawable.onboard_de
            "el" -> R.drawable.onboard_el
            "es" -> R.drawable.onboard_es
            "fr" -> R.drawable.onboard_fr
            "he" -> R.drawable.onboard_he
            "it" -> R.drawable.onboard_it
            "pl" -> R.drawable.onboard_pl
            "pt" -> R.drawable.onboard_pt
            "ro" -> R.drawable.onboard_ro
            "ru" -> R.drawable.onboard_ru
            "th" -> R.drawable.onboard_th
            "vi" -> R.drawable.onboard_vn
            "id-ID" -> R.drawable.onboard_in
            else -> R.drawable.onboard_en
        }
        binding?.apply {
            // The safe calls mean nothing happens if the binding has no such view.
            ivImage?.setImageResource(image)
        }
        binding?.apply {
            tvStart?.setOnClickListener {
                // The flag is stored before navigating, and finish removes this screen so back
                // from Home does not return to it.
                Hawk.put("tutorialShown", true)
                startActivity(Intent(this@TutorialActivity, HomeActivity::class.java))
                finish()
            }
        }
    }

    companion object {
        /**
         * Launches the tutorial without finishing the calling activity.
         */
        fun open(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, TutorialActivity::class.java))
        }
    }
}
