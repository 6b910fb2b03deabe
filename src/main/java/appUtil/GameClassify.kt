/*
 * Integer codes for game types, which GameUtil maps to activities, analytics screen names and
 * group checks. The values are not contiguous, and NONE is -1.
 */
package appUtil

object GameClassify {
    const val NONE = -1
    const val CRANE = 0
    const val MINING = 1
    const val CUTTER = 2
    const val MONSTER_HUNTER_LEFT = 3
    const val MONSTER_HUNTER_RIGHT = 4
    const val SPACE_DIARY = 5
    const val SUPER_BALL = 7
    const val PINBALL = 10
    const val COIN_PUSH = 12
    const val HAPPY_SOCCER = 15
    const val CRANE_V2 = 300
    const val TICKET_CARNIVAL = 310
    const val PING_PONG = 320
    const val UFO = 330
    const val WEST_HERO_RIGHT = 400
    const val WEST_HERO_LEFT = 401
}
