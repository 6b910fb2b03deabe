/*
 * Holds five string constants that name the movement directions front, back, left, right and down.
 */
package com.ellatra.aoquwawa.games.util

object MoveDirection {
    const val DIRECTION_FRONT = "front"
    const val DIRECTION_BACK = "back"
    const val DIRECTION_LEFT = "left"
    const val DIRECTION_RIGHT = "right"
    const val DIRECTION_DOWN = "down"
}
