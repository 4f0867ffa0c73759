/*
 * Shows the detail screen for one dashboard tile: string extras from the launching intent fill the
 * fields, then setViews writes them into the bound views. The view also drives a circular progress
 * bar named cpb. The title extra, matched against localized string resources, picks the logins,
 * completed-modules or score layout. Message helpers choose their wording from the language code
 * of the user record that Hawk holds under "userData", with English for any code they do not list.
 * Numeric fields are parsed from text only inside the branch that needs them.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityDashboardNextBinding
import com.alrezo.hpprotrain.model.UserDefinitions
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.convertDate

/**
 * Every field holds raw text as sent by the caller and becomes "" when its extra is missing; the
 * logins, modules and score branches parse some of them, so "" or non-numeric text there throws
 * NumberFormatException.
 */
class DashboardNextActivity : BaseActivity2<ActivityDashboardNextBinding>() {
    private var title = ""
    private var progress = ""
    private var total = ""
    private var progressText = ""
    private var points = ""
    private var completionDate = ""
    /**
     * Inflates the view binding for this screen's layout.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityDashboardNextBinding {
        return ActivityDashboardNextBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras must be copied before setViews runs, because setViews and the message helpers
        // read these fields rather than the intent.
        intent.apply {
            title = getStringExtra("title") ?: ""
            progress = getStringExtra("progress") ?: ""
            total = getStringExtra("total") ?: ""
            progressText = getStringExtra("progressText") ?: ""
            points = getStringExtra("points") ?: ""
            completionDate = getStringExtra("date") ?: ""
        }
        setViews()
    }

    private fun setViews() {
        // When binding is null the whole block is skipped and no view is filled.
        binding?.run {
            ivBack.setOnClickListener { onBackPressed() }
            tvTitle.text = title
            tvProgress.text = progress
            tvProgressText.text = progressText
            tvTotal.text = total
            // The points text is set for every title; the check at the end of this block may then
            // hide it.
            tvPoints.text = pointsAttained()

            // A title that matches none of the three resources leaves only the common texts set,
            // with no bar values changed.
            when (title) {
                getString(R.string.logins) ->   //category: Dashboard ; subcategory: Logins
                {
                    tvTotal.visibility = GONE
                    view.visibility = GONE
                    // With a maximum of 1, the bar gets progress minus 1 when progress is below 1
                    // and 0 otherwise: "0" gives -1f, "3" gives 0f.
                    cpb.progressMax = 1f
                    if (progress.toInt() < 1)
                        cpb.progress = progress.toFloat() - 1
                    else
                        cpb.progress = 0f
                    tvInfo1.text = averageLogins()
                }

                getString(R.string.modules_completed) ->       //category: Dashboard ; subcategory: Completed Modules
                {
                    tvViewModules.visibility = VISIBLE
                    tvViewModules.setOnClickListener { AllLearningActivity.open(this@DashboardNextActivity) }
                    tvInfo2.visibility = VISIBLE
                    tvInfo2.text = completedModules()

                    // The bar value is progress minus 10, so progress "3" gives -7f; progressMax
                    // is left as the layout sets it.
                    cpb.progress = progress.toFloat() - 10
                    // A progress of exactly "0" shows the fixed no-modules text; any other value
                    // is passed to completedBy as the module count, with the date extra converted
                    // from yyyy-MM-dd to dd MMM yyyy for display.
                    tvInfo1.text =
                        if (progress == "0")
                            getString(R.string.no_modules_left_for)
                        else
                            completedBy(progress, convertDate("yyyy-MM-dd", completionDate, "dd MMM yyyy"))
                }

                getString(R.string.score) ->             //category: Dashboard ; subcategory: Scores
                {
                    tvInfo1.text = averageScore()
                    // The bar maximum becomes total and its value progress minus total, so
                    // progress "70" with total "100" gives max 100f and value -30f; total must be
                    // an integer string here because toInt is used.
                    cpb.progressMax = total.toFloat()
                    cpb.progress = progress.toFloat() - total.toInt()
                }
            }

            // Runs after the branch above, so a points_proexpert of "0" in the stored user
            // definitions hides the points text whatever was written into it.
            if (Hawk.get<UserDefinitions>("userDefinitions").points_proexpert == "0")
                tvPoints.visibility = GONE

        }
    }

    /**
     * Builds the logins sentence from the raw progress text; the language code must match a case
     * exactly, so for example "zh" alone falls to English.
     */
    private fun averageLogins() = when (Hawk.get<UserDetails>("userData").user_lang_code) {
        "cs" -> "Máte $progress přihlášení"
        "de" -> "Sie haben $progress Anmeldungen"
        "el" -> "Έχετε" + " $progress " + "συνδέσεις"
        "es" -> "Tiene $progress inicios de sesión"
        "fr" -> "Vous avez $progress connexions"
        "he" -> "יש לך $progress התחברויות"
        "it" -> "Hai $progress accessi"
        "pl" -> "Masz $progress logowań"
        "pt" -> "Tem $progress acessos"
        "ro" -> "Ai $progress conectări"
        "ru" -> "У вас $progress входа."
        "th" -> "คุณมี $progress การเข้าสู่ระบบ"
        "vi" -> "Bạn có $progress lần đăng nhập"
        "id-ID" -> "Anda memiliki $progress login "
        "zh-Hans-HK" -> "您有${progress}次登錄"
        "zh-Hant-TW" -> "您有${progress}次登錄"
        else -> "You have $progress logins."
    }


    //Points
    private fun pointsAttained() = when (Hawk.get<UserDetails>("userData").user_lang_code) {
        "cs" -> "Získali jste $points bodů"
        "de" -> "$points Punkte erzielt"
        "el" -> "$points βαθμοί που επιτεύχθηκαν"
        "es" -> "$points puntos obtenidos"
        "fr" -> "$points points atteints"
        "he" -> "צברת $points נקודות"
        "it" -> "$points punti conseguiti"
        "pl" -> "Osiągnięto $points punktów"
        "pt" -> "$points pontos conquistados"
        "ro" -> "$points puncte obținute"
        "ru" -> "Получено баллов: $points"
        "th" -> "ได้รับ $points แต้ม"
        "vi" -> "Đã đạt $points điểm"
        "id-ID" -> "memperoleh $points poin"
        "zh-Hans-HK" -> "獲得 $points 積分"
        "zh-Hant-TW" -> "獲得 $points 積分"
        else -> "$points points attained"
    }

    /**
     * The figure shown is total minus progress, so total "12" with progress "4" reads as 8
     * completed modules; both extras must parse as integers.
     */
    private fun completedModules(): String {
        val completedM = total.toInt() - progress.toInt()
        return when (Hawk.get<UserDetails>("userData").user_lang_code) {
            "cs" -> "Včas jste dokončili $completedM modulů"
            "de" -> "Sie haben bisher $completedM Module abgeschlossen"
            "el" -> "Έχετε ολοκληρώσει $completedM ενότητες μέχρι σήμερα"
            "es" -> "Ha completado $completedM módulos hasta la fecha"
            "fr" -> "Vous avez finalisé $completedM modules à ce jour"
            "he" -> "השלמת את מודול $completedM עד לתאריך"
            "it" -> "Ad oggi hai completato il modulo $completedM"
            "pl" -> "Ukończono moduł $completedM do dnia"
            "pt" -> "Concluiu $completedM módulos até agora"
            "ro" -> "Ai finalizat $completedM module până în prezent"
            "ru" -> "Вы завершили модуль $completedM до дата:"
            "th" -> "จนถึงตอนนี้ คุณผ่านมาแล้ว $completedM โมดูล"
            "vi" -> "Bạn đã hoàn thành $completedM mô-đun đến ngày"
            "id-ID" -> "Anda telah menyelesaikan $completedM modul hingga saat ini"
            "zh-Hans-HK" -> "到現時為止 你已完成 $completedM 個單元"
            "zh-Hant-TW" -> "您目前已完成 $completedM 模組"
            else -> "You have completed $completedM module till date"
        }
    }

    /**
     * The completionDate parameter shadows the field and receives the date already formatted by
     * the caller; obtainedScore receives the progress text unchanged.
     */
    private fun completedBy(obtainedScore: String, completionDate: String) = when (Hawk.get<UserDetails>("userData").user_lang_code) {
        "cs" -> "Připraveno $obtainedScore modulů, které je potřeba splnit do $completionDate"
        "de" -> "$obtainedScore Module müssen bis $completionDate abgeschlossen werden"
        "el" -> "$obtainedScore ενότητες που πρέπει να συμπληρωθούν έως $completionDate"
        "es" -> "$obtainedScore Módulos a completar antes del $completionDate"
        "fr" -> "$obtainedScore Modules à finaliser avant le ( $completionDate )"
        "he" -> "עוד $obtainedScore מודולים להשלמה עד (תאריך( $completionDate "
        "it" -> "$obtainedScore moduli da completare entro $completionDate"
        "pl" -> "$obtainedScore modułów do ukończenia do $completionDate"
        "pt" -> "$obtainedScore Módulos a serem concluídos até $completionDate"
        "ro" -> "$obtainedScore module de finalizat până la $completionDate"
        "ru" -> "$obtainedScore Завершить модули до $completionDate"
        "th" -> "เหลืออีก $obtainedScore โมดูลที่ต้องผ่าน ภายใน (" + completionDate + " Date)"
        "vi" -> "Cần hoàn thành $obtainedScore mô-đun trước $completionDate Date"
        "id-ID" -> "$obtainedScore modul untuk diselesaikan sebelum $completionDate Date"
        "zh-Hans-HK" -> "須於 $completionDate Date 前 完成 $obtainedScore 個單元"
        "zh-Hant-TW" -> "$completionDate Date 前須完成 $obtainedScore 模組"
        else -> "$obtainedScore modules to be completed by $completionDate"
    }

    /**
     * Puts the raw progress and total strings side by side, so "70" and "100" read as 70/100 with
     * no rounding or parsing.
     */
    private fun averageScore() = when (Hawk.get<UserDetails>("userData").user_lang_code) {
        "cs" -> "Průměrné skóre je $progress/$total"
        "de" -> "Sie haben eine durchschnittliche Punktzahl von $progress/$total"
        "el" -> "Έχετε μέση βαθμολογία $progress/$total"
        "es" -> "Tiene una puntuación media de $progress/$total"
        "fr" -> "Vous avez un score moyen de $progress/$total"
        "he" -> "יש לך ציון ממוצע של $progress/$total"
        "it" -> "Hai un punteggio medio di $progress/$total"
        "pl" -> "Masz średni wynik $progress/$total"
        "pt" -> "Tem uma pontuação média de $progress/$total"
        "ro" -> "Ai un scor mediu de $progress/$total"
        "ru" -> "Ваш средний балл $progress/$total"
        "th" -> "คุณมีคะแนนเฉลี่ย $progress/$total"
        "vi" -> "Bạn có điểm trung bình là $progress/$total"
        "id-ID" -> "Rata-rata skor Anda $progress/$total"
        "zh-Hans-HK" -> "你的平均分為 $progress/$total"
        "zh-Hant-TW" -> "您的平均分數為 $progress/$total"
        else -> "You have an average score of $progress/$total"
    }

}
