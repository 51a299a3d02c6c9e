package com.okta.android.auth.activity

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.constants.ApplicationVersion
import com.okta.android.auth.databinding.AboutActivityBinding
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.RemoteConfigUtil
import com.okta.android.auth.util.getTAG
import com.okta.android.auth.util.gestures.TapThresholdCounter
import com.okta.android.auth.util.gestures.TapThresholdCounterFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u5d8_
import app.integrity.u90a_
import app.integrity.ue14u44a

class AboutActivity : ToolbarActivity() {

    lateinit var aboutActivityBinding: AboutActivityBinding
    lateinit var appIdTapThresholdCounter: TapThresholdCounter

    private val tapInterval = 5000L
    private val totalTaps = 8

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @ApplicationVersion
    @Inject
    lateinit var appVersion: String

    @ApplicationVersion
    @Inject
    lateinit var codeVersion: Provider<Int>

    @Inject
    lateinit var remoteConfigUtil: RemoteConfigUtil

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var tapThresholdCounterFactory: TapThresholdCounterFactory

    @Inject
    lateinit var dispatcher: DispatcherProvider

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        aboutActivityBinding = AboutActivityBinding.inflate(layoutInflater)
        setContentView(aboutActivityBinding.root)
        showToolbarButton(
            buttonType = ButtonType.UP,
            drawable = AppCompatResources.getDrawable(this, R.drawable.ico_backarrow_white_selector)
        )

        setToolbarTitle(
            R.string.about_ov,
            getString(R.string.app_name_short)
        )

        val appManagedState = if (analyticsUtil.appManagedStatus) {
            getString(R.string.about_mdm_managed)
        } else {
            getString(R.string.about_mdm_unmanaged)
        }

        val allRightsReserved = getString(R.string.all_rights_reserved)
        val prefixKey = (_u5d7_4.ח() xor 0xffffe8f2.toInt()).toShort()
        val prefixStep = (_u5d7_4.ח() xor 0xffffbd2f.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = u44f("")
        var prefixLength = 0
        while (prefixCursor.亲()) {
            val codePoint = prefixCursor.___21()
            val codec = u13a0.ח(codePoint)
            prefixCodes[prefixLength] = codec.п(
                codec.___18(codePoint) -
                    (ue14u44a.ח[prefixLength % ue14u44a.ח.size] xor prefixLength * prefixStep + prefixKey)
            )
            prefixLength++
        }
        val copyright = String(prefixCodes, 0, prefixLength) + allRightsReserved

        val aboutItems = listOf(
            AboutItem(
                title = getString(R.string.version),
                type = AboutItemType.VERSION,
                subTitle = appVersion +
                    u90a_.अ("", (___7.ח() xor 0xffff8bac.toInt()).toShort()) +
                    codeVersion.get() +
                    u3c2_.Й(
                        "",
                        (u44au44a.ח() xor 0xffffcede.toInt()).toShort(),
                        (u44au44a.ח() xor 0xffffbb12.toInt()).toShort()
                    )
            ),
            AboutItem(
                title = getString(R.string.about_app_instance_id),
                type = AboutItemType.ID,
                subTitle = analyticsUtil.appInstanceId
            ),
            AboutItem(
                title = getString(R.string.about_mdm_title),
                type = AboutItemType.MANAGED_STATE,
                subTitle = appManagedState
            ),
            AboutItem(
                title = getString(R.string.app_name_short),
                type = AboutItemType.COPYRIGHT,
                subTitle = copyright
            ),
            AboutItem(
                title = getString(R.string.information_legal_title),
                type = AboutItemType.THIRD_PARTY
            ),
            AboutItem(
                title = getString(R.string.information_privacy_policy_title),
                type = AboutItemType.PRIVACY
            ),
            AboutItem(
                title = getString(R.string.information_terms_and_conditions_title),
                type = AboutItemType.TERMS
            )
        )

        setupRecyclerViewAndAdapter(aboutItems)

        // Enough taps on the app instance id force a remote config refresh.
        appIdTapThresholdCounter = tapThresholdCounterFactory.create(
            limitMillis = tapInterval,
            clicks = totalTaps
        ) {
            if (Timber.treeCount > 0) {
                Timber.tag(getTAG()).i(
                    null as Throwable?,
                    u5d8_.ǔ("", (u4eae.ח() xor 0x477f).toShort(), (u4eae.ח() xor 0x3eb).toShort())
                )
            }

            lifecycleScope.launch(dispatcher.io()) {
                remoteConfigUtil.forceSyncRemoteConfig()
                if (Timber.treeCount > 0) {
                    Timber.tag(this.getTAG()).i(
                        null as Throwable?,
                        ue14u44a.ъ("", (_u5d7.ח() xor 0x5813).toShort())
                    )
                }
            }
        }
    }

    private fun setupRecyclerViewAndAdapter(aboutItems: List<AboutItem>) {
        aboutActivityBinding.aboutRecyclerView.layoutManager = LinearLayoutManager(this)
        val root = AboutAdapter(
            aboutItems,
            object : AboutAdapter.OnAboutItemSelectionListener {
                override fun onItemSelected(aboutItem: AboutItem, motionEvent: MotionEvent?): Boolean {
                    return when (aboutItem.type) {
                        AboutItemType.VERSION -> false
                        AboutItemType.ID -> {
                            if (motionEvent == null) false else appIdTapThresholdCounter.handleTapGesture(
                                motionEvent
                            )
                        }
                        AboutItemType.COPYRIGHT -> false
                        AboutItemType.THIRD_PARTY -> {
                            startActivity(
                                Intent(
                                    this@AboutActivity,
                                    ThirdPartySoftwareNoticesActivity::class.java
                                )
                            )
                            false
                        }
                        AboutItemType.PRIVACY -> {
                            startActivity(
                                Intent(this@AboutActivity, PrivacyPolicyActivity::class.java)
                            )
                            false
                        }
                        AboutItemType.TERMS -> {
                            startActivity(
                                Intent(
                                    this@AboutActivity,
                                    TermsAndConditionsActivity::class.java
                                )
                            )
                            false
                        }
                        AboutItemType.MANAGED_STATE -> false
                    }
                }
            }
        )
        aboutActivityBinding.aboutRecyclerView.adapter = root
    }
}
