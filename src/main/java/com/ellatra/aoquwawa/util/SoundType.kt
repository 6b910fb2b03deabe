package com.ellatra.aoquwawa.util

/**
 * Either the single background sound or a game sound carrying a classify value.
 */
sealed class SoundType {
    object BackgroundSound : SoundType()
    class GameSound(val classify: Int) : SoundType()
}
