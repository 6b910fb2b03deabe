/*
 * Three integer codes for background music sources, numbered 0 to 2.
 */
package appUtil

object GameBackgroundMusicType {
    const val CLIENT = 0
    const val RTMP_1 = 1
    const val RTMP_2 = 2
}
