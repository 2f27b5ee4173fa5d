package app.model

/**
 * The consultation promo shown in DemandWechatDialog: its message, its title and the WeChat id to copy.
 */
class DetailItem(val message: String, val title: String, val wechatId: String?)
