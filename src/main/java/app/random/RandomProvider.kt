package app.random

import java.util.Random

/**
 * Hands out the random number generator to use on the calling thread.
 */
abstract class RandomProvider {
    abstract fun getImplForCurrentThread(): Random
}
