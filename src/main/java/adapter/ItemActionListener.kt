/*
 * Callback contract for choosing an item by position and for a long click.
 */
package adapter

interface ItemActionListener {
    fun onItemSelected(position: Int)
    fun onLongClick()
}
