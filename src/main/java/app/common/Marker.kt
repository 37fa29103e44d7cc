package app.common

/**
 * A named sentinel value: compared by identity, printed by its name.
 */
class Marker(val name: String) {
    override fun toString(): String = name
}
