/*
 * Gathers top-level helpers used across the app's screens: date and text formatting, font and
 * locale choice, view sizing and keyboard control, clickable phrases in TextViews, fragment
 * transactions, PDF download and the points-to-level table. The language-dependent helpers read
 * UserDetails from Hawk under the key "userData". getLanguageCodeAsAndroid turns the profile's
 * server language code into the code Locale expects, and convertDate and getTextAsset use it or
 * fall back to device settings when no profile is stored. The fragment helpers use the fragment
 * class's simple name as the tag and the back-stack name, and getCurrentFragment depends on that.
 * savePDF keeps one download manager in a file-level variable.
 */
package com.alrezo.hpprotrain.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.coolerfall.download.OkHttpDownloader
import com.coolerfall.download.Priority
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.squareup.picasso.Picasso
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ApiClient
import com.alrezo.hpprotrain.utils.SnapOnScrollListener.Behavior
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.roundToInt
import okhttp3.OkHttpClient

fun String.isEmailValid(): Boolean {
    val EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
    val pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * Builds a two-entry StateListDrawable for a checkable view: checked and not pressed shows
 * enabled, and not checked shows disabled.
 */
fun createDrawable(enabled: Drawable, disabled: Drawable): StateListDrawable {
    val listDrawable = StateListDrawable()

    // mapOf keeps insertion order, and StateListDrawable uses the first entry whose states fit, so
    // the checked entry is added first. A minus sign before an attribute means that state must be
    // absent.
    val stateDrawables =
        mapOf(
            intArrayOf(
                -android.R.attr.state_pressed,
                android.R.attr.state_checked
            ) to enabled,
            intArrayOf(-android.R.attr.state_checked) to disabled
        )

    stateDrawables.forEach { (states, color) -> listDrawable.addState(states, color) }

    return listDrawable
}

/**
 * Re-formats dateString from pattern pre to pattern post. It returns an empty string when
 * dateString is null, empty or does not parse, and the parse error is only printed.
 */
fun convertDate(pre: String,dateString:String?,post:String):String {

    var newDate =""

    if (dateString != null) {
        if (dateString.isNotEmpty()) {
            // With a stored profile, month and day names follow the user's language as converted
            // by getLanguageCodeAsAndroid. Otherwise the device default locale is used. The parser
            // and the formatter share this locale.
            val locale =  if (Hawk.contains("userData") ) Locale(getLanguageCodeAsAndroid()) else Locale.getDefault()

            val format = SimpleDateFormat(pre, locale)
            var date: Date? = null
            try {
                // DateFormat.parse reads from the start of the text and may leave trailing
                // characters unread, so extra text after a valid date does not cause a failure.
                date = format.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            if (date != null) {
                newDate = SimpleDateFormat(post, locale).format(date)
            }

        }
    }

    return newDate
}

/**
 * Treats the receiver as a font asset path and swaps it for a Thai or Vietnamese font when the
 * language calls for one. Any other language returns the path unchanged. Example:
 * "fonts/x-bold.ttf" for a Thai user becomes "fonts/Tahoma-Bold.ttf".
 */
fun String.getTextAsset() :String {
    var value = this
    if (Hawk.contains("userData"))
    {
        val userData = Hawk.get<UserDetails>("userData")

        if (userData.user_lang_code.equals("th")){
            value = getThaiAsset(value)
        }else if (userData.user_lang_code.equals("vi")){
            value = getVietnamAsset(value)
        }
    }else {
        // Without a stored profile, the device time zone decides. The display name must be
        // "Indochina Time", and the zone id then selects Thai or Vietnamese fonts. Other zones
        // keep the path.
        val timeZone = TimeZone.getDefault()
        if (timeZone.displayName=="Indochina Time") {

            if (timeZone.id == "Asia/Bangkok") {
                value = getThaiAsset(value)
            } else if (timeZone.id == "Asia/Ho_Chi_Minh") {
                value = getVietnamAsset(value)
            }
         }
    }
    return value
}

/**
 * Only the lower-case word "bold" is recognised, and every other path gets the regular Tahoma
 * file.
 */
fun getThaiAsset(value:String):String
{
    return if (value.contains("bold"))
        "fonts/Tahoma-Bold.ttf"
    else
        "fonts/Tahoma.ttf"
}

/**
 * Checks "bold" before "light", so a path containing both gets the bold Arial file.
 */
fun getVietnamAsset(value:String):String
{
    return if (value.contains("bold")) {
        "fonts/Arial-Bold.ttf"
    }else if (value.contains("light")) {
        "fonts/Arial-Light.ttf"
    } else {
        "fonts/Arial.ttf"
    }
}

/**
 * Converts the stored profile's language code into the code that Locale and Android resources
 * expect. "he" becomes "iw", "id-ID" becomes "in", both Chinese variants become "zh", listed codes
 * pass through and any other code gives "en". It reads "userData" directly, so callers check
 * Hawk.contains first, as convertDate does.
 */
fun getLanguageCodeAsAndroid(): String {
    val userData = Hawk.get<UserDetails>("userData")

    return when (userData.user_lang_code) {
        "he" -> "iw"
        "id-ID" -> "in"
        "zh-Hans-HK" -> "zh"
        "zh-Hant-TW" -> "zh"

        "en" -> "en"
        "ar" -> Hawk.get<UserDetails>("userData").user_lang_code
        "cs" -> Hawk.get<UserDetails>("userData").user_lang_code
        "de" -> Hawk.get<UserDetails>("userData").user_lang_code
        "el" -> Hawk.get<UserDetails>("userData").user_lang_code
        "es" -> Hawk.get<UserDetails>("userData").user_lang_code
        "fr" -> Hawk.get<UserDetails>("userData").user_lang_code
        "it" -> Hawk.get<UserDetails>("userData").user_lang_code
        "pl" -> Hawk.get<UserDetails>("userData").user_lang_code
        "pt" -> Hawk.get<UserDetails>("userData").user_lang_code
        "ro" -> Hawk.get<UserDetails>("userData").user_lang_code
        "ru" -> Hawk.get<UserDetails>("userData").user_lang_code
        "th" -> Hawk.get<UserDetails>("userData").user_lang_code
        "vi" -> Hawk.get<UserDetails>("userData").user_lang_code
        else -> "en"
    }
}

/**
 * Maps the stored profile's country_id to a dialling prefix with a leading plus sign. Ids outside
 * "1" to "9" give an empty string.
 */
fun getCountryCode(): String {
    val userData = Hawk.get<UserDetails>("userData")

    return when (userData.country_id) {
        "1" -> "+91"
        "2" -> "+61"
        "3" -> "+886"
        "4" -> "+66"
        "5" -> "+63"
        "6" -> "+65"
        "7" -> "+62"
        "8" -> "+852"
        "9" -> "+84"

        else -> ""
    }
}

/**
 * Sets the view's size from dp values, rounding each pixel result to the nearest integer. The view
 * must already have layout params, so call it after inflation or after adding it to a parent.
 * Example: 100 by 50 dp at density 2.0 becomes 200 by 100 px. Reassigning layoutParams is what
 * requests the new layout.
 */
fun resize(context: Context, view: View, width: Int, height: Int) {
    val params: ViewGroup.LayoutParams = view.layoutParams
    params.width = context.dipToPixels(width.toFloat()).roundToInt()
    params.height = context.dipToPixels(height.toFloat()).roundToInt()
    view.layoutParams = params
}

/**
 * Multiplies dipValue by the display density. Example: 16 dp at density 3.0 gives 48.0 px.
 */
fun Context.dipToPixels(dipValue: Float): Float {
    val metrics = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
}

/**
 * Returns the file path stored in the media DATA column for a content URI. The URI's own path is
 * used instead when the query gives no cursor, the cursor has no row, the column is missing or its
 * value is null. The cursor is closed before returning.
 */
fun getRealPathFromURI(context: Context, contentURI: Uri): String {
    val result: String
    val cursor: Cursor? = context.getContentResolver().query(contentURI, null, null, null, null)
    if (cursor == null) {
        result = contentURI.path.toString()
    } else {
        val hasRow = cursor.moveToFirst()
        val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        result = if (hasRow && idx >= 0) cursor.getString(idx) ?: contentURI.path.toString() else contentURI.path.toString()
        cursor.close()
    }
    return result
}

/**
 * Returns the adapter position of the view the snap helper would settle on. It returns NO_POSITION
 * when the RecyclerView has no layout manager or no view to snap to.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * Attaches the snap helper first and then registers a SnapOnScrollListener built from the same
 * helper. That listener reports snap position changes according to behavior, which defaults to
 * NOTIFY_ON_SCROLL.
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}

/**
 * Returns a wrapper whose configuration carries the requested language and country. The locale
 * changes only when language is non-empty and differs from the current system language. Example:
 * "th" on an English device sets Locale("th", country), while "en" on that device changes nothing.
 * API 17 and above get a new configuration context; older versions update the resources in place.
 */
fun wrap(wrapper: ContextWrapper, language: String, country: String): ContextWrapper { with(wrapper) {
    var context: Context = baseContext
    val resources: Resources = context.resources
    val configuration: Configuration = resources.configuration
    var sysLocale: Locale? = null

    // API 24 added a locale list to Configuration, so the first entry is read there and the single
    // legacy field on older versions.
    sysLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        getSystemLocale()
    } else {
        getSystemLocaleLegacy()
    }

    if (language.isNotEmpty() && sysLocale.language != language) {
        val locale = Locale(language, country)
        // Locale.setDefault changes the default for the whole process, which also affects
        // formatting elsewhere, such as convertDate when no profile is stored.
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setSystemLocale(locale)
        } else {
            setSystemLocaleLegacy(locale)
        }
    }

    context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        context.createConfigurationContext(configuration)
    } else {
        resources.updateConfiguration(configuration, resources.displayMetrics)
        context
    }

    return ContextWrapper(context)
}}


/**
 * Same steps as the three-argument wrap, but the locale is built from the language alone, with no
 * country.
 */
fun wrap(wrapper: ContextWrapper, language: String): ContextWrapper { with(wrapper) {
    var context: Context = baseContext
    val resources: Resources = context.resources
    val configuration: Configuration = resources.configuration
    var sysLocale: Locale? = null

    sysLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        getSystemLocale()
    } else {
        getSystemLocaleLegacy()
    }

    if (language.isNotEmpty() && sysLocale.language != language) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setSystemLocale(locale)
        } else {
            setSystemLocaleLegacy(locale)
        }
    }

    context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        context.createConfigurationContext(configuration)
    } else {
        resources.updateConfiguration(configuration, resources.displayMetrics)
        context
    }

    return ContextWrapper(context)
}}

/**
 * Reads the single locale field used before API 24.
 */
fun ContextWrapper.getSystemLocaleLegacy(): Locale {
    val configuration = baseContext.resources.configuration
    return configuration.locale
}

/**
 * Reads the first locale in the list. Call it only on API 24 and above, as the wrap functions do.
 */
fun ContextWrapper.getSystemLocale(): Locale {
    val configuration = baseContext.resources.configuration
    return configuration.locales[0]
}

/**
 * Writes into the configuration returned by the base context's resources. It is the pre-API 24
 * counterpart of setSystemLocale.
 */
fun ContextWrapper.setSystemLocaleLegacy(locale: Locale) {
    val configuration = baseContext.resources.configuration
    configuration.locale = locale
}

/**
 * Configuration.setLocale also sets the layout direction from the locale, which matters for
 * languages written right to left.
 */
fun ContextWrapper.setSystemLocale(locale: Locale) {
    val configuration = baseContext.resources.configuration
    configuration.setLocale(locale)
}

/**
 * Turns HTML lists into paragraphs so each item shows as a bullet line. The ul tags are removed,
 * and each li becomes a p that starts with a bullet and six non-breaking spaces. Example:
 * "<ul><li>A</li></ul>" becomes "<p>•", six &nbsp; entities, "A</p>". Nested lists are flattened,
 * since only the tags are replaced.
 */
fun formattedHtml(str: String):String {

    var newStr = str
    newStr = newStr.replace("<ul>","")
    newStr = newStr.replace("</ul>","")

    newStr = newStr.replace("<li>","<p>•&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
    newStr = newStr.replace("</li>","</p>")

    return newStr
}

/**
 * Built on the first savePDF call from the application context, so it holds no activity, and
 * reused by every later call.
 */
private var pdfDownloadManager: DownloadManager? = null

fun savePDF(context: Context, url: String, listener: CompleteListener) {
    // All calls share one DownloadManager with 3 threads. The request is retried up to 5
    // times, 2 s apart, and the listener hears only about success.
    val request = DownloadRequest.Builder()
        .url(url)
        .retryTime(5)
        .retryInterval(2, TimeUnit.SECONDS)
        .progressInterval(1, TimeUnit.SECONDS)
        .priority(Priority.HIGH)
        .downloadCallback(object : DownloadCallback {
            override fun onSuccess(downloadId: Int, filePath: String) {
                listener.onComplete()
            }
        })
        .build()

    // The builder runs only while the variable is still null, and also stores the new manager so
    // the next call finds it.
    val downloadManager = pdfDownloadManager ?: DownloadManager.Builder().context(context.applicationContext)
        .downloader(OkHttpDownloader.create(OkHttpClient.Builder().build()))
        .threadPoolSize(3)
        .build().also { pdfDownloadManager = it }

    downloadManager.add(request)
}

/**
 * Returns true only when the permission is already granted. Otherwise it starts a request with
 * code PERM_STORAGE, and the answer arrives in onRequestPermissionsResult under that code.
 */
fun checkRequestPermissionStorage(activity: Activity): Boolean
{
    var hasPermission = true
    // check if storage permission
    val storagePermission = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // Collects only the permissions not yet granted. With storage as the single candidate, a
    // request is made only when write access is missing.
    val permissions: ArrayList<String> = ArrayList()

    if (storagePermission != PackageManager.PERMISSION_GRANTED)
    {
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    // if permissions already exist then return
    // otherwise ask for permission
    if (!permissions.isEmpty())
    {
        val permissionsTemp = permissions.toTypedArray()
        ActivityCompat.requestPermissions(
            activity,
            permissionsTemp,
            PERM_STORAGE
        )
        hasPermission = false
    } else
    {
        hasPermission = true
    }

    return hasPermission
}

/**
 * Each pair is a phrase and the click listener to run when that phrase is tapped.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>)
{

    try {
        val spannableString = SpannableString(this.text)
        for (link in links)
        {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                // The override does not call super, so only the link colour is applied and the
                // underline a ClickableSpan normally draws is left out.
                override fun updateDrawState(textPaint: TextPaint)
                {
                    textPaint.color = ContextCompat.getColor(this@makeLinks.context,R.color.colorLink)
                }

                override fun onClick(widget: View) {
                    // Cursor be invisible of the TV
                    val tv: TextView = (widget as TextView)
                    // The cast holds because the text is set with BufferType.SPANNABLE below.
                    // Moving the selection to 0 clears the highlight left by the tap.
                    val s: Spannable = tv.text as Spannable
                    Selection.setSelection(s, 0)
                    widget.invalidate()
                    //Custom logic on click
                    link.second.onClick(widget)
                }
            }
            // Only the first occurrence of each phrase is linked. If a phrase is absent, indexOf
            // gives -1 and that phrase is skipped.
            val startIndexOfLink: Int = this.text.toString().indexOf(link.first)
            if (startIndexOfLink < 0) continue
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod routes touches on the text to the ClickableSpans, and without it the
        // spans draw but never fire. If an exception is thrown before setText runs, it is printed
        // and the text stays as it was.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)

    }catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Links every occurrence of keyword and tells the listener which occurrence was tapped, counted
 * from zero in text order.
 */
fun TextView.makeLinks(keyword:String, listener: OnSelected)
{

    try {
        val spannableString = SpannableString(this.text)

        var startIndexOfLink: Int = spannableString.indexOf(keyword)
        var pos = -1

        while (startIndexOfLink >= 0)
        {
            // pos is passed to HPClickableSpan, so each span carries its own occurrence number.
            // Example: in "a x a" with keyword "a", the spans cover 0..1 with pos 0 and 4..5 with
            // pos 1.
            pos += 1
            spannableString.setSpan(object: HPClickableSpan(pos){
                override fun updateDrawState(textPaint: TextPaint)
                {
                    textPaint.color = ContextCompat.getColor(this@makeLinks.context,R.color.colorLink)
                    // Keyword links are drawn bold as well as in the link colour, again without
                    // the default underline.
                    textPaint.typeface = Typeface.DEFAULT_BOLD
                }

                override fun onClick(widget: View) {
                    // Cursor be invisible of the TV
                    val tv: TextView = (widget as TextView)
                    val s: Spannable = tv.text as Spannable
                    Selection.setSelection(s, 0)
                    widget.invalidate()
                    //Custom logic on click
                    listener.onSelected(position)
                }
            },startIndexOfLink,startIndexOfLink + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The next search starts one character after the previous start, not after its end, so
            // overlapping matches are linked too. Example: "aa" in "aaa" is found at 0 and at 1.
            startIndexOfLink = spannableString.indexOf(keyword, startIndexOfLink + 1)
        }

        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens a chooser for sending mail to the given address. The message/rfc822 type asks for apps
 * that handle mail, and the address goes in as a one-element array because EXTRA_EMAIL takes a
 * list.
 */
fun openMail(activity: AppCompatActivity, mail:String){

    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "message/rfc822"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))

    activity.startActivity(Intent.createChooser(intent, "Send Email"))
}

/**
 * The Google Docs viewer page that shows the document at documentUrl. The address is encoded, so a
 * query of its own stays part of it.
 */
fun docsViewerUrl(documentUrl: String?) = "https://docs.google.com/viewer?url=" + Uri.encode(documentUrl)

/**
 * Appends the relative path of the terms-of-use PDF for a server language code to
 * ApiClient.BASE_PDF_URL. It expects server codes such as "he" and "id-ID", not the converted
 * Android codes. "ar" and any unlisted code get the English file.
 */
fun getTermsAndConditionsURL(langCode:String):String
{
    var url = ApiClient.BASE_PDF_URL
    url += when (langCode) {
        "ar" -> "images/english/HP-ProTrain-Terms-of-Use.pdf"
        "en" -> "images/english/HP-ProTrain-Terms-of-Use.pdf"
        "cs" -> "images/czech/HP-ProTrain-Terms-of-Use.pdf"
        "de" -> "images/german/HP-ProTrain-Terms-of-Use.pdf"
        "el" -> "images/greek/HP-ProTrain-Terms-of-Use.pdf"
        "es" -> "images/spanish/HP-ProTrain-Terms-of-Use.pdf"
        "fr" -> "images/french/HP-ProTrain-Terms-of-Use.pdf"
        "he" -> "images/hebrew/HP-ProTrain-Terms-of-Use.pdf"
        "it" -> "images/italian/HP-ProTrain-Terms-of-Use.pdf"
        "pl" -> "images/polish/HP-ProTrain-Terms-of-Use.pdf"
        "pt" -> "images/portuguese/HP-ProTrain-Terms-of-Use.pdf"
        "ro" -> "images/romanian/HP-ProTrain-Terms-of-Use.pdf"
        "ru" -> "images/russian/HP-ProTrain-Terms-of-Use.pdf"
        "th" -> "images/thai/HP-ProTrain-Terms-of-Use.pdf"
        "vi" -> "images/vietnamese/HP-ProTrain-Terms-of-Use.pdf"
        "id-ID" -> "images/bahasaIndonesia/HP-ProTrain-Terms-of-Use.pdf"
        else -> "images/english/HP-ProTrain-Terms-of-Use.pdf"
    }

    return url
}

/**
 * Applies the same table as the profile-based getLanguageCodeAsAndroid to the given code, without
 * touching Hawk.
 */
fun getLanguageCodeAsAndroid(langId: String): String {
    return when (langId) {
        "he" -> "iw"
        "id-ID" -> "in"
        "zh-Hans-HK" -> "zh"
        "zh-Hant-TW" -> "zh"
        "en" -> "en"
        "ar" -> langId
        "cs" -> langId
        "de" -> langId
        "el" -> langId
        "es" -> langId
        "fr" -> langId
        "it" -> langId
        "pl" -> langId
        "pt" -> langId
        "ro" -> langId
        "ru" -> langId
        "th" -> langId
        "vi" -> langId
        else -> "en"
    }
}

/**
 * Logs the string resource once per language under the tag "Translations". It uses Android codes
 * such as "in" and "iw" so the matching resource folders are picked.
 */
fun printAllVersions(context: Context,stringRes:Int) {
    val languages = listOf("en", "in", "iw", "th", "vi", "fr", "de", "ru", "es", "it", "cs", "el", "pl", "pt", "ro")
    languages.forEach { language ->
        Log.d("Translations", language + " -" + getLocalizedResources(context, Locale(language)).getString(stringRes))
    }
}

/**
 * Copies the current configuration before changing its locale, so the passed context keeps its own
 * locale. The returned Resources belong to a new configuration context, and
 * createConfigurationContext needs API 17.
 */
fun getLocalizedResources(context: Context, desiredLocale: Locale): Resources {
    var conf = Configuration(context.resources.configuration)
    conf = Configuration(conf)
    conf.setLocale(desiredLocale)
    val localizedContext = context.createConfigurationContext(conf)
    return localizedContext.resources
}

/**
 * Maps a level name, ignoring case, to its localized label. "blue" shows as the member label, and
 * any unknown level gives an empty string.
 */
fun getLevelLocalized(context:Context,level:String):String
{
    var finalLevel =""
    when (level.toLowerCase()) {

        "blue" -> finalLevel = context.getString(R.string.member)
        "silver" -> finalLevel = context.getString(R.string.silver)
        "gold" -> finalLevel = context.getString(R.string.gold)
        "platinum" -> finalLevel = context.getString(R.string.platinum)
    }

   return finalLevel
}

/**
 * Useful for reading a view's size, which is known only after layout has run.
 */
fun View.waitForLayout(yourAction: () -> Unit) {
    val vto = viewTreeObserver

    // The action runs once, on the next global layout, and the listener then removes itself. If
    // the observer captured here has died, the listener is removed from the view's current
    // observer and the action still runs.
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (vto.isAlive) {
                vto.removeOnGlobalLayoutListener(this)
                yourAction()
            } else {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                yourAction()
            }
        }
    })
}
// Extensions to remove code duplicates
fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity. Otherwise the fragment's root
    // view supplies the window token.
    this.view?.let {
        activity?.hideKeyboard(it)
    }
}

/**
 * The focused view supplies the window token, and when nothing has focus a new View of this
 * activity is passed instead.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * hideSoftInputFromWindow closes the keyboard shown for the window the view belongs to, and flag 0
 * requests no special behaviour.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
/**
 * Hides the keyboard before popping so it does not stay open over the previous screen. The pop
 * itself is queued, not run at once.
 */
fun AppCompatActivity.popBackStack(){
    hideKeyboard()
    supportFragmentManager.popBackStack()
}
/**
 * Pops back to and including the first back-stack entry, which empties the whole back stack. With
 * no entries, nothing is popped.
 */
fun AppCompatActivity.popBackStackInclusive() {
    hideKeyboard()
    if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
/**
 * Begins a transaction, lets func add its operations and commits it. func must return the
 * transaction, which add, replace and addToBackStack do. commit schedules the work instead of
 * running it, and it throws if called after the activity has saved its state.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

/**
 * The fragment's class simple name becomes its tag, and no back-stack entry is added.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment, fragment::class.java.simpleName) }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int) {
    supportFragmentManager.inTransaction { replace(frameId, fragment, fragment::class.java.simpleName) }
}

/**
 * Its body matches replaceFragment with addToStack, including the custom enter, exit and pop
 * animations.
 */
fun AppCompatActivity.replaceWithoutAnimation(fragment: Fragment, frameId: Int, addToStack:Boolean){
    supportFragmentManager.inTransaction {
        setCustomAnimations(R.anim.enter,R.anim.exit,R.anim.pop_enter,R.anim.pop_exit)
        if(addToStack)
        replace(frameId, fragment, fragment::class.java.simpleName).addToBackStack(fragment::class.java.simpleName)
        else  replace(frameId, fragment, fragment::class.java.simpleName)
    }
}

/**
 * With addToStack, the back-stack entry is named after the class, which is the name
 * getCurrentFragment later looks up as a tag. The animations apply to the replace and to its later
 * pop.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int,addToStack:Boolean){
    supportFragmentManager.inTransaction {
        setCustomAnimations(R.anim.enter,R.anim.exit,R.anim.pop_enter,R.anim.pop_exit)
        if(addToStack)
        replace(frameId, fragment, fragment::class.java.simpleName).addToBackStack(fragment::class.java.simpleName)
        else  replace(frameId, fragment, fragment::class.java.simpleName)
    }
}
/**
 * This overload sets no custom animations.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int,addToStack:Boolean,clearBackStack: Boolean){
    supportFragmentManager.inTransaction {
        if (clearBackStack && supportFragmentManager.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry = supportFragmentManager.getBackStackEntryAt(0)
            // popBackStack is queued before this transaction is committed, so the stack is emptied
            // first and the replace then runs. With addToStack, the new fragment becomes the only
            // entry.
            supportFragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        if(addToStack)
            replace(frameId, fragment, fragment::class.java.simpleName).addToBackStack(fragment::class.java.simpleName)
        else  replace(frameId, fragment, fragment::class.java.simpleName)
    }
}

/**
 * Without addToStack, the fragment is added with no tag, so it cannot be found by its class name.
 */
fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int,addToStack:Boolean){
    supportFragmentManager.inTransaction {
        if(addToStack)
        add(frameId, fragment, fragment::class.java.simpleName).addToBackStack(fragment::class.java.simpleName)
        else  add(frameId, fragment)
    }
}

/**
 * Uses the name of the top back-stack entry as a tag. This finds the fragment only when a helper
 * here pushed it, naming the entry and tagging the fragment with the same class simple name. With
 * an empty stack, it searches for an empty tag.
 */
fun AppCompatActivity.getCurrentFragment(): Fragment? {
    val tagFragment = if (supportFragmentManager.backStackEntryCount > 0)
        supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
    else ""
    return supportFragmentManager.findFragmentByTag(tagFragment)
}
fun AppCompatActivity.getBackStackEntryCount():Int{
  return supportFragmentManager.backStackEntryCount

}

/**
 * Names the level reached next: 0 to 8 points lead to Silver, 9 to 17 to Gold and every other
 * value to Platinum. Example: 12 gives "Gold".
 */
fun nextLevel(point: Int): String {

    var nextLevel = ""

    if (point in 0..8) {

        nextLevel = "Silver"
    } else if (point in 9..17) {

        nextLevel = "Gold"
    } else {

        nextLevel = "Platinum"
    }

    return nextLevel

}

/**
 * Counts the points still needed for the next threshold of 9, 18 or 27. Example: 5 gives 4, 12
 * gives 6 and 20 gives 7. A value outside 0 to 26 gives 0.
 */
fun pointsLeft(point: Int): Int {

    var pointsLeft = 0

    if (point in 0..8) {

        pointsLeft = 9 - point
    } else if (point in 9..17) {

        pointsLeft = 18 - point
    } else if (point in 18..26) {

        pointsLeft = 27 - point
    }

    return pointsLeft

}

/**
 * Shows a media item as the detail screens do: video_type "1" is a video file for the JC player, "2" a YouTube id
 * cued in the YouTube view, and without a video the photo is shown.
 */
fun showMedia(ivImage: ImageView, player: JCVideoPlayerStandard, yPlayer: YouTubePlayerView,
              video: String, videoType: String, photo: String, thumb: String, title: String) {
    // Visibility is set before any loading, so a video whose type is neither "1" nor "2" hides all
    // three views.
    ivImage.visibility = if (video.isEmpty()) View.VISIBLE else View.GONE
    player.visibility = if (video.isNotEmpty() && videoType == "1") View.VISIBLE else View.GONE
    yPlayer.visibility = if (video.isNotEmpty() && videoType == "2") View.VISIBLE else View.GONE
    if (video.isEmpty()) {
        if (photo.isNotEmpty()) Picasso.get().load(photo).into(ivImage)
    } else if (videoType == "1") {
        player.setUp(video, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, title)
        // The thumbnail goes into the player's own thumbnail view.
        if (thumb.isNotEmpty()) Picasso.get().load(thumb).into(player.thumbImageView)
    } else if (videoType == "2") {
        // The player is used only after onReady, and cueVideo loads the video at 0 seconds without
        // starting playback.
        yPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.cueVideo(video, 0f)
            }
        })
    }
}
