package webclient

/**
 * Marks a screen that hosts the web clients of this package.
 */
interface WelfareState
