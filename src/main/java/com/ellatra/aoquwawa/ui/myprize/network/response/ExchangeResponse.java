package com.ellatra.aoquwawa.ui.myprize.network.response;

public class ExchangeResponse {
}
