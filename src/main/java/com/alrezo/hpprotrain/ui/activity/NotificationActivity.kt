/*
 * Shows the signed-in user's notifications and lets them mark all as read or delete a chosen set.
 * The user id is read from Hawk once in onCreate and passed to every server call. Each fetch
 * through getNotificationsApi builds a new adapter. That adapter reports selection changes back
 * through onSelected and single reads through onRead. The shared toDelete list decides whether the
 * header shows the delete controls or the mark-all control, and whether back leaves selection mode
 * or closes the screen.
 */
package com.alrezo.hpprotrain.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.HPProTrain
import com.alrezo.hpprotrain.databinding.ActivityNotificationBinding
import com.alrezo.hpprotrain.model.NotificationListResponseModel
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.network.ServiceHelper
import com.alrezo.hpprotrain.ui.adapter.NotificationListRecyclerAdapter
import com.alrezo.hpprotrain.utils.BaseActivity2
import com.alrezo.hpprotrain.utils.NotificationListener
import retrofit2.Response

class NotificationActivity : BaseActivity2<ActivityNotificationBinding>(),
    NotificationListener {

    /**
     * Rebuilt on every successful fetch; kept so onBackPressed can clear the selection it holds.
     */
    private var adapter: NotificationListRecyclerAdapter? = null
    private lateinit var userId: String
    /**
     * Ids chosen for deletion. After onSelected receives a non-empty list, this field refers to
     * that same list object, so clearing it also empties the caller's list.
     */
    private var toDelete = ArrayList<String>()

    override fun setBinding(layoutInflater: LayoutInflater): ActivityNotificationBinding =
        ActivityNotificationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs a UserDetails stored under "userData"; if that key holds nothing, the non-null
        // cast throws and the screen fails to open.
        userId = (Hawk.get<Any>("userData") as UserDetails).id
        setViews()
    }

    private fun setViews() {
        binding?.apply {

            ivBack.setOnClickListener { onBackPressed() }
            rvNotifications.layoutManager = LinearLayoutManager(
                this@NotificationActivity,
                RecyclerView.VERTICAL,
                false
            )

            tvMark.setOnClickListener {
                // Mark-all request sends an empty id with "all", unlike onRead, which sends one id
                // and an empty third argument; the list is refetched on success so read states
                // update.
                ServiceHelper.updateReadNotification(
                    userId,
                    "",
                    "all",
                    object : ServiceHelper.OnResponse {
                        override fun onSuccess(response: Response<*>) {
                            getNotificationsApi()
                        }

                        override fun onFailure(message: String?) {
                            Toast.makeText(
                                this@NotificationActivity,
                                message,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    })
            }

            tvDelete.setOnClickListener {
                // Selected ids are sent comma-joined, e.g. ["12", "15"] becomes "12,15"; the
                // button is only visible while the selection is non-empty.
                val ids = toDelete.joinToString(",") {
                    it
                }

                ServiceHelper.deleteNotification(
                    userId,
                    ids,
                    object : ServiceHelper.OnResponse {
                        override fun onSuccess(response: Response<*>) {
                            getNotificationsApi()
                        }

                        override fun onFailure(message: String?) {
                            Toast.makeText(
                                this@NotificationActivity,
                                message,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    })
            }
        }

        getNotificationsApi()
    }

    private fun getNotificationsApi() {
        HPProTrain.showLoader(this)
        ServiceHelper.getNotifications(
            userId,
            object : ServiceHelper.OnResponse {
                override fun onSuccess(response: Response<*>) {
                    HPProTrain.hideLoader(this@NotificationActivity)

                    val data = response.body() as NotificationListResponseModel
                    // A fresh adapter replaces the old one, dropping any selection the old one
                    // held.
                    adapter = NotificationListRecyclerAdapter(
                        this@NotificationActivity,
                        data.notificationlist,
                        this@NotificationActivity
                    )
                    binding?.rvNotifications?.adapter = adapter

                    // Clearing the list and then passing it to onSelected puts the header back
                    // into mark-all mode after each reload.
                    toDelete.clear()
                    onSelected(toDelete)
                }

                override fun onFailure(message: String?) {
                    HPProTrain.hideLoader(this@NotificationActivity)
                    Toast.makeText(this@NotificationActivity, message, Toast.LENGTH_LONG).show()
                }

            })
    }

    override fun onSelected(list: ArrayList<String>) {
        binding?.apply {

            if (list.size > 0) {
                tvSelected.visibility = View.VISIBLE
                tvDelete.visibility = View.VISIBLE
                tvMark.visibility = View.GONE

                // For example, three selected ids show "3 Selected".
                tvSelected.text = "${list.size} Selected"

                toDelete = list
            } else {
                tvSelected.visibility = View.INVISIBLE
                tvDelete.visibility = View.GONE
                tvMark.visibility = View.VISIBLE

                toDelete.clear()
            }
        }
    }

    override fun onRead(notifId: String) {
        ServiceHelper.updateReadNotification(
            userId,
            notifId,
            "",
            object : ServiceHelper.OnResponse {
                // A single read is not followed by a refetch, so the list is left as the adapter
                // shows it.
                override fun onSuccess(response: Response<*>) {

                }

                override fun onFailure(message: String?) {
                    Toast.makeText(this@NotificationActivity, message, Toast.LENGTH_LONG).show()
                }

            })
    }

    override fun onBackPressed() {
        // With a selection active, back only leaves selection mode; otherwise it closes the
        // screen.
        if (toDelete.size > 0) {
            adapter?.unselectAll()
            toDelete.clear()
            onSelected(toDelete)
        } else super.onBackPressed()
    }
}
