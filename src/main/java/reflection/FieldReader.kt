package reflection

import java.lang.reflect.Field

/**
 * Reads LiveData's private version counter from an instance of [type].
 */
class FieldReader(val type: Class<*>) {

    var target: Any? = null

    companion object {
        /**
         * The version field of [type] or of the nearest superclass that declares it, made
         * readable; null if none does.
         */
        fun findField(type: Class<*>): Field? {
            var cls: Class<*>? = type
            while (cls != null) {
                try {
                    val field = cls.getDeclaredField("mVersion")
                    field.isAccessible = true
                    return field
                } catch (e: NoSuchFieldException) {
                    cls = cls.superclass
                }
            }
            return null
        }
    }
}
