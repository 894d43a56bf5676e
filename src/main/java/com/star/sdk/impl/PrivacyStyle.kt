package com.star.sdk.impl

import com.star.sdk.PrivacyPolicy

/**
 * A style for the privacy-policy dialog, handed to PrivacyPolicy.setStyle.
 */
class PrivacyStyle : PrivacyPolicy.Style()
