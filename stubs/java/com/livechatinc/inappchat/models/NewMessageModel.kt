// Stand-in for LiveChat's NewMessageModel (see ../ChatWindowView.kt for why): the text of a chat message.
package com.livechatinc.inappchat.models

class NewMessageModel(val text: String?)
