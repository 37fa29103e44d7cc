package search.support

import json.TypeTokenBase
import java.util.ArrayList

/**
 * Subclass that fixes the type argument to ArrayList<String>.
 */
class StringListTypeToken : TypeTokenBase<ArrayList<String>>() {

}
