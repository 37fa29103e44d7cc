package app.random

import java.util.Random

/**
 * A [RandomProvider] that keeps its random number generator in [implStorage].
 */
public class ThreadLocalRandomProvider: RandomProvider() {

  @JvmField
  val implStorage : RandomStorage
  /**
   * Creates an instance.
   */
  init {
    this.implStorage = RandomStorage()
  }

  /**
   * Returns the random number generator held by [implStorage].
   */
  override fun getImplForCurrentThread(): Random {
    // A null or non-Random value from the storage makes this cast throw.
    val o = this.implStorage.get()
    return o as Random
  }
}
