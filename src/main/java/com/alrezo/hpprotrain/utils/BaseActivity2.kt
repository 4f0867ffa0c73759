/*
 * Generic base activity that combines the same language selection as BaseActivity with
 * view-binding setup and fragment navigation. Before creation, attachBaseContext picks a language
 * from the saved "userData" entry in Hawk, or from the default time zone, and passes a wrapped
 * context up. onCreate then asks the subclass for its binding and shows its root, and
 * moveToFragment and moveToFragmentWithClear swap fragments into R.id.container. onDestroy drops
 * the binding, so binding is null before onCreate and after onDestroy.
 */
package com.alrezo.hpprotrain.utils

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.model.UserDetails
import java.util.TimeZone

abstract class BaseActivity2<V : ViewBinding> : AppCompatActivity() {

    /**
     * Null outside the span from onCreate to onDestroy; subclasses that read it anywhere else must
     * handle null.
     */
    var binding: V? = null

    /**
     * Subclasses inflate and return their binding here; it is called once per onCreate, after
     * super.onCreate.
     */
    abstract fun setBinding(layoutInflater: LayoutInflater): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding from setBinding becomes the content view, so the subclass needs no
        // setContentView call of its own.
        binding = setBinding(layoutInflater)
        setContentView(binding?.root)
    }

    /**
     * Hands over to setLanguageFromTimezone, whose every branch makes the single required
     * super.attachBaseContext call; without it the activity would have no base context.
     */
    protected override fun attachBaseContext(newBase: Context) {
        setLanguageFromTimezone(newBase)
    }

    /**
     * A saved user's code wins over the time zone, which is only used when Hawk has no "userData"
     * entry.
     */
    private fun setLanguageFromTimezone(newBase: Context) {
        if (Hawk.contains("userData")) {
            // Exact string match on the stored code: "he" is sent as "iw" and "id-ID" as "in", the
            // older codes Java's Locale uses. "fr" gives "fr"/"FR" while "vi" gives "vi" alone,
            // and any other code gives "en".
            when (Hawk.get<UserDetails>("userData").user_lang_code) {
                "ar" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "ar"))
                "cs" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "cs", "CZ"))
                "de" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "de", "DE"))
                "el" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "el", "GR"))
                "es" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "es", "ES"))
                "fr" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "fr", "FR"))
                "he" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "iw"))
                "it" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "it", "IT"))
                "pl" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "pl", "PL"))
                "pt" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "pt", "PT"))
                "ro" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "ro", "RO"))
                "ru" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "ru", "RU"))
                "th" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "th"))
                "vi" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "vi"))
                "id-ID" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "in"))
                "zh-Hans-HK" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "zh",
                        "HK"
                    )
                )
                "zh-Hant-TW" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "zh",
                        "TW"
                    )
                )
                else -> super.attachBaseContext(wrap(ContextWrapper(newBase), "en"))
            }
        } else {
            // Several zone ids share a case, so "Atlantic/Canary" and "Europe/Madrid" both give
            // "es"/"ES", and "Asia/Makassar" gives "in"/"ID". An unlisted zone gives "en".
            when (TimeZone.getDefault().id) {
                "Atlantic/Azores", "Europe/Lisbon" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "pt",
                        "PT"
                    )
                )
                "Atlantic/Canary", "Europe/Madrid" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "es",
                        "ES"
                    )
                )
                "Asia/Bangkok" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "th", "TH"))
                "Europe/Rome" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "it", "IT"))
                "Europe/Bucharest" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "ro",
                        "RO"
                    )
                )
                "Europe/Volgograd", "Europe/Moscow", "Europe/Samara", "Europe/Kaliningrad" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "ru",
                        "RU"
                    )
                )
                "Asia/Jayapura", "Asia/Makassar", "Asia/Jakarta" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "in",
                        "ID"
                    )
                )
                "Europe/Paris" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "fr", "FR"))
                "Asia/Taipei" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "zh", "TW"))
                "Europe/Athens" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "el", "GR"))
                "Europe/Berlin" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "de", "DE"))
                "Asia/Hong_Kong" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "zh",
                        "HK"
                    )
                )
                "Europe/Prague" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "cs", "CZ"))
                "Europe/Warsaw" -> super.attachBaseContext(wrap(ContextWrapper(newBase), "pl", "PL"))
                "Asia/Ho_Chi_Minh" -> super.attachBaseContext(
                    wrap(
                        ContextWrapper(newBase),
                        "vi",
                        "VN"
                    )
                )
                else -> super.attachBaseContext(wrap(ContextWrapper(newBase), "en"))
            }
        }
    }

    /**
     * Reports the code instead of applying it. A saved user's user_lang_code is returned
     * unchanged, for example "id-ID" rather than the "in" used for the context. Otherwise the zone
     * is mapped through this method's own table, for example "Europe/Warsaw" to "pl". That table
     * is separate from the one above, so a zone added to one is not seen by the other.
     */
    fun getLanguage(): String {
        if (Hawk.contains("userData")) {
            return Hawk.get<UserDetails>("userData").user_lang_code
        } else
            when (TimeZone.getDefault().id) {
                "Atlantic/Azores" -> return "pt"
                "Atlantic/Canary" -> return "es"
                "Asia/Bangkok" -> return "th"
                "Europe/Rome" -> return "it"
                "Europe/Bucharest" -> return "ro"
                "Europe/Volgograd" -> return "ru"
                "Asia/Jayapura" -> return "id-ID"
                "Europe/Paris" -> return "fr"
                "Asia/Makassar" -> return "id-ID"
                "Asia/Taipei" -> return "zh-Hant-TW"
                "Europe/Athens" -> return "el"
                "Europe/Berlin" -> return "de"
                "Asia/Hong_Kong" -> return "zh-Hant-TW"
                "Europe/Lisbon" -> return "pt"
                "Europe/Madrid" -> return "es"
                "Europe/Moscow" -> return "ru"
                "Europe/Prague" -> return "cs"
                "Europe/Samara" -> return "ru"
                "Europe/Warsaw" -> return "pl"
                "Asia/Jakarta" -> return "id-ID"
                "Asia/Ho_Chi_Minh" -> return "vi"
                "Europe/Kaliningrad" -> return "ru"
                else -> return "en"
            }
    }

    // The stored language id, as getLanguage returns it
    val language: String @JvmName("language") get() = getLanguage()

    /**
     * Calls replaceFragment with R.id.container and true, the same target that
     * moveToFragmentWithClear uses.
     */
    fun moveToFragment(fragment: Fragment) {
        replaceFragment(fragment, R.id.container, true)
    }

    /**
     * Makes the same call as moveToFragment, plus a fourth true argument to replaceFragment.
     */
    fun moveToFragmentWithClear(fragment: Fragment) {
        replaceFragment(fragment, R.id.container, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the destroyed activity's views are no longer held
        // through binding.
        binding = null
    }
}
