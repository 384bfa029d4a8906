package com.mfaotp.authenticator.wxapi

/**
 * WeChat starts this activity with its answer to a WeChat Pay request; handled like a login answer.
 */
class WXPayEntryActivity : WXEntryActivity()
