package com.ellatra.aoquwawa.network

import java.io.IOException

class SignatureInvalidException(message: String?) : IOException(message)
