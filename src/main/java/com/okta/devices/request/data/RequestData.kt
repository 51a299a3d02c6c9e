package com.okta.devices.request.data

/**
 * The prepared data of an enrollment or update request, gathered before the request is sent.
 */
interface RequestData
