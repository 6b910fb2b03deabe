package com.ellatra.aoquwawa.ui.main.bean

//发送通知。请求用户信息
class RequestUserInfoEvent
