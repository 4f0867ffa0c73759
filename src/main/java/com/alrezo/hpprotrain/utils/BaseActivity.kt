/*
 * Base activity that picks a display language and passes a wrapped context to the framework before
 * anything else is attached. attachBaseContext hands off to setLanguageFromTimezone. That method
 * reads the saved UserDetails from Hawk under "userData" and maps its user_lang_code to a
 * language, and sometimes a country, for wrap. With no saved user it maps the device's default
 * time zone id instead. getLanguage makes the same two-step choice but returns a code string; when
 * a user is saved, it returns the stored code itself. Any unmatched code or zone falls back to
 * English.
 */
package com.alrezo.hpprotrain.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.model.UserDetails
import java.util.TimeZone

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Does not call super directly. The call happens inside setLanguageFromTimezone, where every
     * branch makes exactly one super.attachBaseContext call, which the framework needs so the
     * activity has a base context. A branch that skips it leaves the activity without one.
     */
    protected override fun attachBaseContext(newBase: Context) {
        setLanguageFromTimezone(newBase)
    }

    /**
     * Despite the name, a saved user's language takes priority; the time zone is only consulted
     * when Hawk has no "userData" entry.
     */
    private fun setLanguageFromTimezone(newBase: Context) {
        if (Hawk.contains("userData")) {
            // Stored codes are matched as exact strings, so "he" becomes "iw" and "id-ID" becomes
            // "in", the older codes Java's Locale uses for Hebrew and Indonesian. Some entries
            // pass a country and others only a language: "de" gives wrap "de" and "DE", while "th"
            // gives "th" alone. An unlisted code such as "ja" falls to "en".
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
            // Zone ids are compared as exact strings, so several zones can share one language:
            // "Europe/Moscow" and "Europe/Samara" both give "ru"/"RU". A zone that is not listed,
            // such as "Europe/Vienna", gives "en".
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
     * Returns the language as a code string rather than applying it. With a saved user, the stored
     * user_lang_code comes back unchanged, so "id-ID" is returned as is even though the context
     * was built with "in". Without one, each zone is mapped on its own line; for example
     * "Europe/Lisbon" gives "pt" and "Asia/Jakarta" gives "id-ID". This table is separate from the
     * one in setLanguageFromTimezone, so a zone added to one is not seen by the other.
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
}
