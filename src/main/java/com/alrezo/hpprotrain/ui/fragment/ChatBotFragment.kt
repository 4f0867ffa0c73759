/*
 * Shows a web chatbot page in a WebView and turns links that the page opens into in-app
 * navigation. onViewCreated builds the page URL from the user record stored in Hawk. The page is
 * loaded on every onResume, on each refresh tap and on each LoadUrlEvent posted through KBus. Link
 * clicks pass from the WebViewClient to handleUrl, which opens activities, switches HomeActivity
 * tabs or posts an EventGroupSelected. Access flags in the stored user definitions gate several of
 * these destinations. The host must be a HomeActivity, because onAttach casts to it.
 */
package com.alrezo.hpprotrain.ui.fragment

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import cafe.adriel.kbus.KBus

import com.orhanobut.hawk.Hawk
import com.alrezo.hpprotrain.R
import com.alrezo.hpprotrain.databinding.FragmentChatbotBinding
import com.alrezo.hpprotrain.model.UserDefinitions
import com.alrezo.hpprotrain.model.UserDetails
import com.alrezo.hpprotrain.ui.activity.DidYouKnowListActivity
import com.alrezo.hpprotrain.ui.activity.HomeActivity
import com.alrezo.hpprotrain.ui.activity.LeaderboardActivity
import com.alrezo.hpprotrain.ui.activity.MyAccountActivity
import com.alrezo.hpprotrain.ui.activity.NotificationActivity
import com.alrezo.hpprotrain.ui.activity.QuizListActivity
import com.alrezo.hpprotrain.ui.activity.ResourceActivity
import com.alrezo.hpprotrain.ui.activity.RewardsListActivity
import com.alrezo.hpprotrain.utils.BaseFragment
import com.alrezo.hpprotrain.utils.EventGroupSelected
import com.alrezo.hpprotrain.utils.LoadUrlEvent

class ChatBotFragment : BaseFragment<FragmentChatbotBinding>() {
    lateinit var url: String
    private lateinit var homeActivity: HomeActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws for any other host activity; handleUrl relies on this reference to start
        // activities and select tabs.
        homeActivity = activity as HomeActivity
    }

    companion object {
        fun newInstance(): ChatBotFragment {
            return ChatBotFragment()
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatbotBinding {
        return FragmentChatbotBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads "userData" three times, and the !! throws if nothing is stored. Only the name is
        // Uri.encoded, so "Ann Lee" is sent as "Ann%20Lee"; country_id and id are appended as they
        // are.
        url = "https://company.example/chatbot_test.php?country_id=" + Hawk.get<UserDetails>("userData")!!.country_id  + "&name=" + Uri.encode(Hawk.get<UserDetails>("userData")!!.name) + "&user_id=" + Hawk.get<UserDetails>("userData")!!.id

        binding?.apply {
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // Below API N this is the overload WebView calls, so it goes through handleUrl.
                // From N on, the request overload below handles links, and this one just returns
                // true, which keeps the WebView from loading the URL.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        handleUrl(url)
                    } else true
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // True cancels the WebView's own navigation for matched keywords; false lets
                    // unmatched links load inside the WebView.
                    return handleUrl(url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // mkl is hidden once any page finishes and shown again by the two reload paths
                    // below.
                    mkl?.visibility = View.GONE
                }
            }
            ivRefresh.setOnClickListener {
                webView.loadUrl(url)
                mkl?.visibility = View.VISIBLE
            }
            // Keyed to this fragment, which onDestroyView unsubscribes
            KBus.subscribe<LoadUrlEvent>(this@ChatBotFragment) {
                mkl?.visibility = View.VISIBLE
                // Reloads the fragment's own chatbot url; the event's contents are not read.
                webView?.loadUrl(url) }
        }
    }


    /**
     * Checks keywords by substring in this order, and the first match wins, so a URL containing
     * both "profile" and "home" opens the account screen. Returns true for every matched keyword,
     * even when access is denied. Returns false only when no keyword matches.
     */
    fun handleUrl(url: String): Boolean {
        if (url.contains("learn")) {
            val prefix = if (url.startsWith("https")) "https://learn/" else "http://learn/"
            val ids = url.removePrefix(prefix).split("/")
            if (ids.size >= 3) {
                KBus.post(EventGroupSelected(-1, ids[1], ids[0], ids[2]))
            }
        }else if (url.contains("profile")) {
            startActivity(Intent(homeActivity, MyAccountActivity::class.java))
        } else if (url.contains("reward") && !url.contains("rewardcatalogue")) {
            if (Hawk.get<UserDefinitions>("userDefinitions")!!.access_rewards.equals("1")) {
                homeActivity.selectTab(2)
            }
        } else if (url.contains("rewardcatalogue")) {
            if (Hawk.get<UserDefinitions>("userDefinitions")!!.access_rewards.equals("1")) {
                startActivity(Intent(homeActivity, RewardsListActivity::class.java))
            }else{
                Toast.makeText(homeActivity, getString(R.string.no_access), Toast.LENGTH_LONG).show()
            }
        } else if (url.contains("home")) {
            homeActivity.selectTab(0)
        } else if (url.contains("leaderboard")) {
            startActivity(Intent(homeActivity, LeaderboardActivity::class.java))
        } else if (url.contains("notification")) {
            startActivity(Intent(homeActivity, NotificationActivity::class.java))
        } else if (url.contains("support")) {
            // SENDTO with a mailto URI limits the chooser to apps that handle email.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:support@company.example")
            startActivity(Intent.createChooser(emailIntent, "Send mail:"))
        } else if (url.contains("quiz")) {
            if (Hawk.get<UserDefinitions>("userDefinitions")!!.access_quiz.equals("1")) {
                QuizListActivity.open(homeActivity)
            }else{
                Toast.makeText(homeActivity, getString(R.string.no_access), Toast.LENGTH_LONG).show()
            }
        } else if (url.contains("facts")) {
            if (Hawk.get<UserDefinitions>("userDefinitions")!!.access_trivia.equals("1")) {
                DidYouKnowListActivity.open(homeActivity)
            }else{
                Toast.makeText(homeActivity,getString(R.string.no_access), Toast.LENGTH_LONG).show()
            }
        } else if (url.contains("resources")) {
            if (Hawk.get<UserDefinitions>("userDefinitions")!!.access_resource.equals("1")) {
                ResourceActivity.open(homeActivity)
            }else{
                Toast.makeText(homeActivity, getString(R.string.no_access), Toast.LENGTH_LONG).show()
            }
        }else{
            return false
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // url is set in onViewCreated, which runs before onResume, so the lateinit field is
        // initialised here.
        binding?.webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the subscription added in onViewCreated, so a recreated view does not get a second
        // handler bound to the old binding.
        KBus.unsubscribe(this)
    }
}
