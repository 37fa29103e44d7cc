package app.core.contract

/**
 * Marker for holders; CompositeHolder extends it.
 */
interface BaseHolder
