package com.okta.android.auth.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.time.CurrentTime
import app.integrity.IntSource
import app.integrity.KeyTable
import integrity.LiteralDecoder
import integrity.MaskSource
import integrity.SaltSource
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * Utils for creating Glide load setups for logos.
 */
class LogoLoadingUtils @Inject constructor(
    @CurrentTime @JvmField val currentTimeMillis: Provider<Long>,
    @JvmField val pubKeyManager: PubKeyManager
) {
    @JvmField
    val cachingPeriod = TimeUnit.HOURS.toMillis(1)

    /**
     * Split time into periods of length = [cachingPeriod]. This period is used as the [signature]
     * parameter value in load request.
     */
    @VisibleForTesting
    fun currentPeriod() = currentTimeMillis.get() / cachingPeriod

    fun preloadLogo(context: Context, domain: String) {
        // its hidden class and method names are empty: the direct call they name
        val targetContext = context.applicationContext
        Glide.with(targetContext)
            .load(getPath(domain))
            .signature(PeriodSignature(currentPeriod()))
            .submit()
    }

    @SuppressLint("CheckResult")
    fun loadLogoInto(
        context: Context,
        domain: String,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        imageView: ImageView
    ) {
        // Domains that are not Okta or exempt custom domains are set as the exception domain while loading
        val isCustomDomain = !pubKeyManager.isOktaDomainOrExemptCustomDomain(domain)
        if (isCustomDomain) {
            pubKeyManager.setExceptionDomain(domain)
        }

        fun safeClearExceptionDomain() {
            if (isCustomDomain) {
                pubKeyManager.clearExceptionDomain()
            }
        }

        try {
            Glide.with(context)
                .load(getPath(domain))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        safeClearExceptionDomain()
                        // return false so the default loading or error image is shown
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        safeClearExceptionDomain()
                        // return false so the target can handle any additional logic
                        return false
                    }
                })
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .override(Target.SIZE_ORIGINAL)
                        .signature(PeriodSignature(currentPeriod()))
                        .placeholder(placeholder)
                        .error(error)
                )
                .into(imageView)
        } catch (e: Exception) {
            safeClearExceptionDomain()
            // rethrow the caught exception
            throw e
        }
    }

    private fun getPath(domain: String) = domain + LiteralDecoder.decode(
        "",
        (MaskSource.next() xor 0xffffdc39.toInt()).toShort(),
        (MaskSource.next() xor 0xffffae5e.toInt()).toShort()
    )
}
