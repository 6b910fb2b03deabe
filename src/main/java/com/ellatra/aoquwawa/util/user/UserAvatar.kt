/*
 * A circular avatar view that inflates its own layout and shows either an empty placeholder alone
 * or a profile photo with level badge, level text and country flag. Each public entry point first
 * switches between those two states, then loads images through Glide, with default images as both
 * placeholder and error fallback. setData takes the photo either as a URL string, which is
 * corrected first, or as a Uri; both set the same badge, flag and level text.
 */
package com.ellatra.aoquwawa.util.user

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ellatra.aoquwawa.R
import com.ellatra.aoquwawa.refactor.model.UserLevel
import de.hdodenhof.circleimageview.CircleImageView

class UserAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    private var ivEmptyPlaceHolder: CircleImageView
    private var ivProfilePhoto: CircleImageView
    private var ivLevelBackground: ImageView
    private var tvLevel: TextView
    private var ivFlag: CircleImageView

    init {
        // The layout is inflated into this view before the lookups, which would otherwise find
        // none of these views.
        inflate(context, R.layout.layout_user_avatar, this)
        ivEmptyPlaceHolder = findViewById(R.id.iv_empty_place_holder)
        ivProfilePhoto = findViewById(R.id.iv_profile_photo)
        ivLevelBackground = findViewById(R.id.iv_level_background)
        tvLevel = findViewById(R.id.tv_level)
        ivFlag = findViewById(R.id.iv_flag)
    }

    /**
     * The placeholder and the other four views are always put in opposite visibility states.
     */
    private fun setEmptyPlaceHolderVisible(visible: Boolean) {
        ivEmptyPlaceHolder.visibility = if (visible) VISIBLE else GONE
        ivProfilePhoto.visibility = if (visible) GONE else VISIBLE
        ivLevelBackground.visibility = if (visible) GONE else VISIBLE
        tvLevel.visibility = if (visible) GONE else VISIBLE
        ivFlag.visibility = if (visible) GONE else VISIBLE
    }

    private fun setFlagResource(isoCountryCode: String?){
        // getIdentifier returns 0 when no drawable named flag_ plus the code exists, including for
        // a null code, which becomes flag_null, so the default picture is loaded instead.
        val countryFlagResource = context.resources.getIdentifier("flag_${isoCountryCode}", "drawable", context.packageName)
        Glide.with(context)
            .asBitmap()
            .load(if (countryFlagResource>0) countryFlagResource else R.mipmap.default_picture)
            .error(R.mipmap.default_picture)
            .placeholder(R.mipmap.default_picture)
            .centerCrop()
            .into(ivFlag)
    }

    private fun setLevelBackground(levelName: String?){
        // If the resolved level background fails to load, the bronze image is shown instead.
        Glide.with(context)
            .asBitmap()
            .load(UserLevel.getLevelBackgroundRes(levelName))
            .error(R.drawable.level_bronze)
            .placeholder(R.drawable.level_bronze)
            .centerCrop()
            .into(ivLevelBackground)
    }

    fun displayEmptyPlaceHolder() {
        setEmptyPlaceHolderVisible(true)
        Glide.with(context)
            .load(R.mipmap.default_picture)
            .error(R.mipmap.default_picture)
            .placeholder(R.mipmap.default_picture)
            .centerCrop()
            .into(ivEmptyPlaceHolder)
    }

    fun getCorrectedUrl(profileUrl: String?): String? {
        // Non-empty text that URLUtil does not accept as a URL gets an https prefix, so a bare
        // host and path becomes an https URL; null and empty strings pass through unchanged.
        return if (null != profileUrl && profileUrl.isNotEmpty() && !URLUtil.isValidUrl(profileUrl))
            "https://$profileUrl"
        else
            profileUrl
    }

    fun setData(profileUrl: String?, level: String?, levelName: String?, isoCountryCode: String?) {
        setEmptyPlaceHolderVisible(false)
        val correctedUrl = getCorrectedUrl(profileUrl)
        Glide.with(context)
            .asBitmap()
            .load(correctedUrl)
            .error(R.mipmap.default_picture)
            .placeholder(R.mipmap.default_picture)
            .centerCrop()
            .into(ivProfilePhoto)
        setLevelBackground(levelName)
        setFlagResource(isoCountryCode)
        // The level text is set as given, so a null level leaves the label empty.
        tvLevel.text = level
    }

    fun setData(profileUri: Uri?, level: String?, levelName: String?, isoCountryCode: String?) {
        setEmptyPlaceHolderVisible(false)
        Glide.with(context)
            .asBitmap()
            .load(profileUri)
            .error(R.mipmap.default_picture)
            .placeholder(R.mipmap.default_picture)
            .centerCrop()
            .into(ivProfilePhoto)
        setLevelBackground(levelName)
        setFlagResource(isoCountryCode)
        tvLevel.text = level
    }
}
