package app.eventmodel

import w6.c_2

/**
 * With a single field, data-class equality compares statId alone.
 */
data class TextLinkData(
    @c_2("stat_id") var statId: String?
) {
}
