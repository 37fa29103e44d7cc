package app.core.contract

/**
 * Marker for nodes; ExtendedNode and ExtendedNode.NestedNode extend it.
 */
interface BaseNode
