package com.ml.photo.util

import com.bytedance.sdk.openadsdk.TTCustomController

/** The app's privacy switches for the ad SDK: the SDK's defaults. */
class AdCustomController : TTCustomController()
