/*
 * A companion object named Converter copies each field of the server's music object one-to-one
 * onto a new MusicBean, with no transformation and no defaults.
 */
package unnamed

import com.solneto.mingxiang.domain.bean.MusicBean
import com.solneto.xbqcore.net.mingxiang.vo.MingxiangMusicVO

/**
 * Turns the server's music into the app's MusicBean.
 */
class MusicConverter {
    companion object Converter {
        /**
         * apply sets the properties on the fresh bean and returns that bean.
         */
        fun fromMusicVO(vo: MingxiangMusicVO): MusicBean = MusicBean().apply {
            id = vo.id
            groupId = vo.groupId
            title = vo.title
            subtitle = vo.subtitle
            icon = vo.icon
            backgroundImage = vo.backgroundImage
            url = vo.url
            needvip = vo.needvip
        }
    }
}
