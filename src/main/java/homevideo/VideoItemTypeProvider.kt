package homevideo

import com.lanlevel.playlet.network.response.Playlet
import app.layout.LayoutMapper

class VideoItemTypeProvider : LayoutMapper<Playlet>(0) {
    override fun getLayoutId(position: Int, data: List<Playlet>): Int {
        // A null entry at position throws NullPointerException.
        val videoBean = data[position]
        // item type 1 for a playlet with an id, 2 otherwise
        return if (videoBean!!.id != 0) 1 else 2
    }
}
