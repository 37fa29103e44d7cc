package store

/**
 * Ids of playlets whose recommend-on-exit dialog was already shown in this process; a player
 * offers the dialog only for ids not in [ids].
 */
object BlockedPlayletIds {
    val ids: MutableSet<String> = HashSet()
}
