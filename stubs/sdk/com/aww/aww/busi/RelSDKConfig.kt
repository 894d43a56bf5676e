// Stand-in for RelSDK's configuration (com.aww.aww.busi.RelSDKConfig and its UrlPath).
package com.aww.aww.busi

class RelSDKConfig {
    var baseUrl: String? = null
    var appId: String? = null
    var baiduAppId: String? = null
    var sign: String? = null
    var url: String? = null
    var ver: String? = null
    var ware_id: String? = null
    var ydAppId: String? = null
    var isAbroad = false
    var userUrl: String? = null
    var privaceUrl: String? = null
    var actName: String? = null
    var urlPath: UrlPath? = null

    class UrlPath {
        var sendCoinPath: String? = null
    }
}
