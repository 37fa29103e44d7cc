/*
 * Captures the generic type ArrayList<String> so Gson can deserialize string lists.
 */
package search.support

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringListTypeToken : TypeToken<ArrayList<String>>() {

}
