/*
 * Lets the signed-in user change their password. The user id is read from the "userData" entry
 * stored with Hawk, the three fields are validated locally, and then ServiceHelper.changePassword
 * is called while a loader is shown. On success the server's message is shown and the screen
 * closes; on failure the message is shown and the form stays open for another try. Each checkbox
 * switches its field between masked and plain text.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.ActivityChangePasswordBinding
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.model.SimpleResponseModel
import retrofit2.Response

class ChangePasswordActivity : BaseActivity2<ActivityChangePasswordBinding>() {
    override fun setBinding(layoutInflater: LayoutInflater): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    private lateinit var userId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViews()
    }

    private fun setViews() {
        // The cast throws if no UserDetails is stored under "userData", and this runs before any
        // listener is attached.
        userId = (Hawk.get("userData") as UserDetails).id
        binding?.apply {

            setCheckedChange(cbOldPass, etOldPassword)
            setCheckedChange(cbNewPass, etNewPassword)
            setCheckedChange(cbConfirmPass, etConfirmPassword)
            ivBack.setOnClickListener { onBackPressed() }
            tvChangePassword.setOnClickListener {
                // Values are trimmed, and verify trims the confirm field the same way, so the
                // three are compared on equal terms.
                val oldPass = etOldPassword.text.toString().trim()
                val newPass = etNewPassword.text.toString().trim()

                if (verify(oldPass, newPass)) {
                    // Both callbacks hide the loader, so it is cleared whatever the outcome.
                    HPProTrain.showLoader(this@ChangePasswordActivity)
                    ServiceHelper.changePassword(
                        userId,
                        oldPass,
                        newPass,
                        object : ServiceHelper.OnResponse {
                            override fun onSuccess(response: Response<*>) {
                                HPProTrain.hideLoader(this@ChangePasswordActivity)
                                // The cast throws if the response body is null or of another type.
                                val model = response.body() as SimpleResponseModel
                                Toast.makeText(
                                    this@ChangePasswordActivity,
                                    model.message,
                                    Toast.LENGTH_LONG
                                ).show()
                                finish()
                            }

                            override fun onFailure(message: String?) {
                                HPProTrain.hideLoader(this@ChangePasswordActivity)
                                Toast.makeText(
                                    this@ChangePasswordActivity,
                                    message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        })
                }
            }

        }
    }

    /**
     * A null transformation shows the text plainly. Moving the selection to the end keeps the
     * cursor after the last character once the display switches.
     */
    private fun setCheckedChange(cb: AppCompatCheckBox, et: AppCompatEditText) {
        cb.setOnCheckedChangeListener { _, b ->
            et.transformationMethod = if (b) null else PasswordTransformationMethod()
            et.setSelection(et.length())
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own message: an empty old
     * password, then a new password shorter than 8 characters (for example "abc"), then a confirm
     * value that differs from the new one. The old password is checked only for being non-empty;
     * whether it is correct is left to the server.
     */
    private fun verify(oldPass: String, newPass: String): Boolean {
        val confirmPass = binding?.etConfirmPassword?.text.toString().trim()
        return when {
            oldPass.isEmpty() -> {
                Toast.makeText(this@ChangePasswordActivity, getString(R.string.valid_password), Toast.LENGTH_LONG).show()
                false
            }
            newPass.isEmpty() || newPass.length < 8-> {
                Toast.makeText(this@ChangePasswordActivity, getString(R.string.new_valid_pass), Toast.LENGTH_LONG).show()
                false
            }
            newPass != confirmPass -> {
                Toast.makeText(this@ChangePasswordActivity, getString(R.string.no_match), Toast.LENGTH_LONG).show()
                false
            }
            else -> true
        }
    }
}
