// Stand-in for RelSDK's callback base (com.aww.aww.busi.RelSDKAsyncCallbackEx): the app overrides
// nothing of it.
package com.aww.aww.busi

abstract class RelSDKAsyncCallbackEx
