/*
 * Socket event names written in lowercase with underscores. A constant's name, and its default
 * toString, give exactly that text, for example move_left.
 */
package appUtil

enum class SocketEvent {
    enter_room_guest,
    exit_room_guest,
    start_game,
    move_front,
    move_back,
    move_left,
    move_right,
    move_down,
    enter_room,
    exit_room,
    get_player_info,
    update_room_info,
    front_stop,
    back_stop,
    left_stop,
    right_stop,
    put_coins,
    logout,
    auto_play,
    rock_and_catch,
    enter_queue,
    exit_queue,
    purchase_in_queue,
    user_win
}
