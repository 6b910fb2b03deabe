/*
 * Defines do-nothing extension functions on a nullable LevelPlayBannerAdViewListener, one per
 * banner ad event, so each can be called on a null receiver. Every function ignores its arguments
 * and returns Unit.
 */
package a0

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

fun LevelPlayBannerAdViewListener?.onAdLoaded(adInfo: LevelPlayAdInfo) = Unit
fun LevelPlayBannerAdViewListener?.onAdDisplayed(adInfo: LevelPlayAdInfo) = Unit
fun LevelPlayBannerAdViewListener?.onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) = Unit
fun LevelPlayBannerAdViewListener?.onAdClicked(adInfo: LevelPlayAdInfo) = Unit
fun LevelPlayBannerAdViewListener?.onAdExpanded(adInfo: LevelPlayAdInfo) = Unit
fun LevelPlayBannerAdViewListener?.onAdCollapsed(adInfo: LevelPlayAdInfo) = Unit
