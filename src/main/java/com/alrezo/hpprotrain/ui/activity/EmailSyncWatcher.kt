package com.alrezo.hpprotrain.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches a name field on behalf of the email field (target). Nothing is copied into the email:
 * the email's own watcher keeps the country and type rules, and re-running it from a name edit
 * would wipe picks already made.
 */
class EmailSyncWatcher(private val target: EditText) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
