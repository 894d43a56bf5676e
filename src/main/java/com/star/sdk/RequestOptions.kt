package com.star.sdk

/**
 * Request options of a [ClientConfig]; none are set yet.
 */
class RequestOptions
