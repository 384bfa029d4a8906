package com.lemon.author

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/**
 * 友盟自定义事件统计
 */
object AnalyticsHelper {

    /**
     * 统计自定义事件 不带自定义属性参数
     * @param event 事件ID（后台可查询的）
     */
    fun trackEvent(event: String) {
        MobclickAgent.onEvent(Utils.getApp(), event)
    }

    /**
     * 统计自定义事件(带属性)
     * event 统计事件 ID（后台提前定义 eventid）
     * map 事件属性键-值，一个key-value代表一种属性。
     */
    fun trackEventWithParams(event: String, map: Map<String, String>) {
        MobclickAgent.onEvent(Utils.getApp(), event, map)
    }

    /**
     * 统计自定义事件(带属性)
     * event 统计事件 ID（后台提前定义 eventid）
     * pairs 额为属性
     */
    fun trackEventWithPairs(event: String, vararg pairs: Pair<String, String>) {
        // Later pairs with a duplicate key overwrite earlier ones; no pairs sends an empty map.
        val map = mutableMapOf<String, String>()
        pairs.forEach { pair ->
            map[pair.first] = pair.second
        }
        trackEventWithParams(event, map)
    }

}
