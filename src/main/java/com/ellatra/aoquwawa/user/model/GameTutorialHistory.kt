package com.ellatra.aoquwawa.user.model

/*
	教程历史记录
 */
data class GameTutorialHistory(

    var tutorialPhotoUrls: String = "",
    var virtualMacNoList: MutableList<String> = mutableListOf(),

    // 类似游戏不再显示
    var doNotShowOnSimilarGame: Boolean = false,
)
