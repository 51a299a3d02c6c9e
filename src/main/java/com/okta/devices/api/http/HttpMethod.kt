package com.okta.devices.api.http

enum class HttpMethod { GET, POST, PUT, DELETE, PATCH }
