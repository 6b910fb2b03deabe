/*
 * Integer codes for what a game awards: a prize (0) or tickets (3).
 */
package appUtil

object GameGoodType {
    const val TYPE_PRIZE = 0
    const val TYPE_TICKET = 3
}
