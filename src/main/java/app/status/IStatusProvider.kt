package app.status

/**
 * Reports a status code.
 */
interface IStatusProvider {
    fun getStatus(): Int
}
