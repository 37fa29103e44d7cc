/*
 * Marker contract that extends BaseHolder and adds no members of its own.
 */
package app.core.contract

interface CompositeHolder : BaseHolder {
}
